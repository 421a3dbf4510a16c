package app.resources;

/**
 * Holds int identifiers for string resources, one public static final field per name. The class is
 * final, so it cannot be subclassed, and it declares no methods. Every field with an initializer
 * is a compile-time constant. The value is copied into each class that reads it when that class is
 * compiled, so changing a number here has no effect on already-compiled callers until they are
 * rebuilt. Callers may use these constants as case labels in a switch, which only works while each
 * one stays a constant expression with a literal initializer.
 */
public final class StringIds {

    /**
     * Declarations are sorted by name, and the assigned values rise in the same order. Adjacent
     * entries mostly differ by exactly one: this entry is 2131952512 and the next is 2131952513. A
     * new name placed in its alphabetical slot usually has no unused value between its neighbours,
     * so keeping values ascending would mean renumbering every later entry.
     */
    public static final int exo_controls_fullscreen_description = 2131952512;

    public static final int exo_controls_hide = 2131952513;

    public static final int exo_controls_next_description = 2131952514;

    public static final int exo_controls_pause_description = 2131952515;

    public static final int exo_controls_play_description = 2131952516;

    public static final int exo_controls_previous_description = 2131952517;

    public static final int exo_controls_repeat_all_description = 2131952518;

    public static final int exo_controls_repeat_off_description = 2131952519;

    public static final int exo_controls_repeat_one_description = 2131952520;

    public static final int exo_controls_rewind_description = 2131952521;

    public static final int exo_controls_show = 2131952522;

    public static final int exo_controls_shuffle_off_description = 2131952523;

    public static final int exo_controls_shuffle_on_description = 2131952524;

    public static final int exo_controls_stop_description = 2131952525;

    public static final int exo_controls_vr_description = 2131952526;

    /**
     * No two assigned values in this class are equal. Code that compares an id against these
     * constants, or keys a map by them, can tell every name apart. A duplicated number would make
     * two names indistinguishable to such code.
     */
    public static final int exo_download_completed = 2131952527;

    public static final int exo_download_description = 2131952528;

    public static final int exo_download_downloading = 2131952529;

    public static final int exo_download_failed = 2131952530;

    /**
     * This entry's value is only one step from its neighbours, like the others. Notification
     * channel setup that reads it therefore depends on the exact number and name staying in step.
     */
    public static final int exo_download_notification_channel_name = 2131952531;

    public static final int exo_download_removing = 2131952532;

    public static final int exo_item_list = 2131952533;

    public static final int exo_track_bitrate = 2131952534;

    public static final int exo_track_mono = 2131952535;

    public static final int exo_track_resolution = 2131952536;

    public static final int exo_track_role_alternate = 2131952537;

    public static final int exo_track_role_closed_captions = 2131952538;

    public static final int exo_track_role_commentary = 2131952539;

    public static final int exo_track_role_supplementary = 2131952540;

    public static final int exo_track_selection_auto = 2131952541;

    public static final int exo_track_selection_none = 2131952542;

    public static final int exo_track_selection_title_audio = 2131952543;

    public static final int exo_track_selection_title_text = 2131952544;

    public static final int exo_track_selection_title_video = 2131952545;

    public static final int exo_track_stereo = 2131952546;

    public static final int exo_track_surround = 2131952547;

    public static final int exo_track_surround_5_point_1 = 2131952548;

    public static final int exo_track_surround_7_point_1 = 2131952549;

    public static final int exo_track_unknown = 2131952550;

    public static final int expand = 2131952551;

    public static final int expand_button = 2131952552;

    public static final int expand_button_title = 2131952553;

    public static final int experiment_with_changing_the_theme = 2131952554;

    public static final int expiration = 2131952555;

    public static final int expired = 2131952556;

    public static final int exposed_dropdown_menu_content_description = 2131952557;

    public static final int external_error_connecting = 2131952558;

    public static final int external_register_header_personalized = 2131952559;

    public static final int external_register_header_personalized_nameless = 2131952560;

    public static final int external_signin_header = 2131952561;

    public static final int external_signin_subheader = 2131952562;

    public static final int external_signin_title = 2131952563;

    public static final int fab_transformation_scrim_behavior = 2131952564;

    public static final int fab_transformation_sheet_behavior = 2131952565;

    public static final int facebook;

