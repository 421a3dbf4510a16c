package app.resources;

// String resource identifiers. Constants declared here without an initializer are
// assigned elsewhere in this class.
public final class StringIds {

  /**
   * Each field names an int identifier, not the text itself. Initialized values rise by exactly
   * one per declaration, from 2131953883 here to 2131954324 on the last field. That is 441 steps
   * over 442 fields, so a field's position in the list fixes its number. Because the values
   * strictly increase, no two initialized fields share a value.
   */
  public static final int search_suggestion_item_gift_guides_header = 2131953883;
  public static final int search_suggestion_item_no_shops_found = 2131953884;
  public static final int search_suggestion_item_see_more_shops = 2131953885;
  public static final int search_suggestion_item_shop_owner = 2131953886;
  public static final int search_suggestion_item_shop_owner_label_separator = 2131953887;
  public static final int search_suggestion_item_shops_header = 2131953888;
  public static final int search_title_categories = 2131953889;
  public static final int search_title_filters = 2131953890;
  public static final int search_title_sort = 2131953891;
  public static final int search_toggle_3x3_off_desc = 2131953892;
  public static final int search_toggle_3x3_on_desc = 2131953893;
  public static final int search_unsaved = 2131953894;
  public static final int search_your_items = 2131953895;
  public static final int search_your_orders = 2131953896;
  public static final int searching = 2131953897;
  public static final int searchshop_hint = 2131953898;
  public static final int second = 2131953899;
  public static final int seconds = 2131953900;
  public static final int section_pagination = 2131953901;
  public static final int sections = 2131953902;
  public static final int sections_caps = 2131953903;
  public static final int security_code = 2131953904;
  public static final int security_code_empty = 2131953905;
  public static final int see_all = 2131953906;
  public static final int see_all_favorite_items = 2131953907;
  public static final int see_all_favorite_shops = 2131953908;
  public static final int see_all_favorite_treasuries = 2131953909;
  public static final int see_all_photos = 2131953910;
  public static final int see_all_reviews = 2131953911;
  public static final int see_all_your_reviews = 2131953912;
  public static final int see_more = 2131953913;
  public static final int see_more_details = 2131953914;
  public static final int see_original = 2131953915;
  public static final int see_other_local_events = 2131953916;
  public static final int see_similar_items = 2131953917;
  public static final int see_trending = 2131953918;
  public static final int select = 2131953919;
  public static final int select_user = 2131953920;
  public static final int select_variation_option = 2131953921;
  public static final int selected_content_description = 2131953922;
  public static final int selected_options_header = 2131953923;
  public static final int sell_on_etsy = 2131953924;
  public static final int sell_on_etsy_help_center = 2131953925;
  public static final int sell_on_etsy_widget_name = 2131953926;
  public static final int sell_on_square = 2131953927;
  public static final int sell_on_square_explainer = 2131953928;
  public static final int seller_at_event = 2131953929;
  public static final int seller_details_add = 2131953930;
  public static final int seller_details_address_line1_hint = 2131953931;
  public static final int seller_details_address_line2_hint = 2131953932;
  public static final int seller_details_address_prompt = 2131953933;
  public static final int seller_details_city_hint = 2131953934;
  public static final int seller_details_confirm_delete = 2131953935;
  /**
   * This is the first blank final in the list. It is not a compile-time constant, so readers load
   * it at run time and it cannot serve as a case label in a switch. Its initialized neighbours,
   * 2131953935 and 2131953937, leave one number open between them, which keeps the one-per-field
   * count intact.
   */
  public static final int seller_details_contact;
  public static final int seller_details_country_hint = 2131953937;
  public static final int seller_details_delete_error = 2131953938;
  public static final int seller_details_email_hint = 2131953939;
  public static final int seller_details_europe_warning = 2131953940;
  public static final int seller_details_faq_more = 2131953941;
  public static final int seller_details_first_name_hint = 2131953942;
  public static final int seller_details_last_name_hint = 2131953943;
  public static final int seller_details_name_title = 2131953944;
  public static final int seller_details_phone_hint = 2131953945;
  public static final int seller_details_save_error = 2131953946;
  public static final int seller_details_state_hint = 2131953947;
  public static final int seller_details_title = 2131953948;
  public static final int seller_details_vat_hint = 2131953949;
  public static final int seller_details_vat_number = 2131953950;
  public static final int seller_details_zipcode_hint = 2131953951;
  public static final int seller_information = 2131953952;
  public static final int seller_widget_name = 2131953953;
  public static final int sellers_email = 2131953954;
  public static final int send = 2131953955;
  public static final int send_a_message = 2131953956;
  public static final int send_button = 2131953957;
  public static final int send_from_inventory = 2131953958;
  public static final int send_me_a_copy_email = 2131953959;
  public static final int sending_review = 2131953960;
  public static final int sending_security_code = 2131953961;
  public static final int service_enable_message = 2131953962;
  public static final int service_missing_message = 2131953963;
  public static final int service_update_message = 2131953964;
  public static final int set_as_default = 2131953965;
  public static final int settings = 2131953966;
  public static final int settings_button = 2131953967;
  public static final int seven_days = 2131953968;
  public static final int share = 2131953969;
  public static final int share_button = 2131953970;
  public static final int share_collection_email_message = 2131953971;
  public static final int share_collection_email_subject = 2131953972;
  public static final int share_collection_message = 2131953973;
  public static final int share_collection_pinterest = 2131953974;
  public static final int share_collection_subject = 2131953975;
  public static final int share_collection_twitter = 2131953976;
  public static final int share_editors_picks_message = 2131953977;
  public static final int share_editors_picks_subject = 2131953978;
  public static final int share_item = 2131953979;
  public static final int share_listing_email_message = 2131953980;
  public static final int share_listing_email_subject = 2131953981;
  public static final int share_listing_hangouts = 2131953982;
  public static final int share_listing_message = 2131953983;
  public static final int share_listing_pinterest = 2131953984;
  public static final int share_listing_subject = 2131953985;
  public static final int share_listing_twitter = 2131953986;
  public static final int share_my_listing_message = 2131953987;
  public static final int share_my_listing_subject = 2131953988;
  public static final int share_no_image_error = 2131953989;
  /**
   * Three blank fields run together here. Their neighbours, 2131953989 above and 2131953993 below,
   * leave exactly three numbers between them, one per blank field.
   */
  public static final int share_no_url_error;
  public static final int share_post;
  public static final int share_post_message;
  public static final int share_prompt_collection_message = 2131953993;
  public static final int share_prompt_collection_title = 2131953994;
  public static final int share_prompt_listing_message = 2131953995;
  public static final int share_prompt_listing_title = 2131953996;
  public static final int share_prompt_shop_message = 2131953997;
  public static final int share_prompt_shop_title = 2131953998;
  public static final int share_shop_about_video_prompt = 2131953999;
  public static final int share_shop_email_message = 2131954000;
  public static final int share_shop_email_subject = 2131954001;
  public static final int share_shop_message = 2131954002;
  public static final int share_shop_pinterest = 2131954003;
  public static final int share_shop_subject = 2131954004;
  public static final int share_shop_twitter = 2131954005;
  public static final int share_treasury_message = 2131954006;
  public static final int share_treasury_subject = 2131954007;
  public static final int share_with = 2131954008;
  public static final int share_with_no_ellipsis = 2131954009;
  public static final int shared_publicly = 2131954010;
  public static final int shared_successfully = 2131954011;
  public static final int ship_date = 2131954012;
  public static final int ship_in = 2131954013;
  public static final int ship_to = 2131954014;
  public static final int ship_to_label = 2131954015;
  /**
   * This blank field sits between 2131954015 and 2131954017, so one number is open at this
   * position.
   */
  public static final int shipped;
  public static final int shipped_date = 2131954017;
  public static final int shipped_on = 2131954018;
  public static final int shipped_via = 2131954019;
  public static final int shipper = 2131954020;
  public static final int shipping = 2131954021;
  public static final int shipping_address = 2131954022;
  public static final int shipping_and_policies = 2131954023;
  public static final int shipping_carrier_unknown = 2131954024;
  public static final int shipping_confirm_template_delete_message = 2131954025;
  public static final int shipping_cost_action_calculate = 2131954026;
  public static final int shipping_cost_action_update = 2131954027;
  public static final int shipping_date = 2131954028;
  public static final int shipping_day_after_tomorrow = 2131954029;
  public static final int shipping_delete = 2131954030;
  public static final int shipping_details = 2131954031;
  public static final int shipping_domestic = 2131954032;
  public static final int shipping_edit = 2131954033;
  public static final int shipping_entry_add_location = 2131954034;
  public static final int shipping_entry_price_label = 2131954035;
  public static final int shipping_error_cost = 2131954036;
  public static final int shipping_error_country = 2131954037;
  public static final int shipping_error_destination = 2131954038;
  public static final int shipping_error_zip = 2131954039;
  public static final int shipping_everywhere_else;
  public static final int shipping_from_header = 2131954041;
  public static final int shipping_help_another_item_text = 2131954042;
  public static final int shipping_help_another_item_title = 2131954043;
  public static final int shipping_help_processing_time_text = 2131954044;
  public static final int shipping_help_processing_time_title = 2131954045;
  public static final int shipping_help_text = 2131954046;
  public static final int shipping_help_title = 2131954047;
  public static final int shipping_hint = 2131954048;
  public static final int shipping_international = 2131954049;
  public static final int shipping_label = 2131954050;
  public static final int shipping_label_no_processing_time = 2131954051;
  public static final int shipping_method_label = 2131954052;
  public static final int shipping_missing_cost = 2131954053;
  public static final int shipping_missing_one_destination = 2131954054;
  public static final int shipping_missing_processing_time = 2131954055;
  public static final int shipping_missing_profile_title = 2131954056;
  public static final int shipping_missing_shipping_origin = 2131954057;
  public static final int shipping_missing_warning = 2131954058;
  public static final int shipping_more = 2131954059;
  public static final int shipping_new_message = 2131954060;
  public static final int shipping_note = 2131954061;
  public static final int shipping_notification_big_title_many = 2131954062;
  public static final int shipping_notification_big_title_one = 2131954063;
  /**
   * This blank field sits between 2131954063 and 2131954065.
   */
  public static final int shipping_on;
  public static final int shipping_on_date = 2131954065;
  public static final int shipping_optional = 2131954066;
  public static final int shipping_origin_title = 2131954067;
  public static final int shipping_panel_cost_label = 2131954068;
  public static final int shipping_panel_to_label = 2131954069;
  public static final int shipping_payment = 2131954070;
  public static final int shipping_policy_hint = 2131954071;
  /**
   * This blank field sits between 2131954071 and 2131954073.
   */
  public static final int shipping_policy_sentence;
  public static final int shipping_postal_code_hint = 2131954073;
  public static final int shipping_price_label = 2131954074;
  public static final int shipping_processing = 2131954075;
  public static final int shipping_processing_days_range = 2131954076;
  public static final int shipping_processing_label = 2131954077;
  public static final int shipping_processing_singular = 2131954078;
  public static final int shipping_processing_time = 2131954079;
  public static final int shipping_processing_value = 2131954080;
  public static final int shipping_profile = 2131954081;
  public static final int shipping_profile_title = 2131954082;
  public static final int shipping_profile_with_title = 2131954083;
  public static final int shipping_profiles = 2131954084;
  public static final int shipping_provider = 2131954085;
  public static final int shipping_select_a_destination = 2131954086;
  public static final int shipping_ships_from = 2131954087;
  public static final int shipping_ships_to_label = 2131954088;
  public static final int shipping_template_create_new = 2131954089;
  public static final int shipping_template_edit = 2131954090;
  public static final int shipping_template_new = 2131954091;
  public static final int shipping_times_hint = 2131954092;
  public static final int shipping_title_hint = 2131954093;
  public static final int shipping_to = 2131954094;
  public static final int shipping_to_default = 2131954095;
  public static final int shipping_to_hint_zip = 2131954096;
  public static final int shipping_today = 2131954097;
  public static final int shipping_tomorrow = 2131954098;
  public static final int shipping_validation_missing_destination_ = 2131954099;
  public static final int shipping_validation_missing_origin_country_ = 2131954100;
  public static final int shipping_validation_processing_time_ = 2131954101;
  public static final int shipping_validation_profile_title_ = 2131954102;
  public static final int shipping_validation_shipping_cost_ = 2131954103;
  public static final int shipping_with_another_item_label = 2131954104;
  public static final int shipping_zip_code_hint = 2131954105;
  public static final int ships = 2131954106;
  public static final int ships_everywhere = 2131954107;
  /**
   * Three blank fields run together here, between 2131954107 and 2131954111. That leaves three
   * open numbers, one per field.
   */
  public static final int ships_on_date;
  public static final int shop;
  public static final int shop_about_heading;
  public static final int shop_about_member_help_info = 2131954111;
  /**
   * This blank field sits between 2131954111 and 2131954113.
   */
  public static final int shop_about_member_title;
  public static final int shop_about_members_subtitle = 2131954113;
  public static final int shop_about_photo_helper_bullet_1 = 2131954114;
  public static final int shop_about_photo_helper_bullet_2 = 2131954115;
  public static final int shop_about_photo_helper_bullet_3 = 2131954116;
  public static final int shop_about_photo_helper_bullet_4 = 2131954117;
  public static final int shop_about_photo_helper_subject = 2131954118;
  public static final int shop_about_photos_subtitle = 2131954119;
  public static final int shop_about_video_share_text = 2131954120;
  public static final int shop_accepts_gift_cards = 2131954121;
  public static final int shop_account_error_saving = 2131954122;
  public static final int shop_active = 2131954123;
  public static final int shop_activity = 2131954124;
  public static final int shop_advisor_empty = 2131954125;
  public static final int shop_advisor_header = 2131954126;
  public static final int shop_announcement_hint = 2131954127;
  public static final int shop_announcement_sentence = 2131954128;
  public static final int shop_avatar_content_description = 2131954129;
  public static final int shop_blog;
  public static final int shop_by_category = 2131954131;
  public static final int shop_clear_results = 2131954132;
  public static final int shop_clear_results_normal = 2131954133;
  public static final int shop_clear_results_short = 2131954134;
  public static final int shop_cover_photo = 2131954135;
  public static final int shop_cover_photo_desc = 2131954136;
  public static final int shop_edit_directions_from_account = 2131954137;
  public static final int shop_edit_policies_row_heading = 2131954138;
  public static final int shop_edit_policies_title = 2131954139;
  public static final int shop_edit_promo_text = 2131954140;
  public static final int shop_edit_title = 2131954141;
  public static final int shop_edit_view_shop = 2131954142;
  public static final int shop_favorited = 2131954143;
  /**
   * In this block, runs of three blank fields alternate with short runs of initialized ones. Code
   * that branches on these ids cannot use the blank ones as switch case labels, while the
   * initialized ones can be used.
   */
  public static final int shop_home_all_items_section_title;
  public static final int shop_home_empty_reviews;
  public static final int shop_home_featured_items_section_title;
  /**
   * Its value, 2131954147, equals the 2131954143 on shop_favorited plus four. The three blank
   * fields in between each take one step.
   */
  public static final int shop_home_info_dot_separator = 2131954147;
  public static final int shop_home_items_count;
  public static final int shop_home_manufacturers_title;
  public static final int shop_home_no_listings;
  /**
   * 2131954151 is 2131954147 plus four, counting the three blank fields after
   * shop_home_info_dot_separator.
   */
  public static final int shop_home_no_search_results = 2131954151;
  public static final int shop_home_review_heading;
  public static final int shop_home_review_response_heading;
  public static final int shop_home_section_footer_button;
  /**
   * 2131954155 is again four past the previous initialized value, 2131954151, across three blank
   * fields.
   */
  public static final int shop_home_section_listings_count = 2131954155;
  public static final int shop_home_section_selector_multiple_items = 2131954156;
  public static final int shop_home_section_selector_single_item = 2131954157;
  /**
   * The next initialized neighbours are 2131954157 and 2131954161. That leaves three numbers for
   * this run of three blank fields.
   */
  public static final int shop_home_section_selector_unselected;
  public static final int shop_home_section_seller_details;
  public static final int shop_home_tab_title_more;
  public static final int shop_home_tab_title_more_tab = 2131954161;
  public static final int shop_home_tab_title_more_tab_collapsed = 2131954162;
  public static final int shop_home_tab_title_more_tab_expanded = 2131954163;
  /**
   * The next initialized neighbours are 2131954163 and 2131954167, leaving three numbers for these
   * three blank fields.
   */
  public static final int shop_home_vacation_dont_notify_message;
  public static final int shop_home_vacation_notify_message;
  public static final int shop_home_vacation_title;
  public static final int shop_icon_avoid_bullet_3 = 2131954167;
  public static final int shop_icon_desc = 2131954168;
  public static final int shop_icon_great_shop_icon_examples = 2131954169;
  public static final int shop_icon_help_bullet_1 = 2131954170;
  public static final int shop_icon_help_bullet_2 = 2131954171;
  public static final int shop_icon_make_this_a_photo = 2131954172;
  public static final int shop_icon_no_selfie = 2131954173;
  public static final int shop_info = 2131954174;
  public static final int shop_info_header = 2131954175;
  public static final int shop_member_avatar_content_description = 2131954176;
  public static final int shop_member_confirm_delete = 2131954177;
  public static final int shop_member_photos_title = 2131954178;
  public static final int shop_name = 2131954179;
  public static final int shop_on_vacation = 2131954180;
  public static final int shop_owner = 2131954181;
  /**
   * This blank field sits between 2131954181 and 2131954183.
   */
  public static final int shop_owner_heading;
  public static final int shop_owner_parens = 2131954183;
  public static final int shop_partner_question_error = 2131954184;
  public static final int shop_partners = 2131954185;
  public static final int shop_partners_add = 2131954186;
  public static final int shop_partners_add_another = 2131954187;
  public static final int shop_partners_button = 2131954188;
  public static final int shop_partners_hint = 2131954189;
  public static final int shop_partners_title = 2131954190;
  public static final int shop_photo_confirm_delete = 2131954191;
  public static final int shop_photos_title = 2131954192;
  public static final int shop_policies = 2131954193;
  public static final int shop_policies_setting_subtitle = 2131954194;
  public static final int shop_preview = 2131954195;
  public static final int shop_returns_and_exchange_details = 2131954196;
  public static final int shop_reviews = 2131954197;
  /**
   * This blank field sits between 2131954197 and 2131954199.
   */
  public static final int shop_search_no_results;
  public static final int shop_search_results = 2131954199;
  public static final int shop_search_single_result = 2131954200;
  public static final int shop_section = 2131954201;
  public static final int shop_section_button = 2131954202;
  public static final int shop_section_hint = 2131954203;
  /**
   * Two blank fields sit between 2131954203 and 2131954206, so two numbers are open.
   */
  public static final int shop_section_more_information;
  public static final int shop_section_picker;
  public static final int shop_sections = 2131954206;
  public static final int shop_settings = 2131954207;
  public static final int shop_share_boe_onboarding_button = 2131954208;
  public static final int shop_share_boe_onboarding_text = 2131954209;
  public static final int shop_share_delete = 2131954210;
  public static final int shop_share_delete_error = 2131954211;
  public static final int shop_share_feed_end_description = 2131954212;
  public static final int shop_share_feed_end_link_title = 2131954213;
  public static final int shop_share_feed_end_title = 2131954214;
  public static final int shop_share_image_description = 2131954215;
  public static final int shop_share_load_error = 2131954216;
  public static final int shop_share_onboarding_0 = 2131954217;
  public static final int shop_share_onboarding_1 = 2131954218;
  public static final int shop_share_onboarding_2 = 2131954219;
  public static final int shop_share_onboarding_3 = 2131954220;
  public static final int shop_share_onboarding_4 = 2131954221;
  public static final int shop_share_save_error = 2131954222;
  public static final int shop_share_update_error = 2131954223;
  public static final int shop_shares_title = 2131954224;
  /**
   * This blank field sits between 2131954224 and 2131954226.
   */
  public static final int shop_sort_picker;
  public static final int shop_stats_bad_date = 2131954226;
  public static final int shop_stats_current_page_indicator = 2131954227;
  public static final int shop_stats_empty_state = 2131954228;
  public static final int shop_stats_empty_state_string = 2131954229;
  public static final int shop_stats_events = 2131954230;
  public static final int shop_stats_legend_color_indicator = 2131954231;
  public static final int shop_stats_listing_details = 2131954232;
  public static final int shop_stats_listing_stats_title = 2131954233;
  public static final int shop_stats_page_first = 2131954234;
  public static final int shop_stats_page_last = 2131954235;
  public static final int shop_stats_page_next = 2131954236;
  public static final int shop_stats_page_prev = 2131954237;
  public static final int shop_stats_traffic_stats_title = 2131954238;
  public static final int shop_stats_yoy_content_desc = 2131954239;
  /**
   * This blank field sits between 2131954239 and 2131954241.
   */
  public static final int shop_structured_policies_heading;
  public static final int shop_title_hint = 2131954241;
  public static final int shop_title_sentence = 2131954242;
  public static final int shop_vacation_title = 2131954243;
  public static final int shop_video_error_hint = 2131954244;
  public static final int shop_video_hint = 2131954245;
  public static final int shop_video_upload_hint = 2131954246;
  public static final int shop_videos_title = 2131954247;
  /**
   * This blank field sits between 2131954247 and 2131954249.
   */
  public static final int shop_website;
  public static final int shop_you_like = 2131954249;
  public static final int shopping_cart_button = 2131954250;
  public static final int shopping_cart_icon = 2131954251;
  public static final int shops = 2131954252;
  public static final int shops_found = 2131954253;
  public static final int shops_found_none = 2131954254;
  public static final int shops_found_single = 2131954255;
  public static final int shops_or_users_containing = 2131954256;
  public static final int show_items = 2131954257;
  public static final int show_menu_of_listing_actions = 2131954258;
  /**
   * This blank field sits between 2131954258 and 2131954260.
   */
  public static final int show_menu_of_listing_actions_for;
  public static final int show_more = 2131954260;
  public static final int show_more_results_caps = 2131954261;
  public static final int sign_in = 2131954262;
  public static final int sign_in_dialog_contact_desc_text = 2131954263;
  public static final int sign_in_dialog_default_text = 2131954264;
  public static final int sign_in_dialog_favorite_desc_text = 2131954265;
  public static final int sign_in_dialog_follow_desc_text = 2131954266;
  public static final int sign_in_dialog_manage_collections_desc_text = 2131954267;
  public static final int sign_in_dialog_purchase_desc_text = 2131954268;
  public static final int sign_in_dialog_subscribe_vacation_notification_text = 2131954269;
  public static final int sign_in_dialog_text = 2131954270;
  public static final int sign_in_dialog_view_convos_desc_text = 2131954271;
  public static final int sign_in_dialog_view_order_desc_text = 2131954272;
  public static final int sign_in_dialog_view_purchases_desc_text = 2131954273;
  public static final int sign_in_icon_content_description = 2131954274;
  public static final int sign_in_switch_to_register = 2131954275;
  public static final int sign_in_switch_to_register_highlight = 2131954276;
  public static final int sign_in_you_screen_text = 2131954277;
  public static final int sign_out = 2131954278;
  public static final int sign_out_all_accounts_message = 2131954279;
  public static final int sign_out_message = 2131954280;
  public static final int sign_out_subtitle = 2131954281;
  public static final int sign_out_title = 2131954282;
  public static final int signin_button_text = 2131954283;
  public static final int signin_frozen_shop_tagline = 2131954284;
  public static final int signin_invalid_credentials_tagline = 2131954285;
  public static final int signin_invalid_security_code_tagline = 2131954286;
  public static final int signin_no_shop_prompt = 2131954287;
  public static final int signin_resend_security_code_confirmation = 2131954288;
  public static final int signin_resend_security_code_prompt = 2131954289;
  public static final int signin_security_code_authorize_btn = 2131954290;
  public static final int signin_security_code_hint = 2131954291;
  public static final int signin_security_code_tagline = 2131954292;
  public static final int signin_security_code_wesentyouacode = 2131954293;
  public static final int signin_sell_on_etsy_tagline = 2131954294;
  public static final int signin_with_saved_account = 2131954295;
  public static final int signing_in = 2131954296;
  public static final int similar_items = 2131954297;
  public static final int similar_to_items_in_your_list = 2131954298;
  public static final int similar_to_your_recent_favorites = 2131954299;
  /**
   * This blank field sits between 2131954299 and 2131954301.
   */
  public static final int since;
  public static final int single_listing_checkout_conversion_msg = 2131954301;
  public static final int single_listing_checkout_item_total = 2131954302;
  public static final int single_listing_checkout_listing_error = 2131954303;
  public static final int single_listing_checkout_msg_ineligible = 2131954304;
  public static final int single_listing_checkout_shipping_destination = 2131954305;
  public static final int single_listing_checkout_tax_included = 2131954306;
  public static final int single_listing_checkout_update_address = 2131954307;
  public static final int single_listing_checkout_vat_included = 2131954308;
  public static final int single_quantity_item_constraint_message = 2131954309;
  public static final int sku = 2131954310;
  public static final int sku_edit_description = 2131954311;
  public static final int sku_field_description = 2131954312;
  public static final int sku_invalid_characters_message = 2131954313;
  public static final int sku_label = 2131954314;
  public static final int sku_label_button = 2131954315;
  public static final int sku_length_constraint_message = 2131954316;
  public static final int sku_not_set = 2131954317;
  /**
   * Two blank fields sit between 2131954317 and 2131954320, so two numbers are open.
   */
  public static final int sku_varies_on_multiple_variations;
  public static final int sku_varies_on_one_variation;
  public static final int skus_vary = 2131954320;
  public static final int skus_vary_for_property = 2131954321;
  public static final int snippet_create_a_new = 2131954322;
  public static final int snippet_create_new = 2131954323;
  /**
   * This is the highest value in the list, 2131954324. It is 15529323 below Integer.MAX_VALUE
   * (2147483647), so continuing the one-per-field sequence stays within int range for that many
   * more entries.
   */
  public static final int snippet_create_success = 2131954324;
}
