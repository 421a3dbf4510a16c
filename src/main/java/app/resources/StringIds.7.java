package app.resources;

/**
 * Holds int identifiers, one per named string, grouped by name prefix. Each initialized field is a
 * compile-time constant, so Java copies its literal value into every class that reads it. Changing
 * a number here has no effect on callers until they are recompiled too. Within the shown blocks,
 * values go up by one in declaration order and no two names share a value. A new name must keep
 * that uniqueness, or two names would pick the same entry.
 */
public final class StringIds {

    // snippets
    public static final int snippet_error_deleting = 2131954325;
    /**
     * Values run in steps of one. snippet_error_deleting is 2131954325, this one is 2131954326,
     * and snippet_menu_delete is 2131954327. A name inserted between two neighbours cannot take a
     * value between theirs without renumbering everything after it.
     */
    public static final int snippet_error_saving = 2131954326;
    public static final int snippet_menu_delete = 2131954327;
    public static final int snippet_menu_edit = 2131954328;
    public static final int snippet_menu_save = 2131954329;
    public static final int snippet_save_existing = 2131954330;
    public static final int snippet_save_success = 2131954331;
    public static final int snippet_title_hint = 2131954332;
    /**
     * The prefix changes here from snippet_ to snippets_, but the values keep counting on from the
     * line above. Code has to use each name exactly as spelled; the two prefixes are not
     * interchangeable.
     */
    public static final int snippets_choose = 2131954333;
    public static final int snippets_edit_snippet = 2131954334;
    public static final int snippets_load_failed_message = 2131954335;
    public static final int snippets_menu_item = 2131954336;
    public static final int snippets_menu_item_button = 2131954337;
    public static final int snippets_new_snippet = 2131954338;

    // social
    public static final int social_content_creator = 2131954339;
    /**
     * Dialog names below share the social_content_creator_help_dialog_ prefix. Renaming any of
     * them breaks every reference compiled against the old name.
     */
    public static final int social_content_creator_help_dialog_dont_show_again = 2131954340;
    public static final int social_content_creator_help_dialog_help_text = 2131954341;
    public static final int social_content_creator_help_dialog_title = 2131954342;
    public static final int social_content_creator_onboarding_cta = 2131954343;
    public static final int social_content_creator_onboarding_subtext = 2131954344;
    public static final int social_content_creator_onboarding_title = 2131954345;
    /**
     * The name is spelled succcess, with three c's. Callers must use it exactly that way, because
     * Java resolves fields by exact name.
     */
    public static final int social_content_creator_succcess_cta = 2131954346;
    public static final int social_organic_send_friends = 2131954347;
    public static final int social_organic_share_screenshot = 2131954348;
    public static final int social_share_collection_message = 2131954349;
    public static final int social_share_collection_prompt = 2131954350;
    /**
     * Each _content_desc entry sits next to the prompt of the same name. The pair is kept
     * adjacent, so the content_desc value is always the prompt's value plus one, e.g. 2131954350
     * and 2131954351 here.
     */
    public static final int social_share_collection_prompt_content_desc = 2131954351;
    public static final int social_share_listing_message = 2131954352;
    public static final int social_share_listing_prompt = 2131954353;
    public static final int social_share_listing_prompt_content_desc = 2131954354;
    public static final int social_share_pp_prompt = 2131954355;
    public static final int social_share_pp_prompt_content_desc = 2131954356;
    public static final int social_share_shop_message = 2131954357;
    public static final int social_share_shop_prompt = 2131954358;
    public static final int social_share_shop_prompt_content_desc = 2131954359;