    /**
     * This constant holds an identifier, not the text it names. Code needing the stored value must
     * resolve it through the platform's resource lookup rather than use the int directly.
     */
    public static final int facebook_app_id = 2131952567;

    public static final int facebook_button_title = 2131952568;

    public static final int faq_add = 2131952569;

    public static final int faq_add_custom = 2131952570;

    public static final int faq_answer_hint = 2131952571;

    public static final int faq_confirm_delete = 2131952572;

    public static final int faq_delete_error = 2131952573;

    public static final int faq_empty_field_error = 2131952574;

    public static final int faq_message = 2131952575;

    public static final int faq_question = 2131952576;

    public static final int faq_question_care = 2131952577;

    public static final int faq_question_custom = 2131952578;

    public static final int faq_question_custom_orders = 2131952579;

    public static final int faq_question_gift_wrapping = 2131952580;

    public static final int faq_question_hint = 2131952581;

    public static final int faq_question_sizing = 2131952582;

    public static final int faq_question_wholesale = 2131952583;

    public static final int faq_save_error = 2131952584;

    public static final int faq_title;

    public static final int faq_title_listing = 2131952586;

    public static final int faqs_title_listing = 2131952587;

    public static final int favorite = 2131952588;

    public static final int favorite_content_description = 2131952589;

    public static final int favorite_items = 2131952590;

    public static final int favorite_listing_content_description = 2131952591;

    public static final int favorite_own_item_message = 2131952592;

    public static final int favorite_shop = 2131952593;

    public static final int favorite_shops = 2131952594;

    public static final int favorite_treasuries = 2131952595;

    public static final int favorited;

    public static final int favorited_listing_shop;

    public static final int favorites = 2131952598;

    public static final int favorites_sign_in_to_favorite = 2131952599;

    public static final int favorites_tab_desc = 2131952600;

    public static final int favorites_tab_desc5 = 2131952601;

    public static final int favoriting_item = 2131952602;

    /**
     * As with every entry, the field name must match the name used wherever this id is resolved or
     * referenced. Renaming the field alone breaks those references at compile time.
     */
    public static final int fb_login_protocol_scheme = 2131952603;

    public static final int fcm_fallback_notification_channel_label = 2131952604;

    public static final int feature_flags_desc = 2131952605;

    public static final int featured = 2131952606;

    public static final int featured_items = 2131952607;

    public static final int feed_empty_signed_in = 2131952608;

    public static final int feed_empty_signed_in_subtext = 2131952609;

    public static final int feed_empty_signed_out = 2131952610;

    public static final int feed_empty_signed_out_subtext = 2131952611;

    public static final int feed_user_followed = 2131952612;

    public static final int feedback = 2131952613;

    public static final int feedback_appreciated = 2131952614;

    public static final int feedback_appreciated_soe = 2131952615;

    public static final int feedback_available_message = 2131952616;

    public static final int feedback_help_title = 2131952617;

    public static final int feedback_sent = 2131952618;

    public static final int female = 2131952619;

    public static final int field_empty_error = 2131952620;

    public static final int field_too_long_error = 2131952621;

    public static final int file_delivery_message = 2131952622;

    public static final int filter = 2131952623;

    public static final int filter_by_price = 2131952624;

    public static final int filter_caps = 2131952625;

    public static final int filter_in_sections = 2131952626;

    public static final int filter_shop_by = 2131952627;

    public static final int finances = 2131952628;

    public static final int finish_current_listing = 2131952629;

    public static final int finish_later = 2131952630;

    public static final int finished_product = 2131952631;

    public static final int first_name_hint = 2131952633;

    public static final int first_page = 2131952634;

    public static final int first_page_default_content_description = 2131952635;

    public static final int first_page_destinations_content_description = 2131952636;

    public static final int first_page_search_terms_content_description = 2131952637;

    public static final int first_page_websites_content_description = 2131952638;

    public static final int follow = 2131952639;

    public static final int follow_your_shop_subtitle = 2131952640;

    public static final int follower_connections = 2131952641;

    public static final int followers = 2131952642;

    public static final int following = 2131952643;

    public static final int following_count = 2131952644;

    public static final int forgot_password_email_hint = 2131952645;

    public static final int forgot_password_message = 2131952646;

    public static final int forgot_password_sent;

    public static final int forgot_password_submit = 2131952648;

    public static final int forgot_password_submitting = 2131952649;

