package app.resources;

import androidx.annotation.StringRes;

// String resource ID constants.
public final class StringIds {
    /**
     * Each value is an Android resource ID in the 0xPPTTEEEE layout: one package byte, one type
     * byte, then a 16-bit entry index. For example, 2131953418 is 0x7F13070A, which gives package
     * 0x7F, type 0x13 and entry 0x070A (1802). Every initialized value in this class falls between
     * 0x7F13070A and 0x7F1308DA, so all of them share the same package and type bytes.
     */
    @StringRes
    public static final int optional_fields_to_help_buyers = 2131953418;
    /**
     * These are static final ints with constant initializers, so javac copies each number into
     * every class that reads it. A changed value only reaches a caller once that caller is
     * recompiled, and until then the caller keeps looking up the old ID.
     */
    @StringRes
    public static final int optional_message_to_buyer = 2131953419;
    @StringRes
    public static final int optional_note_hint = 2131953420;
    @StringRes
    public static final int or = 2131953421;
    /**
     * Values rise by one from field to field here (2131953421, then 2131953422). Each number must
     * equal the entry the packaged resource table holds for that name. A lookup such as
     * Resources.getString with an ID that is not in the table throws Resources.NotFoundException
     * instead of returning a fallback.
     */
    @StringRes
    public static final int order = 2131953422;
    @StringRes
    public static final int order_custom;
    /**
     * Two fields must never share a number, because both names would then resolve to the same
     * string without any error at compile time or at run time.
     */
    @StringRes
    public static final int order_details = 2131953424;
    @StringRes
    public static final int order_enjoying_no = 2131953425;
    @StringRes
    public static final int order_enjoying_prompt_are_you_enjoying_soe = 2131953426;
    @StringRes
    public static final int order_enjoying_yes = 2131953427;
    @StringRes
    public static final int order_feedback_prompt = 2131953428;
    @StringRes
    public static final int order_feedback_prompt_no = 2131953429;
    @StringRes
    public static final int order_feedback_prompt_yes = 2131953430;
    @StringRes
    public static final int order_feedback_reminder = 2131953431;
    @StringRes
    public static final int order_from = 2131953432;
    @StringRes
    public static final int order_highest_price;
    @StringRes
    public static final int order_is_a_gift = 2131953434;
    @StringRes
    public static final int order_lowest_price;
    @StringRes
    public static final int order_most_recent;
    @StringRes
    public static final int order_num = 2131953437;
    @StringRes
    public static final int order_number_title_text = 2131953438;
    @StringRes
    public static final int order_price_label = 2131953439;
    @StringRes
    public static final int order_relevance;
    @StringRes
    public static final int order_review_prompt_no = 2131953441;
    @StringRes
    public static final int order_review_prompt_will_you_review_soe = 2131953442;
    @StringRes
    public static final int order_review_prompt_yes = 2131953443;
    @StringRes
    public static final int order_submitted_msg = 2131953444;
    @StringRes
    public static final int order_submitted_sent_email_msg = 2131953445;
    @StringRes
    public static final int order_title_message_text = 2131953446;
    @StringRes
    public static final int order_title_text = 2131953447;
    @StringRes
    public static final int order_total = 2131953448;
    @StringRes
    public static final int order_total_approx = 2131953449;
    @StringRes
    public static final int order_total_including_vat = 2131953450;
    @StringRes
    public static final int orders = 2131953451;
    @StringRes
    public static final int orders_cnt = 2131953452;
    @StringRes
    public static final int orders_tab = 2131953453;
    @StringRes
    public static final int orders_with = 2131953454;
    @StringRes
    public static final int organized_by = 2131953455;
    @StringRes
    public static final int other_carrier = 2131953456;
    @StringRes
    public static final int other_notifications = 2131953457;
    @StringRes
    public static final int other_options = 2131953458;
    @StringRes
    public static final int other_things_to_try = 2131953459;
    @StringRes
    public static final int out_for_delivery;
    @StringRes
    public static final int out_of_stock = 2131953461;
    @StringRes
    public static final int overdue_by = 2131953462;
    @StringRes
    public static final int overview = 2131953463;
    @StringRes
    public static final int owner = 2131953464;
    @StringRes
    public static final int package_num = 2131953465;
    @StringRes
    public static final int paid;
    @StringRes
    public static final int paid_via = 2131953467;
    @StringRes
    public static final int parentheses;
    @StringRes
    public static final int partially_refunded = 2131953469;
    @StringRes
    public static final int password_hint = 2131953470;
    @StringRes
    public static final int password_toggle_content_description = 2131953471;
    @StringRes
    public static final int path_password_eye = 2131953472;
    @StringRes
    public static final int path_password_eye_mask_strike_through = 2131953473;
    @StringRes
    public static final int path_password_eye_mask_visible = 2131953474;
    @StringRes
    public static final int path_password_strike_through = 2131953475;
    @StringRes
    public static final int pattern_description = 2131953476;
    @StringRes
    public static final int pattern_listing_desc_hint = 2131953477;
    @StringRes
    public static final int pattern_listing_details = 2131953478;
    @StringRes
    public static final int pattern_listing_details_text = 2131953479;
    @StringRes
    public static final int pattern_listing_title_hint = 2131953480;
    @StringRes
    public static final int pattern_title = 2131953481;
    @StringRes
    public static final int payment = 2131953482;
    @StringRes
    public static final int payment_account = 2131953483;
    @StringRes
    public static final int payment_by = 2131953484;
    @StringRes
    public static final int payment_made_to = 2131953485;
    @StringRes
    public static final int payment_method_label = 2131953486;
    @StringRes
    public static final int payment_method_label_all_credit_card = 2131953487;
    @StringRes
    public static final int payment_method_label_bank_transfer;
    @StringRes
    public static final int payment_method_label_check;
    @StringRes
    public static final int payment_method_label_credit_card;
    @StringRes
    public static final int payment_method_label_direct_checkout;
    @StringRes
    public static final int payment_method_label_gift_card = 2131953492;
    @StringRes
    public static final int payment_method_label_money_order;
    @StringRes
    public static final int payment_method_label_other;
    @StringRes
    public static final int payment_method_label_paypal;
    @StringRes
    public static final int payment_methods = 2131953496;
    @StringRes
    public static final int payment_methods_label = 2131953497;
    @StringRes
    public static final int payment_methods_sentence = 2131953498;
    @StringRes
    public static final int payment_methods_unavailable = 2131953499;
    @StringRes
    public static final int payment_policy_hint = 2131953500;
    @StringRes
    public static final int payment_policy_sentence;
    @StringRes
    public static final int payment_processing;
    @StringRes
    public static final int payment_settings = 2131953503;
    @StringRes
    public static final int pending_review = 2131953504;
    @StringRes
    public static final int permanently_delete_this_item = 2131953505;
    @StringRes
    public static final int permission_location_denied = 2131953506;
    @StringRes
    public static final int permission_microphone_denied = 2131953507;
    @StringRes
    public static final int permissions_btn_go_to_settings = 2131953508;
    @StringRes
    public static final int permissions_open = 2131953509;
    @StringRes
    public static final int permisson_location_to_request = 2131953510;
    @StringRes
    public static final int permisson_to_request_microphone = 2131953511;
    @StringRes
    public static final int phablets = 2131953512;
    @StringRes
    public static final int photo = 2131953513;
    @StringRes
    public static final int photo_and_caption = 2131953514;
    @StringRes
    public static final int photo_demo = 2131953515;
    @StringRes
    public static final int photographer = 2131953516;
    @StringRes
    public static final int photos = 2131953517;
    @StringRes
    public static final int photos_add_title = 2131953518;
    @StringRes
    public static final int photos_prompt = 2131953519;
    @StringRes
    public static final int pinterest;
    @StringRes
    public static final int pkg_num = 2131953521;
    @StringRes
    public static final int please_try_again;
    @StringRes
    public static final int plus_add_photo = 2131953523;
    @StringRes
    public static final int plus_shipping = 2131953524;
    @StringRes
    public static final int policies;
    @StringRes
    public static final int popular_searches = 2131953526;
    @StringRes
    public static final int post_email_body;
    @StringRes
    public static final int post_shop_share = 2131953528;
    @StringRes
    public static final int post_shop_share_button = 2131953529;
    @StringRes
    public static final int post_shop_share_progress = 2131953530;
    @StringRes
    public static final int post_shop_share_text_empty_error = 2131953531;
    @StringRes
    public static final int post_shop_share_text_hint = 2131953532;
    @StringRes
    public static final int post_subject;
    @StringRes
    public static final int preference_copied = 2131953534;
    @StringRes
    public static final int prefs_currency_empty = 2131953535;
    @StringRes
    public static final int prefs_language_title = 2131953536;
    @StringRes
    public static final int prefs_languages_empty = 2131953537;
    @StringRes
    public static final int prefs_set_currency_title = 2131953538;
    @StringRes
    public static final int prefs_set_language_title = 2131953539;
    @StringRes
    public static final int preview = 2131953540;
    @StringRes
    public static final int previous_page = 2131953541;
    @StringRes
    public static final int previous_page_default_content_description = 2131953542;
    @StringRes
    public static final int previous_page_destinations_content_description = 2131953543;
    @StringRes
    public static final int previous_page_search_terms_content_description = 2131953544;
    @StringRes
    public static final int previous_page_websites_content_description = 2131953545;
    @StringRes
    public static final int price = 2131953546;
    @StringRes
    public static final int price_constraint_message = 2131953547;
    @StringRes
    public static final int price_help_text_equation = 2131953548;
    @StringRes
    public static final int price_too_low = 2131953549;
    @StringRes
    public static final int prices_and_quantities_vary = 2131953550;
    @StringRes
    public static final int prices_and_skus_vary = 2131953551;
    @StringRes
    public static final int prices_quantities_and_skus_vary = 2131953552;
    @StringRes
    public static final int prices_vary = 2131953553;
    @StringRes
    public static final int prices_vary_for_property = 2131953554;
    @StringRes
    public static final int privacy = 2131953555;
    @StringRes
    public static final int privacy_description_private = 2131953556;
    @StringRes
    public static final int privacy_description_private_favorites = 2131953557;
    @StringRes
    public static final int privacy_description_public = 2131953558;
    @StringRes
    public static final int privacy_description_public_favorites = 2131953559;
    @StringRes
    public static final int privacy_description_question = 2131953560;
    @StringRes
    public static final int privacy_description_question_favorites = 2131953561;
    @StringRes
    public static final int privacy_disclaimer = 2131953562;
    @StringRes
    public static final int privacy_disclaimer_legal_link_replace = 2131953563;
    @StringRes
    public static final int privacy_disclaimer_options_link_replace = 2131953564;
    @StringRes
    public static final int privacy_findability_email_desc;
    @StringRes
    public static final int privacy_findability_email_title;
    @StringRes
    public static final int privacy_findability_facebook_desc;
    @StringRes
    public static final int privacy_findability_facebook_title;
    @StringRes
    public static final int privacy_legal_page_title = 2131953569;
    @StringRes
    public static final int privacy_personalization_desc;
    @StringRes
    public static final int privacy_personalization_title;
    @StringRes
    public static final int privacy_policy = 2131953572;
    @StringRes
    public static final int privacy_requiredtech_title = 2131953573;
    @StringRes
    public static final int privacy_requiredtech_value = 2131953574;
    @StringRes
    public static final int privacy_thirdparty_desc;
    @StringRes
    public static final int privacy_thirdparty_title;
    @StringRes
    public static final int private_favorites = 2131953577;
    @StringRes
    public static final int private_note = 2131953578;
    @StringRes
    public static final int private_partner_name = 2131953579;
    @StringRes
    public static final int private_partner_tag = 2131953580;
    @StringRes
    public static final int private_receipt_message = 2131953581;
    @StringRes
    public static final int private_receipt_title = 2131953582;
    @StringRes
    public static final int product_tour_button_got_it = 2131953583;
    @StringRes
    public static final int product_tour_button_next = 2131953584;
    @StringRes
    public static final int production_partner_about_hint = 2131953585;
    @StringRes
    public static final int production_partner_about_title = 2131953586;
    @StringRes
    public static final int production_partner_add_header = 2131953587;
    @StringRes
    public static final int production_partner_add_header_intro = 2131953588;
    @StringRes
    public static final int production_partner_add_info = 2131953589;
    @StringRes
    public static final int production_partner_add_title = 2131953590;
    @StringRes
    public static final int production_partner_answer_role1 = 2131953591;
    @StringRes
    public static final int production_partner_answer_role2 = 2131953592;
    @StringRes
    public static final int production_partner_answer_role3 = 2131953593;
    @StringRes
    public static final int production_partner_answer_role4 = 2131953594;
    @StringRes
    public static final int production_partner_answer_role5 = 2131953595;
    @StringRes
    public static final int production_partner_answer_role6 = 2131953596;
    @StringRes
    public static final int production_partner_answer_their_role1 = 2131953597;
    @StringRes
    public static final int production_partner_answer_their_role2 = 2131953598;
    @StringRes
    public static final int production_partner_answer_their_role3 = 2131953599;
    @StringRes
    public static final int production_partner_answer_their_role4 = 2131953600;
    @StringRes
    public static final int production_partner_answer_unknown = 2131953601;
    @StringRes
    public static final int production_partner_answer_why1 = 2131953602;
    @StringRes
    public static final int production_partner_answer_why2 = 2131953603;
    @StringRes
    public static final int production_partner_answer_why3 = 2131953604;
    @StringRes
    public static final int production_partner_answer_why4 = 2131953605;
    @StringRes
    public static final int production_partner_delete = 2131953606;
    @StringRes
    public static final int production_partner_delete_error = 2131953607;
    @StringRes
    public static final int production_partner_delete_warning = 2131953608;
    @StringRes
    public static final int production_partner_desc_title = 2131953609;
    @StringRes
    public static final int production_partner_location_hint = 2131953610;
    @StringRes
    public static final int production_partner_location_title = 2131953611;
    @StringRes
    public static final int production_partner_name_hint = 2131953612;
    @StringRes
    public static final int production_partner_name_title = 2131953613;
    @StringRes
    public static final int production_partner_other_answer_hint = 2131953614;
    @StringRes
    public static final int production_partner_policy = 2131953615;
    @StringRes
    public static final int production_partner_private_name_hint = 2131953616;
    @StringRes
    public static final int production_partner_private_name_title = 2131953617;
    @StringRes
    public static final int production_partner_private_toggle = 2131953618;
    @StringRes
    public static final int production_partner_question_partner_role = 2131953619;
    @StringRes
    public static final int production_partner_question_role = 2131953620;
    @StringRes
    public static final int production_partner_question_unknown = 2131953621;
    @StringRes
    public static final int production_partner_question_why = 2131953622;
    @StringRes
    public static final int production_partner_save_error = 2131953623;
    @StringRes
    public static final int production_partner_save_warning = 2131953624;
    @StringRes
    public static final int production_partner_shared_with_etsy = 2131953625;
    @StringRes
    public static final int profile = 2131953626;
    @StringRes
    public static final int progress_not_saved_message = 2131953627;
    @StringRes
    public static final int project_description = 2131953628;
    /**
     * The values skip a number here: project_description is 2131953628 and promote is 2131953630,
     * and no field in this class holds 2131953629. A value therefore cannot be worked out as the
     * previous field's value plus one.
     */
    @StringRes
    public static final int promote = 2131953630;
    @StringRes
    public static final int publish = 2131953631;
    @StringRes
    public static final int publish_and_send_to_buyer = 2131953632;
    @StringRes
    public static final int pull_to_refresh_down = 2131953633;
    @StringRes
    public static final int pull_to_refresh_refreshing = 2131953634;
    @StringRes
    public static final int pull_to_refresh_release = 2131953635;
    @StringRes
    public static final int purchase_from = 2131953636;
    @StringRes
    public static final int purchase_gift_card = 2131953637;
    @StringRes
    public static final int purchased_item = 2131953638;
    @StringRes
    public static final int purchases = 2131953639;
    @StringRes
    public static final int purchases_and_reviews = 2131953640;
    @StringRes
    public static final int push_notification_settings = 2131953641;
    @StringRes
    public static final int push_notifications = 2131953642;
    @StringRes
    public static final int qty = 2131953643;
    @StringRes
    public static final int pririmex_channel_description = 2131953644;
    @StringRes
    public static final int pririmex_channel_name = 2131953645;
    @StringRes
    public static final int pririmex_force_prompt = 2131953646;
    @StringRes
    public static final int pririmex_force_prompt_title = 2131953647;
    @StringRes
    public static final int pririmex_survey_page_title = 2131953648;
    @StringRes
    public static final int pririmex_survey_prompt_action = 2131953649;
    @StringRes
    public static final int pririmex_survey_prompt_title = 2131953650;
    @StringRes
    public static final int quantities_and_skus_vary = 2131953651;
    @StringRes
    public static final int quantities_vary = 2131953652;
    @StringRes
    public static final int quantities_vary_for_property = 2131953653;
    @StringRes
    public static final int quantity = 2131953654;
    @StringRes
    public static final int quantity_conditional_free_shipping;
    @StringRes
    public static final int quantity_conditional_sale;
    @StringRes
    public static final int quantity_help_text_question = 2131953657;
    @StringRes
    public static final int quantity_sub = 2131953658;
    @StringRes
    public static final int quantity_summary = 2131953659;
    @StringRes
    public static final int quantity_too_high = 2131953660;
    @StringRes
    public static final int quantity_too_high_message = 2131953661;
    @StringRes
    public static final int quantity_too_low = 2131953662;
    @StringRes
    public static final int quotes_wrapper = 2131953663;
    @StringRes
    public static final int rate_this_chat_leave_a_comment_button = 2131953664;
    @StringRes
    public static final int rather_not_say = 2131953665;
    @StringRes
    public static final int rating_button_overall_content_description = 2131953666;
    @StringRes
    public static final int rating_button_single_content_description = 2131953667;
    @StringRes
    public static final int rating_view_rating_and_reviews_count = 2131953668;
    @StringRes
    public static final int re_subject = 2131953669;
    @StringRes
    public static final int re_subject_from_receipt = 2131953670;
    @StringRes
    public static final int re_subject_from_receipt_s = 2131953671;
    @StringRes
    public static final int read_less;
    @StringRes
    public static final int read_more;
    @StringRes
    public static final int reader_policy = 2131953674;
    @StringRes
    public static final int reader_policy_title = 2131953675;
    @StringRes
    public static final int rearrange_error = 2131953676;
    @StringRes
    public static final int rearrange_hang_tight = 2131953677;
    @StringRes
    public static final int rearrange_help = 2131953678;
    @StringRes
    public static final int rearrange_pending = 2131953679;
    @StringRes
    public static final int rearrange_retry = 2131953680;
    @StringRes
    public static final int rearrange_success = 2131953681;
    @StringRes
    public static final int rearrange_title = 2131953682;
    @StringRes
    public static final int rearrange_your_shop_button_title = 2131953683;
    @StringRes
    public static final int rearrange_your_shop_hint = 2131953684;
    @StringRes
    public static final int reason_for_refund = 2131953685;
    @StringRes
    public static final int receipt_invoice_link = 2131953686;
    @StringRes
    public static final int receipt_invoice_s = 2131953687;
    @StringRes
    public static final int recent = 2131953688;
    @StringRes
    public static final int recent_searches = 2131953689;
    @StringRes
    public static final int recently_featured_etsy_sellers_title = 2131953690;
    @StringRes
    public static final int recommendation = 2131953691;
    @StringRes
    public static final int recommendations = 2131953692;
    @StringRes
    public static final int recs_saved = 2131953693;
    @StringRes
    public static final int recs_saved_to_list = 2131953694;
    @StringRes
    public static final int recs_suggested = 2131953695;
    @StringRes
    public static final int recs_tooltip_text = 2131953696;
    @StringRes
    public static final int refund = 2131953697;
    @StringRes
    public static final int refund_amount = 2131953698;
    @StringRes
    public static final int refund_confirmation_message = 2131953699;
    @StringRes
    public static final int refund_disclaimer_linked = 2131953700;
    @StringRes
    public static final int refund_disclaimer_normal = 2131953701;
    @StringRes
    public static final int refund_policy_hint = 2131953702;
    @StringRes
    public static final int refund_policy_sentence;
    @StringRes
    public static final int refunded = 2131953704;
    @StringRes
    public static final int refunding = 2131953705;
    @StringRes
    public static final int refunds = 2131953706;
    @StringRes
    public static final int region_whoops = 2131953707;
    @StringRes
    public static final int regions;
    @StringRes
    public static final int register = 2131953709;
    @StringRes
    public static final int register_email_marketing_opt_in = 2131953710;
    @StringRes
    public static final int register_password_hide = 2131953711;
    @StringRes
    public static final int register_password_show = 2131953712;
    @StringRes
    public static final int register_switch_to_sign_in = 2131953713;
    @StringRes
    public static final int register_switch_to_sign_in_highlight = 2131953714;
    @StringRes
    public static final int registering = 2131953715;
    @StringRes
    public static final int registration_name_info = 2131953716;
    @StringRes
    public static final int registration_username_info = 2131953717;
    @StringRes
    public static final int related_etsy_listing = 2131953718;
    @StringRes
    public static final int related_links = 2131953719;
    @StringRes
    public static final int remove = 2131953720;
    @StringRes
    public static final int remove_coupon_confirm_msg = 2131953721;
    @StringRes
    public static final int remove_history_item = 2131953722;
    @StringRes
    public static final int remove_history_item_desc = 2131953723;
    @StringRes
    public static final int remove_item_confirm_msg = 2131953724;
    @StringRes
    public static final int remove_multiple_listings_from_collection_alert = 2131953725;
    @StringRes
    public static final int remove_multiple_listings_from_list_alert = 2131953726;
    @StringRes
    public static final int remove_shop_confirm_msg = 2131953727;
    @StringRes
    public static final int remove_single_listing_from_collection_alert = 2131953728;
    @StringRes
    public static final int removed_history_item = 2131953729;
    @StringRes
    public static final int removing_coupon = 2131953730;
    @StringRes
    public static final int removing_item = 2131953731;
    @StringRes
    public static final int renew = 2131953732;
    @StringRes
    public static final int renew_confirm_msg = 2131953733;
    @StringRes
    public static final int renewal_management_automatic = 2131953734;
    @StringRes
    public static final int renewal_management_automatic_description = 2131953735;
    @StringRes
    public static final int renewal_management_automatic_header = 2131953736;
    @StringRes
    public static final int renewal_management_manual = 2131953737;
    @StringRes
    public static final int renewal_management_manual_description_active = 2131953738;
    @StringRes
    public static final int renewal_management_manual_description_nonactive = 2131953739;
    @StringRes
    public static final int renewal_management_manual_header = 2131953740;
    @StringRes
    public static final int renewal_management_prompt_description = 2131953741;
    @StringRes
    public static final int renewal_management_prompt_header = 2131953742;
    @StringRes
    public static final int renewal_options = 2131953743;
    @StringRes
    public static final int renewal_options_button = 2131953744;
    @StringRes
    public static final int required_content_description = 2131953745;
    @StringRes
    public static final int resend_security_code = 2131953746;
    @StringRes
    public static final int reset_filters = 2131953747;
    @StringRes
    public static final int response_by = 2131953748;
    @StringRes
    public static final int response_by_shop_owner = 2131953749;
    @StringRes
    public static final int results = 2131953750;
    @StringRes
    public static final int retry = 2131953751;
    @StringRes
    public static final int revert = 2131953752;
    @StringRes
    public static final int review = 2131953753;
    @StringRes
    public static final int review_add_photo = 2131953754;
    @StringRes
    public static final int review_add_photo_hint = 2131953755;
    @StringRes
    public static final int review_add_photo_later_hint = 2131953756;
    @StringRes
    public static final int review_by = 2131953757;
    @StringRes
    public static final int review_contact_buyer = 2131953758;
    @StringRes
    public static final int review_have_a_problem = 2131953759;
    @StringRes
    public static final int review_listing_item_from = 2131953760;
    @StringRes
    public static final int review_message_hint = 2131953761;
    @StringRes
    public static final int review_message_hint_with_photo = 2131953762;
    @StringRes
    public static final int review_minimum = 2131953763;
    @StringRes
    public static final int review_pl_one = 2131953764;
    @StringRes
    public static final int review_pl_one_no_brackets = 2131953765;
    @StringRes
    public static final int review_pl_other = 2131953766;
    @StringRes
    public static final int review_pl_other_no_brackets = 2131953767;
    @StringRes
    public static final int review_rating_desc_like = 2131953768;
    @StringRes
    public static final int review_rating_desc_max = 2131953769;
    @StringRes
    public static final int review_rating_desc_neutral = 2131953770;
    @StringRes
    public static final int review_request_creation_error = 2131953771;
    @StringRes
    public static final int review_review_item_hint = 2131953772;
    @StringRes
    public static final int review_reviewer_name_anonymous;
    @StringRes
    public static final int review_share_body = 2131953774;
    @StringRes
    public static final int review_share_button = 2131953775;
    @StringRes
    public static final int review_share_cta = 2131953776;
    @StringRes
    public static final int review_share_default_shopname = 2131953777;
    @StringRes
    public static final int review_share_message = 2131953778;
    @StringRes
    public static final int review_share_photo = 2131953779;
    @StringRes
    public static final int review_share_reason = 2131953780;
    @StringRes
    public static final int review_show_your_appreciation = 2131953781;
    @StringRes
    public static final int review_submit_menu = 2131953782;
    @StringRes
    public static final int review_tap_stars_hint = 2131953783;
    @StringRes
    public static final int review_this_item = 2131953784;
    @StringRes
    public static final int review_try_contacting_shop = 2131953785;
    @StringRes
    public static final int review_unhide_photo = 2131953786;
    @StringRes
    public static final int reviewed_by;
    @StringRes
    public static final int reviewed_by_anonymous;
    @StringRes
    public static final int reviewed_on = 2131953789;
    @StringRes
    public static final int reviews;
    @StringRes
    public static final int reviews_count = 2131953791;
    @StringRes
    public static final int sales = 2131953792;
    @StringRes
    public static final int sales_sentence_case = 2131953793;
    @StringRes
    public static final int sample_brand_id = 2131953794;
    @StringRes
    public static final int sample_intercept_id = 2131953795;
    @StringRes
    public static final int sample_zone_id = 2131953796;
    @StringRes
    public static final int saturday_short;
    @StringRes
    public static final int saturdays = 2131953798;
    @StringRes
    public static final int save = 2131953799;
    @StringRes
    public static final int save_as_draft = 2131953800;
    @StringRes
    public static final int save_as_inactive = 2131953801;
    @StringRes
    public static final int save_as_sold_out = 2131953802;
    @StringRes
    public static final int save_caps = 2131953803;
    @StringRes
    public static final int save_for_later = 2131953804;
    @StringRes
    public static final int save_incomplete_device_draft_message = 2131953805;
    @StringRes
    public static final int save_order_private_note = 2131953806;
    @StringRes
    public static final int save_prompt_message = 2131953807;
    @StringRes
    public static final int save_prompt_title = 2131953808;
    @StringRes
    public static final int save_search = 2131953809;
    @StringRes
    public static final int save_search_email_prompt_body = 2131953810;
    @StringRes
    public static final int save_search_email_prompt_cta = 2131953811;
    @StringRes
    public static final int save_search_email_prompt_header = 2131953812;
    @StringRes
    public static final int save_search_error;
    @StringRes
    public static final int save_search_prompt = 2131953814;
    @StringRes
    public static final int save_this_note_for_future = 2131953815;
    @StringRes
    public static final int save_to_collection = 2131953816;
    @StringRes
    public static final int saved_searches_interstitial_header = 2131953817;
    @StringRes
    public static final int saved_to_favorites = 2131953818;
    @StringRes
    public static final int saved_to_favs = 2131953819;
    @StringRes
    public static final int saving = 2131953820;
    @StringRes
    public static final int scale_change_prompt = 2131953821;
    @StringRes
    public static final int scale_selection_prompt = 2131953822;
    @StringRes
    public static final int search_ads_indicator_text = 2131953823;
    @StringRes
    public static final int search_apply_filter = 2131953824;
    @StringRes
    public static final int search_backoff_query = 2131953825;
    @StringRes
    public static final int search_browse_all_categories = 2131953826;
    @StringRes
    public static final int search_category_caps = 2131953827;
    @StringRes
    public static final int search_etsy_hint = 2131953828;
    @StringRes
    public static final int search_etsy_search_field_hint = 2131953829;
    @StringRes
    public static final int search_filter = 2131953830;
    @StringRes
    public static final int search_filter_allprices = 2131953831;
    @StringRes
    public static final int search_filter_button = 2131953832;
    @StringRes
    public static final int search_filter_caps = 2131953833;
    @StringRes
    public static final int search_filter_finding_you = 2131953834;
    @StringRes
    public static final int search_filter_giftcards_title = 2131953835;
    @StringRes
    public static final int search_filter_location_button = 2131953836;
    @StringRes
    public static final int search_filter_location_hint = 2131953837;
    @StringRes
    public static final int search_filter_location_title = 2131953838;
    @StringRes
    public static final int search_filter_location_title_button = 2131953839;
    @StringRes
    public static final int search_filter_price = 2131953840;
    @StringRes
    public static final int search_filter_price_title = 2131953841;
    @StringRes
    public static final int search_filter_prices_high = 2131953842;
    @StringRes
    public static final int search_filter_save_options = 2131953843;
    @StringRes
    public static final int search_filter_ships_to_hint = 2131953844;
    @StringRes
    public static final int search_filter_ships_to_title = 2131953845;
    @StringRes
    public static final int search_filter_ships_to_title_button = 2131953846;
    @StringRes
    public static final int search_filter_shop_location_local = 2131953847;
    @StringRes
    public static final int search_filter_update = 2131953848;
    @StringRes
    public static final int search_filters_any_price = 2131953849;
    @StringRes
    public static final int search_filters_country_whoops = 2131953850;
    @StringRes
    public static final int search_filters_location_not_found = 2131953851;
    @StringRes
    public static final int search_filters_price_max = 2131953852;
    @StringRes
    public static final int search_filters_price_max_bound_desc = 2131953853;
    @StringRes
    public static final int search_filters_price_min = 2131953854;
    @StringRes
    public static final int search_filters_price_min_bound_desc = 2131953855;
    @StringRes
    public static final int search_filters_price_range_desc = 2131953856;
    @StringRes
    public static final int search_filters_reset = 2131953857;
    @StringRes
    public static final int search_filters_show_results = 2131953858;
    @StringRes
    public static final int search_for_anything_hint = 2131953859;
    @StringRes
    public static final int search_for_anything_on_etsy_search_field_hint = 2131953860;
    @StringRes
    public static final int search_hint = 2131953861;
    @StringRes
    public static final int search_history_clear_all = 2131953862;
    @StringRes
    public static final int search_history_cleared = 2131953863;
    @StringRes
    public static final int search_history_delete_query_error = 2131953864;
    @StringRes
    public static final int search_history_empty_text = 2131953865;
    @StringRes
    public static final int search_in = 2131953866;
    @StringRes
    public static final int search_in_shop = 2131953867;
    @StringRes
    public static final int search_menu_title = 2131953868;
    @StringRes
    public static final int search_no_query = 2131953869;
    @StringRes
    public static final int search_orders_hint = 2131953870;
    @StringRes
    public static final int search_refine_caps = 2131953871;
    @StringRes
    public static final int search_results_showcase_similar_items = 2131953872;
    @StringRes
    public static final int search_results_showcase_view_shop = 2131953873;
    @StringRes
    public static final int search_saved = 2131953874;
    @StringRes
    public static final int search_screen = 2131953875;
    @StringRes
    public static final int search_shop = 2131953876;
    @StringRes
    public static final int search_shop_caps = 2131953877;
    @StringRes
    public static final int search_shop_hint = 2131953878;
    @StringRes
    public static final int search_sort_caps = 2131953879;
    @StringRes
    public static final int search_suggest_fewer_keywords = 2131953880;
    @StringRes
    public static final int search_suggest_filters = 2131953881;
    /**
     * The highest value here is 2131953882, which is 0x7F1308DA. Its entry index 0x08DA (2266) is
     * well below the 16-bit limit of 65535, so the constants up to this point never carry into the
     * type byte.
     */
    @StringRes
    public static final int search_suggest_other_keywords = 2131953882;
}