    // SOE
    public static final int soe_convos_empty_subtext = 2131954360;
    /**
     * The SOE block continues the numbering straight on from the social block: 2131954359, then
     * 2131954360 at the line above.
     */
    public static final int soe_old_device_warning_desc = 2131954361;
    public static final int soe_old_device_warning_title = 2131954362;
    public static final int soe_promo_desc_first_open = 2131954363;
    public static final int soe_promo_desc_inline = 2131954364;
    public static final int soe_promo_desc_my_shop_bullet_one = 2131954365;
    public static final int soe_promo_desc_my_shop_bullet_three = 2131954366;
    public static final int soe_promo_desc_my_shop_bullet_two = 2131954367;
    public static final int soe_promo_desc_my_shop_end = 2131954368;
    public static final int soe_promo_desc_my_shop_start = 2131954369;
    public static final int soe_promo_get = 2131954370;
    public static final int soe_promo_open = 2131954371;
    public static final int soe_promo_tell_me_more = 2131954372;
    public static final int soe_promo_title = 2131954373;
    public static final int soe_promo_title_first_open = 2131954374;
    public static final int soe_settings = 2131954375;
    public static final int soe_switch = 2131954376;
    public static final int soe_upgrade_promo_body_play = 2131954377;
    public static final int soe_upgrade_promo_title = 2131954378;

    // sold
    public static final int sold;
    /**
     * sold_by keeps its literal 2131954380 in any caller that was compiled against it. Moving it
     * to a different number only takes effect in recompiled code.
     */
    public static final int sold_by = 2131954380;
    /**
     * The _many and _one pair are separate constants with consecutive values, 2131954381 and
     * 2131954382. Choosing between them is left to the calling code.
     */
    public static final int sold_order_big_title_many = 2131954381;
    public static final int sold_order_big_title_one = 2131954382;
    public static final int sold_order_subject_item_multiple;
    public static final int sold_order_subject_item_one;
    public static final int sold_out = 2131954385;
    public static final int someone_else = 2131954386;
    public static final int something_went_wrong = 2131954387;

    // sort
    public static final int sort_expiration_latest = 2131954388;
    public static final int sort_expiration_soonest = 2131954389;
    public static final int sort_order_highest_price = 2131954390;
    public static final int sort_order_lowest_price = 2131954391;
    public static final int sort_order_most_recent = 2131954392;
    public static final int sort_order_relevancy = 2131954393;
    public static final int sort_price_high = 2131954394;
    public static final int sort_price_low = 2131954395;
    public static final int sort_state_button = 2131954396;
    public static final int sort_stock_high = 2131954397;
    public static final int sort_stock_low = 2131954398;
    public static final int sort_title_alpha_a = 2131954399;
    public static final int sort_title_alpha_z = 2131954400;
    public static final int sorted_by = 2131954401;