    public static final int forgot_password_title = 2131952650;

    public static final int free = 2131952651;

    public static final int free_shipping_sales_details = 2131952652;

    public static final int friday_short;

    public static final int fridays = 2131952654;

    public static final int from_shop_name = 2131952655;

    public static final int gallery_image_attached = 2131952656;

    public static final int get_google_play_services = 2131952658;

    public static final int get_notifications = 2131952659;

    public static final int get_push_notifications = 2131952660;

    public static final int get_shipping_cost = 2131952661;

    public static final int get_started = 2131952662;

    public static final int get_tips = 2131952663;

    public static final int gift_card_create_choose_amount = 2131952664;

    public static final int gift_card_create_choose_design = 2131952665;

    public static final int gift_card_create_opt_emailed = 2131952666;

    public static final int gift_card_create_opt_printed = 2131952667;

    public static final int gift_card_create_submit_error = 2131952668;

    public static final int gift_card_create_success = 2131952669;

    public static final int gift_card_delivery_method = 2131952670;

    public static final int gift_card_message = 2131952671;

    public static final int gift_details = 2131952672;

    public static final int gift_message_label = 2131952673;

    public static final int gift_options_gift_message = 2131952674;

    public static final int gift_options_gift_message_available = 2131952675;

    public static final int gift_options_gift_message_desc = 2131952676;

    public static final int gift_options_gift_message_hint = 2131952677;

    public static final int gift_options_gift_message_hint_with_a11y = 2131952678;

    public static final int gift_options_gift_message_reminder = 2131952679;

    public static final int gift_options_gift_message_too_long = 2131952680;

    public static final int gift_options_gift_price_hidden = 2131952681;

    public static final int gift_options_gift_wrap = 2131952682;

    public static final int gift_options_gift_wrap_details = 2131952683;

    public static final int gift_options_gift_wrapping_available = 2131952684;

    public static final int gift_options_label = 2131952685;

    public static final int gift_options_marked_gift = 2131952686;

    public static final int gift_options_marked_gift_desc = 2131952687;

    public static final int gift_wrap_total = 2131952688;

    public static final int giftcard_applied;

    public static final int giftcard_apply_balance = 2131952690;

    public static final int giftcard_balance = 2131952691;

    public static final int giftcard_cart_listing_email = 2131952692;

    public static final int giftcard_cart_listing_from = 2131952693;

    public static final int giftcard_cart_listing_message = 2131952694;

    public static final int giftcard_cart_listing_recipient = 2131952695;

    public static final int giftcard_credit = 2131952696;

    public static final int giftcard_decode_button = 2131952697;

    public static final int giftcard_dialog_another_time = 2131952698;

    /**
     * The trailing underscore is part of the identifier, so every reference must spell it exactly
     * as written here.
     */
    public static final int giftcard_dialog_confirm_change_currency_ = 2131952699;

    public static final int giftcard_dialog_confirm_subtitle = 2131952700;

    public static final int giftcard_dialog_error_updating = 2131952701;

    public static final int giftcard_dialog_lemme_spend_it = 2131952702;

    public static final int giftcard_email = 2131952703;

    public static final int giftcard_error_couldnt_apply = 2131952704;

    public static final int giftcard_flavor_text = 2131952705;

    public static final int giftcard_from = 2131952706;

    public static final int giftcard_message_fail_upload = 2131952707;

    public static final int giftcard_message_success = 2131952708;

    public static final int giftcard_message_uploading_file = 2131952709;

    public static final int giftcard_remove_confirmation = 2131952710;

    public static final int giftcard_to = 2131952711;

    public static final int giftcard_update_currency_to = 2131952712;

    public static final int giftcards = 2131952713;

    public static final int giftcards_title = 2131952714;

    public static final int go = 2131952715;

    public static final int google;

    public static final int google_button_title = 2131952719;

    public static final int google_pay_error_spending_limit_exceeded = 2131952721;

    public static final int google_pay_error_unavailable = 2131952722;

    public static final int great_avatar_examples = 2131952724;

    public static final int great_keep_going = 2131952725;

    public static final int grid = 2131952726;

    public static final int grid_caps = 2131952727;

    public static final int guest;

    public static final int guest_user = 2131952729;

    public static final int handmade = 2131952730;

    public static final int has_a_gift_message = 2131952731;

    public static final int has_attachments = 2131952732;