    // square
    public static final int square_help = 2131954402;
    public static final int square_location = 2131954403;
    public static final int square_location_error = 2131954404;
    public static final int square_location_help_text = 2131954405;
    public static final int square_location_title = 2131954406;
    public static final int square_location_update_error = 2131954407;
    public static final int square_sync_error = 2131954408;
    public static final int square_sync_listings = 2131954409;
    public static final int square_sync_success = 2131954410;
    public static final int square_sync_success_line_2 = 2131954411;
    public static final int star_rating;
    public static final int start_over = 2131954413;
    public static final int stats = 2131954414;
    public static final int stats_channel_all;
    public static final int stats_tab = 2131954416;
    public static final int stats_time_window_title = 2131954417;
    /**
     * The tellero_ names form one unbroken run from 2131954418 to 2131954458, which is 41
     * constants in a row.
     */
    public static final int tellero_channel_dropdown = 2131954418;
    public static final int tellero_compare_previous_year = 2131954419;
    public static final int tellero_currency_dropdown = 2131954420;
    public static final int tellero_customdate_apply = 2131954421;
    public static final int tellero_customdate_error_range = 2131954422;
    public static final int tellero_customdate_from = 2131954423;
    public static final int tellero_customdate_title = 2131954424;
    public static final int tellero_customdate_to = 2131954425;
    public static final int tellero_date_format = 2131954426;
    public static final int tellero_header_listings = 2131954427;
    public static final int tellero_header_traffic_sources = 2131954428;
    public static final int tellero_helpandsurvey_help_phase = 2131954429;
    public static final int tellero_helpandsurvey_main = 2131954430;
    public static final int tellero_helpandsurvey_survey_phase = 2131954431;
    public static final int tellero_helptraffic_main = 2131954432;
    public static final int tellero_last_updated_content_desc = 2131954433;
    public static final int tellero_linked_traffic_detail_title = 2131954434;
    public static final int tellero_listings_header_listing_type = 2131954435;
    public static final int tellero_listings_header_sort = 2131954436;
    public static final int tellero_listings_header_sortdir = 2131954437;
    public static final int tellero_listings_header_timeframe = 2131954438;
    public static final int tellero_listings_item_content_desc = 2131954439;
    /**
     * sortDir uses a capital D inside an otherwise lower-case name. References must match that
     * case exactly, because Java field names are case-sensitive.
     */
    public static final int tellero_listings_sortDir_ascending = 2131954440;
    public static final int tellero_listings_sortDir_descending = 2131954441;
    public static final int tellero_listings_title = 2131954442;
    public static final int tellero_metrics_overview_conversion_rate = 2131954443;
    public static final int tellero_metrics_overview_orders = 2131954444;
    public static final int tellero_metrics_overview_revenue = 2131954445;
    public static final int tellero_metrics_overview_visits = 2131954446;
    public static final int tellero_orders = 2131954447;
    public static final int tellero_revenue = 2131954448;
    public static final int tellero_title_placeholder = 2131954449;
    public static final int tellero_traffic_source = 2131954450;
    public static final int tellero_traffic_source_visits_content_desc = 2131954451;
    public static final int tellero_traffic_source_yoy_changed_content_desc = 2131954452;
    public static final int tellero_traffic_source_yoy_content_desc = 2131954453;
    public static final int tellero_traffic_source_yoy_decreased_content_desc = 2131954454;
    public static final int tellero_traffic_source_yoy_increased_content_desc = 2131954455;
    public static final int tellero_view_listings = 2131954456;
    public static final int tellero_views = 2131954457;
    public static final int tellero_yoy_label = 2131954458;
    public static final int status = 2131954459;
    public static final int status_bar_notification_info_overflow = 2131954460;
    public static final int stock = 2131954461;
    public static final int store_items_pictured_disclaimer = 2131954462;
    public static final int story_headline = 2131954463;
    public static final int story_headline_hint = 2131954464;
    public static final int story_hint = 2131954465;
    public static final int story_title = 2131954466;
    public static final int structured_custom_returns_hint = 2131954467;
    public static final int structured_legal_conflicting_hint = 2131954468;
    public static final int structured_payment;
    public static final int structured_payment_other_options = 2131954470;
    public static final int structured_payment_other_options_info;
    public static final int structured_payment_payment_methods = 2131954472;
    public static final int structured_payment_secure_options = 2131954473;
    public static final int structured_payment_secure_options_info = 2131954474;
    public static final int structured_policies_accept_button = 2131954475;
    public static final int structured_policies_accept_error = 2131954476;
    public static final int structured_policies_accept_warning = 2131954477;
    public static final int structured_policies_banner_button = 2131954478;
    public static final int structured_policies_banner_button_old_seller = 2131954479;
    public static final int structured_policies_banner_header = 2131954480;
    public static final int structured_policies_banner_header_old_seller = 2131954481;
    /**
     * Each banner point has an _old_seller twin that follows it directly. point1 is 2131954482 and
     * point1_old_seller is 2131954483, and the same holds for point2 and point3.
     */
    public static final int structured_policies_banner_point1 = 2131954482;
    public static final int structured_policies_banner_point1_old_seller = 2131954483;
    public static final int structured_policies_banner_point2 = 2131954484;
    public static final int structured_policies_banner_point2_old_seller = 2131954485;
    public static final int structured_policies_banner_point3 = 2131954486;
    public static final int structured_policies_banner_point3_old_seller = 2131954487;
    public static final int structured_policies_banner_title = 2131954488;
    public static final int structured_policies_banner_title_old_seller = 2131954489;
    public static final int structured_policies_disabled = 2131954490;
    public static final int structured_policies_europe_warning_title = 2131954491;
    public static final int structured_policies_faq = 2131954492;
    public static final int structured_policies_last_updated = 2131954493;
    public static final int structured_policies_published = 2131954494;
    public static final int structured_policies_recommendation_header = 2131954495;
    public static final int structured_policies_recommendation_message = 2131954496;
    /**
     * The _old_seller variants of the recommendation message and title each come right after the
     * plain entry of the same name.
     */
    public static final int structured_policies_recommendation_message_old_seller = 2131954497;
    public static final int structured_policies_recommendation_title = 2131954498;
    public static final int structured_policies_recommendation_title_old_seller = 2131954499;
    public static final int structured_policies_revert_btn = 2131954500;
    public static final int structured_policies_revert_warning = 2131954501;
    public static final int structured_policies_save_failed = 2131954502;
    public static final int structured_policies_save_warning = 2131954503;
    public static final int structured_privacy_add_privacy_info;
    public static final int structured_privacy_gdpr_message = 2131954505;
    public static final int structured_privacy_message;
    public static final int structured_privacy_no_info_alternate_text;
    public static final int structured_privacy_other_hint = 2131954508;
    public static final int structured_privacy_other_label = 2131954509;
    public static final int structured_privacy_other_message = 2131954510;
    public static final int structured_privacy_policy;
    public static final int structured_refunds_accept_cancellations_within;
    public static final int structured_refunds_banner_message = 2131954513;
    public static final int structured_refunds_banner_title = 2131954514;
    public static final int structured_refunds_before_shipped;
    public static final int structured_refunds_cancellation_message;
    public static final int structured_refunds_cancellations_toggle_label = 2131954517;
    public static final int structured_refunds_contact_within;
    public static final int structured_refunds_days_error = 2131954519;
    public static final int structured_refunds_days_of_delivery_label = 2131954520;
    public static final int structured_refunds_europe_warning = 2131954521;
    public static final int structured_refunds_exchanges_accepted = 2131954522;
    public static final int structured_refunds_exchanges_toggle_label = 2131954523;
    /**
     * The i_accept_ and i_dont_accept_ entries cover cancellations, exchanges and returns in that
     * order, as two runs of three from 2131954524 to 2131954529.
     */
    public static final int structured_refunds_i_accept_cancellations = 2131954524;
    public static final int structured_refunds_i_accept_exchanges = 2131954525;
    public static final int structured_refunds_i_accept_returns = 2131954526;
    public static final int structured_refunds_i_dont_accept_cancellations = 2131954527;
    public static final int structured_refunds_i_dont_accept_exchanges = 2131954528;
    public static final int structured_refunds_i_dont_accept_returns = 2131954529;
    public static final int structured_refunds_none_header = 2131954530;
    public static final int structured_refunds_none_message = 2131954531;
    public static final int structured_refunds_nonrefundable_item_prompt = 2131954532;
    public static final int structured_refunds_nonreturnable_message = 2131954533;
    public static final int structured_refunds_nonreturnable_title = 2131954534;
    public static final int structured_refunds_old_screen_prompt_link = 2131954535;
    public static final int structured_refunds_questions_header = 2131954536;
    public static final int structured_refunds_questions_message;
    public static final int structured_refunds_return_within;
    public static final int structured_refunds_returns_accepted = 2131954539;
    public static final int structured_refunds_returns_exchanges_accepted = 2131954540;
    public static final int structured_refunds_returns_exchanges_not_accepted = 2131954541;
    public static final int structured_refunds_returns_message = 2131954542;
    public static final int structured_refunds_returns_title = 2131954543;
    public static final int structured_refunds_returns_toggle_label = 2131954544;
    public static final int structured_returns_and_exchanges;
    public static final int structured_shipping;
    public static final int structured_shipping_add_estimate = 2131954547;
    public static final int structured_shipping_business_days = 2131954548;
    public static final int structured_shipping_custom_prompt = 2131954549;
    public static final int structured_shipping_customs_duties_fees = 2131954550;
    public static final int structured_shipping_customs_duties_fees_help = 2131954551;
    public static final int structured_shipping_customs_duties_fees_info = 2131954552;
    public static final int structured_shipping_digital_message;
    public static final int structured_shipping_digital_subtitle = 2131954554;
    public static final int structured_shipping_digital_title;
    public static final int structured_shipping_estimated_time = 2131954556;
    public static final int structured_shipping_europe_warning = 2131954557;
    public static final int structured_shipping_listing_no_processing_time = 2131954558;
    public static final int structured_shipping_message = 2131954559;
    public static final int structured_shipping_no_physical_listings = 2131954560;
    public static final int structured_shipping_optional = 2131954561;
    public static final int structured_shipping_processing_time = 2131954562;
    public static final int structured_shipping_processing_time_message_default;
    public static final int structured_shipping_time_range_business_days;
    public static final int structured_shipping_time_range_weeks;
    public static final int structured_shipping_weeks = 2131954566;
    public static final int sub_categories = 2131954567;
    public static final int submit = 2131954568;
    public static final int submit_public_review = 2131954569;
    public static final int suggested_category = 2131954570;
    public static final int summary_collapsed_preference_list = 2131954571;
    public static final int sunday_short;
    public static final int sundays = 2131954573;
    public static final int supplies = 2131954574;
    public static final int supply_or_tool = 2131954575;
    public static final int support_and_help = 2131954576;
    public static final int supportfeedback = 2131954577;
    public static final int supportfeedback_add_photo = 2131954578;
    public static final int supportfeedback_bug_message_hint = 2131954579;
    public static final int supportfeedback_bug_message_label = 2131954580;
    public static final int supportfeedback_button = 2131954581;
    public static final int supportfeedback_compose_new_title = 2131954582;
    public static final int supportfeedback_email_hint = 2131954583;
    public static final int supportfeedback_footer_message = 2131954584;
    /**
     * The trailing underscore is part of the name. Dropping it refers to a different, undeclared
     * field.
     */
    public static final int supportfeedback_message_send_error_ = 2131954585;
    public static final int supportfeedback_message_send_success = 2131954586;
    public static final int supportfeedback_message_sending_v2 = 2131954587;
    public static final int supportfeedback_other_message_hint = 2131954588;
    public static final int supportfeedback_other_message_label = 2131954589;
    public static final int sweepstakes_ack = 2131954590;
    public static final int sweepstakes_description = 2131954591;
    public static final int sweepstakes_headline = 2131954592;
    public static final int sweepstakes_maybe_later = 2131954593;
    public static final int sweepstakes_success_description = 2131954594;
    public static final int sweepstakes_success_headline = 2131954595;
    public static final int sweepstakes_winnings = 2131954596;
    public static final int swipeable_listing_body_prompt = 2131954597;
    public static final int swipeable_listing_prompt_cta = 2131954598;
    public static final int swipeable_listing_title_prompt = 2131954599;
    /**
     * No constant in this class takes 2131954601, the value between switch_user_subtitle at
     * 2131954600 and tab_cart at 2131954602. Any name placed here must still avoid every value
     * already in use.
     */
    public static final int switch_user_subtitle = 2131954600;
    public static final int tab_cart = 2131954602;
    public static final int tab_item_content_description = 2131954603;
    public static final int tab_overview = 2131954604;
    public static final int tab_saved = 2131954605;
    public static final int tab_title_cart = 2131954606;
    public static final int tab_title_etsy_picks = 2131954607;
    public static final int tab_title_local;
    public static final int tab_title_recommended = 2131954609;
    public static final int tab_title_saved = 2131954610;
    public static final int tab_title_your_activity = 2131954611;
    public static final int tab_you = 2131954612;
    public static final int tabs_view_change_currency = 2131954613;
    public static final int tag_label = 2131954614;
    public static final int tag_photo_help_text = 2131954615;
    public static final int tag_shop_share = 2131954616;
    public static final int tags = 2131954617;
    public static final int tags_hint = 2131954618;
    public static final int tap_to_add_cover_photo = 2131954619;
    public static final int tax_price_label = 2131954620;
    public static final int tax_total = 2131954621;
    public static final int taxonomy_suggestion_description = 2131954622;
    public static final int taxonomy_suggestion_title = 2131954623;
    public static final int teams = 2131954624;
    public static final int terms_and_conditions_hint = 2131954625;
    public static final int terms_and_conditions_read_more;
    public static final int terms_and_conditions_resolution = 2131954627;
    public static final int terms_and_conditions_title;
    public static final int terms_of_use = 2131954629;
    /**
     * The test_oauth2_ names take consecutive values 2131954630 through 2131954637. They are plain
     * int constants like every other entry in this class.
     */
    public static final int test_oauth2_authcodeexchange_authcode_hint = 2131954630;
    public static final int test_oauth2_authcodeexchange_codeverifier_hint = 2131954631;
    public static final int test_oauth2_authcodeexchange_title = 2131954632;
    public static final int test_oauth2_operations = 2131954633;
    public static final int test_oauth2_refreshtoken_title = 2131954634;
    public static final int test_oauth2_refreshtoken_token_hint = 2131954635;
    public static final int test_oauth2_xauthexchange_title = 2131954636;
    public static final int test_oauth2_xauthexchange_token_hint = 2131954637;
    public static final int the_seller_handbook = 2131954638;
    public static final int theme_chooser = 2131954639;
    public static final int thirty_days = 2131954640;
    public static final int this_member = 2131954641;
    public static final int this_month = 2131954642;
    public static final int this_store_sells = 2131954643;
    public static final int this_year = 2131954644;
    public static final int throw_test_exception = 2131954645;
    public static final int thursday_short;
    public static final int thursdays = 2131954647;
    public static final int timeline_flexible = 2131954648;
    public static final int timeline_not_specified = 2131954649;
    public static final int tip_and_tricks = 2131954650;
    public static final int title = 2131954651;
    public static final int title_activity_notification_settings = 2131954652;
    public static final int title_cart = 2131954653;
    public static final int title_help_dialog_text = 2131954654;
    public static final int title_helper_text = 2131954655;
    public static final int title_shop_policies = 2131954656;
    public static final int to = 2131954657;
    public static final int to_user = 2131954658;
    public static final int toast_location_check_permissions = 2131954659;
    public static final int toast_move_to_cart = 2131954660;
    public static final int toast_move_to_favorites = 2131954661;
    public static final int toast_no_storage_permission;
    public static final int toast_removed = 2131954663;
    public static final int toast_saved_cart_error_favorites = 2131954664;
    public static final int toast_saved_cart_error_move_to_cart = 2131954665;
    public static final int toast_saved_cart_error_removing = 2131954666;
    public static final int toast_saved_cart_processing = 2131954667;
    public static final int toast_saved_for_later = 2131954668;
    public static final int today = 2131954669;
    public static final int tooltip_3x3_description = 2131954670;
    public static final int tooltip_3x3_title = 2131954671;
    public static final int total = 2131954672;
    public static final int total_quantity = 2131954673;
    public static final int total_quantity_error = 2131954674;
    public static final int track_package;
    public static final int track_package_num = 2131954676;
    public static final int tracked_events_pref_title = 2131954677;
    public static final int tracked_exceptions_pref_title = 2131954678;
    public static final int tracked_on_etsy = 2131954679;
    public static final int tracked_views_prefs_title = 2131954680;
    public static final int tracking_number = 2131954681;
    public static final int tracking_number_hint = 2131954682;
    public static final int transaction_count_items_including = 2131954683;
    public static final int treasuries = 2131954684;
    public static final int treasury = 2131954685;
    public static final int trend_in_your_category = 2131954686;
    public static final int trending = 2131954687;
    public static final int trending_items_title = 2131954688;
    public static final int trigger_test_anr = 2131954689;
    public static final int trigger_test_anr_summary = 2131954690;
    public static final int truncated_three_or_more_item_list = 2131954691;
    public static final int try_again;
    public static final int try_lists_promo_body = 2131954693;
    public static final int try_lists_promo_button = 2131954694;
    public static final int try_lists_promo_image_content_description = 2131954695;
    public static final int try_lists_promo_title = 2131954696;
    public static final int tuesday_short;
    public static final int tuesdays = 2131954698;
    public static final int twitter;
    /**
     * The three two_factor_method_instructions_ variants end in phone, sms and totp. Their values
     * follow in that order, 2131954700 to 2131954702.
     */
    public static final int two_factor_method_instructions_phone = 2131954700;
    public static final int two_factor_method_instructions_sms = 2131954701;
    public static final int two_factor_method_instructions_totp = 2131954702;
    public static final int two_item_list = 2131954703;
    public static final int type_and_categories = 2131954704;
    /**
     * The typeface_icons_ entries are int constants like every other one here. The name alone does
     * not make them a different kind of value.
     */
    public static final int typeface_icons_ss_etsy = 2131954705;
    public static final int typeface_icons_ss_standard = 2131954706;
    public static final int unavailable = 2131954707;
    public static final int undo = 2131954708;
    public static final int unfollow = 2131954709;
    public static final int unit_change_prompt = 2131954710;
    public static final int unit_selection_prompt = 2131954711;
    public static final int unit_title = 2131954712;
    public static final int unknown;
    public static final int unmapped_view_type = 2131954714;
    public static final int unpaid;
    public static final int unsaved_images_warning = 2131954716;
    public static final int untranslate;
    public static final int up_to_num_more_materials = 2131954718;
    public static final int up_to_num_more_tags = 2131954719;
    public static final int upcoming_in_store_events = 2131954720;
    public static final int update = 2131954721;
    /**
     * The update_ names from 2131954722 to 2131954731 are consecutive. Any reordering shifts the
     * values of every name after the change.
     */
    public static final int update_checking_signature = 2131954722;
    public static final int update_downloading = 2131954723;
    public static final int update_fetching = 2131954724;
    public static final int update_frequency = 2131954725;
    public static final int update_google_play_services = 2131954726;
    public static final int update_install = 2131954727;
    public static final int update_notification_setting_error_message = 2131954728;
    public static final int update_notification_setting_success_message = 2131954729;
    public static final int update_section_error = 2131954730;
    public static final int update_unsuccessful = 2131954731;
    public static final int updated_cart = 2131954732;
    /**
     * The updated_pririmex_ names are kept side by side: button, dismiss and prompt at
     * 2131954733, 2131954734 and 2131954735.
     */
    public static final int updated_pririmex_action_button = 2131954733;
    public static final int updated_pririmex_action_dismiss = 2131954734;
    public static final int updated_pririmex_survey_prompt = 2131954735;
    public static final int updates;
    public static final int updates_tab_desc5 = 2131954737;
    public static final int updating = 2131954738;
    public static final int updating_cart = 2131954739;
    public static final int updating_note = 2131954740;
    public static final int updating_quantity = 2131954741;
    public static final int updating_shipping_destination = 2131954742;
    /**
     * The last block ends at 2131954746. A name added after it would take the next free value
     * unless it is already used above.
     */
    public static final int upgrade_beta_promo_body = 2131954743;
    public static final int upgrade_beta_promo_button = 2131954744;
    public static final int upgrade_beta_promo_soe_body = 2131954745;
    public static final int upgrade_beta_promo_title = 2131954746;
}