    public static final int have_a_problem_contact_shop = 2131952733;

    public static final int heading_content_description_suffix = 2131952734;

    public static final int help = 2131952735;

    public static final int help_buyers_find_your_item = 2131952736;

    public static final int help_with_order = 2131952737;

    public static final int help_with_order_desc = 2131952738;

    public static final int helpdesk_button_callus = 2131952739;

    public static final int helpdesk_button_callus_desc = 2131952740;

    public static final int helpdesk_button_chatus = 2131952741;

    public static final int helpdesk_button_chatus_desc = 2131952742;

    public static final int helpdesk_button_contactshop = 2131952743;

    public static final int helpdesk_button_contactshop_desc = 2131952744;

    public static final int helpdesk_button_contactsupport = 2131952745;

    public static final int helpdesk_button_contactsupport_desc = 2131952746;

    public static final int helpdesk_button_help_with_an_order = 2131952747;

    public static final int helpdesk_button_help_with_an_order_desc = 2131952748;

    public static final int helpdesk_button_helpcenter = 2131952749;

    public static final int helpdesk_button_helpcenter_desc = 2131952750;

    public static final int helpdesk_callus = 2131952751;

    public static final int helpdesk_heading_findquick = 2131952752;

    public static final int helpdesk_heading_getassistance = 2131952753;

    public static final int helpdesk_help = 2131952754;

    public static final int helpdesk_help_button = 2131952755;

    public static final int helpdesk_na_dialog_chat = 2131952756;

    public static final int helpdesk_na_dialog_phone = 2131952757;

    public static final int helpdesk_na_dialog_title = 2131952758;

    public static final int helpdesk_unavailable = 2131952759;

    public static final int hide_bottom_view_on_scroll_behavior = 2131952760;

    public static final int hide_order_details = 2131952761;

    public static final int hide_post = 2131952762;

    public static final int hide_shop_posts = 2131952763;

    public static final int hint_confirm_email = 2131952764;

    public static final int hint_gift_card_message = 2131952765;

    public static final int hint_recipient_email_address = 2131952766;

    public static final int hint_recipient_name = 2131952767;

    public static final int hint_refund_reason = 2131952768;

    public static final int hint_sender_name = 2131952769;

    public static final int hint_shop_announcement = 2131952770;

    public static final int hint_shop_title = 2131952771;

    public static final int history = 2131952772;

    public static final int history_empty_html = 2131952773;

    public static final int history_enabled = 2131952774;

    public static final int history_message = 2131952775;

    public static final int home_tab_desc = 2131952776;

    public static final int home_tab_desc5 = 2131952777;

    public static final int homescreen_empty_signed_out = 2131952778;

    public static final int hour;

    public static final int hours = 2131952780;

    public static final int hours_title = 2131952781;

    public static final int how_do_you_want_it_to_look = 2131952782;

    public static final int i_did = 2131952783;

    public static final int icon_content_description = 2131952784;

    public static final int im_operation_not_supported_error = 2131952785;

    public static final int im_redirect_category = 2131952786;

    public static final int im_redirect_price = 2131952787;

    public static final int im_redirect_quantity = 2131952788;

    public static final int im_redirect_sku = 2131952789;

    public static final int im_redirect_variations = 2131952790;

    public static final int image_failed_to_upload = 2131952791;

    public static final int image_retry_dialog_message = 2131952792;

    public static final int image_retry_upload = 2131952793;

    public static final int image_save_fail = 2131952794;

    public static final int important_product_info = 2131952795;

    public static final int in = 2131952796;

    public static final int in_20_plus_carts;

    public static final int in_cart = 2131952798;

    public static final int in_cart_button_string = 2131952799;

    public static final int in_progress = 2131952800;

    public static final int in_stock_num = 2131952801;

    public static final int in_transit;

    public static final int inactive = 2131952803;

    public static final int inbox_notification_sender_prefix;

    public static final int increased = 2131952805;

    public static final int infinity = 2131952806;

    public static final int info_and_appearance = 2131952807;

    public static final int info_and_appearance_setting_subtitle = 2131952808;

    public static final int inline_guided_search_title = 2131952809;

    public static final int input_field_hint = 2131952810;

    public static final int instagram;

    public static final int instant_download = 2131952812;

    public static final int invalid_coupon = 2131952813;

    public static final int invalid_listing = 2131952814;

    public static final int invalid_shop = 2131952815;

    public static final int inventory = 2131952816;

    public static final int inventory_action_button_label = 2131952817;

    public static final int inventory_and_pricing = 2131952818;

    public static final int inventory_variations = 2131952819;

    public static final int invoice_terms = 2131952820;

    public static final int ipp_ask_microphone_permission = 2131952821;

    public static final int ipp_configs_flava_text = 2131952822;

    public static final int ipp_configs_title = 2131952823;

    public static final int ipp_create_and_manage_sales_tax = 2131952824;

    public static final int ipp_credit = 2131952825;

    public static final int ipp_discount_label = 2131952826;

    public static final int ipp_microphone_permanently_denied = 2131952827;

    public static final int ipp_new_tax_rate = 2131952828;

    public static final int ipp_no_location = 2131952829;

    public static final int ipp_no_location_name = 2131952830;

    public static final int ipp_payment_method_label_cash;

    public static final int ipp_payment_method_label_manual;

    public static final int ipp_payment_method_label_swipe;

    public static final int ipp_purchased_in_person;

    public static final int ipp_sales_tax = 2131952835;

    public static final int ipp_set_default_sales_tax = 2131952836;

    public static final int ipp_sold_in_person = 2131952837;

    public static final int ipp_tax_rate = 2131952838;

    public static final int issue_a_full_refund = 2131952839;

    public static final int item = 2131952840;

    public static final int item_button;

    public static final int item_collapsed = 2131952842;

    public static final int item_details = 2131952843;

    public static final int item_details_hint = 2131952844;

    public static final int item_details_sentence = 2131952845;

    public static final int item_edited_choose_quantity = 2131952846;

    public static final int item_edited_generic = 2131952847;

    public static final int item_edited_price = 2131952848;

    public static final int item_edited_quantity = 2131952849;

    public static final int item_edited_too_many_variations_of_listing = 2131952850;

    public static final int item_edited_variations = 2131952851;

    public static final int item_expanded = 2131952852;

    public static final int item_expired = 2131952853;

    public static final int item_favorited = 2131952854;

    public static final int item_heading;

    public static final int item_in_your_cart = 2131952856;

    public static final int item_invalid_generic = 2131952857;

    public static final int item_invalid_one_variation = 2131952858;

    public static final int item_invalid_shipping = 2131952859;

    public static final int item_invalid_soldout = 2131952860;

    public static final int item_invalid_two_variation = 2131952861;

    public static final int item_listing_visits_orders = 2131952862;

    public static final int item_overview = 2131952863;

    public static final int item_removed = 2131952864;

    public static final int item_review = 2131952865;

    public static final int item_reviews = 2131952866;

    public static final int item_selected = 2131952867;

    public static final int item_status = 2131952868;

    public static final int item_tabs = 2131952869;

    public static final int item_title = 2131952870;

    public static final int item_title_hint = 2131952871;

    public static final int item_total = 2131952872;

    public static final int item_total_excluding_vat = 2131952873;

    public static final int item_total_including_vat = 2131952874;

    public static final int item_type = 2131952875;

    public static final int item_view_last_page = 2131952876;

    public static final int item_view_page = 2131952877;

    public static final int item_view_role_description = 2131952878;

    public static final int items;

    public static final int items_filtered = 2131952880;

    public static final int items_filtered_and_sorted = 2131952881;

    public static final int items_found = 2131952882;

    public static final int items_found_none = 2131952883;

    public static final int items_found_single = 2131952884;

    public static final int items_in_your_cart = 2131952885;

    public static final int items_sorted = 2131952886;

    public static final int items_unavailable = 2131952887;

    public static final int joined = 2131952888;

    public static final int just_now = 2131952889;

    public static final int keep_editing = 2131952890;

    public static final int klarna_ic_etsy_klarna_logo_vector_desc = 2131952891;

    public static final int klarna_invoice;

    /**
     * Like the surrounding entries, this is an id for a string resource, so the value it names is
     * obtained only by resolving the id at run time. The int itself carries none of that content.
     */
    public static final int klarna_invoice_url = 2131952893;

    public static final int label_address_line_2 = 2131952894;

    public static final int label_apt_suite_unit = 2131952895;

    public static final int label_area = 2131952896;

    public static final int label_city = 2131952897;

    public static final int label_county = 2131952898;

    public static final int label_department = 2131952899;

    public static final int label_district = 2131952900;

    public static final int label_do_si = 2131952901;

    public static final int label_emirate = 2131952902;

    public static final int label_first_line = 2131952903;

    public static final int label_island = 2131952904;

    public static final int label_name = 2131952905;

    public static final int label_oblast = 2131952906;

    public static final int label_parish = 2131952907;

    public static final int label_pin = 2131952908;

    public static final int label_post_town = 2131952909;

    public static final int label_postal = 2131952910;

    public static final int label_prefecture = 2131952911;

    public static final int label_province = 2131952912;

    public static final int label_save_button = 2131952913;

    public static final int label_second_line = 2131952914;

    public static final int label_state = 2131952915;

    public static final int label_zip = 2131952916;

    public static final int language_device_notsupported = 2131952917;

    public static final int last_name_hint = 2131952918;

    public static final int last_page = 2131952919;

    public static final int last_page_default_content_description = 2131952920;

    public static final int last_page_destinations_content_description = 2131952921;

    public static final int last_page_search_terms_content_description = 2131952922;

    public static final int last_page_websites_content_description = 2131952923;

    public static final int last_sync = 2131952924;

    public static final int last_updated = 2131952925;

    public static final int last_updated_on;

    public static final int leave_a_review = 2131952927;

    public static final int leave_a_review_desc = 2131952928;

    public static final int left_you_feedback = 2131952929;

    public static final int legal = 2131952930;

    public static final int legal_agreement = 2131952931;

    public static final int legal_center_terms_of_use = 2131952932;

    public static final int legal_dialog_title = 2131952933;

    public static final int legal_updated_policies = 2131952934;

    public static final int light_theme = 2131952935;

    public static final int link_button = 2131952936;

    public static final int link_confirm_delete = 2131952937;

    public static final int link_photos = 2131952938;

    public static final int link_photos_description = 2131952939;

    public static final int link_photos_title = 2131952940;

    public static final int link_type = 2131952941;

    public static final int links = 2131952942;

    public static final int list = 2131952943;

    public static final int list_caps = 2131952944;

    /**
     * All assigned values are positive and fit in an int. The largest shown is 2131952975, about
     * 15.5 million below Integer.MAX_VALUE (2147483647), so arithmetic on ids nearby cannot
     * overflow.
     */
    public static final int list_delimiter = 2131952945;

    public static final int list_headings_label = 2131952946;

    public static final int list_items_i_love = 2131952947;

    public static final int list_mode_toggle_content_description = 2131952948;

    public static final int listed_on = 2131952949;

    public static final int listed_on_detailed = 2131952950;

    public static final int listing = 2131952951;

    public static final int listing_added_and_removed_from_collections_alert = 2131952952;

    public static final int listing_added_and_removed_from_lists_alert = 2131952953;

    public static final int listing_bestseller_badge = 2131952954;

    public static final int listing_cart_verify_error = 2131952955;

    public static final int listing_collection_action_error = 2131952956;

    public static final int listing_contact_button = 2131952957;

    public static final int listing_contact_button_button = 2131952958;

    public static final int listing_contact_button_contact_seller = 2131952959;

    public static final int listing_contact_button_message_seller = 2131952960;

    public static final int listing_detailed_image_desc = 2131952961;

    public static final int listing_details = 2131952962;

    public static final int listing_edit = 2131952963;

    public static final int listing_edit_price_range = 2131952964;

    public static final int listing_gift_wrap_dialog_title = 2131952965;

    public static final int listing_gift_wrap_dialog_title_default = 2131952966;

    public static final int listing_human_scale = 2131952967;

    public static final int listing_id_field_optional = 2131952968;

    public static final int listing_image_content_description = 2131952969;

    public static final int listing_image_desc;

    public static final int listing_image_info_text = 2131952971;

    public static final int listing_image_thumbnail_desc;

    public static final int listing_images = 2131952973;

    public static final int listing_images_delete_confirm = 2131952974;

    /**
     * Values stay consecutive through this entry: listing_image_content_description is 2131952969
     * and listing_images is 2131952973. The values between those two belong to the neighbouring
     * declarations, so adding a name in this range would collide unless later entries are
     * renumbered.
     */
    public static final int listing_message = 2131952975;

    public static final int listing_more_colors_badge;

}
