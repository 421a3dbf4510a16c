package app.resources;

// String resource identifiers. Some constants are assigned inline and the rest in the
// static initializer.
public final class StringIds {
  /**
   * This and the blank finals that follow get their values only in the static initializer at the
   * end of the class. The fields are declared in name order, and their values rise in the same
   * order but skip numbers between neighbours. For example, all_items is 2131951772 and
   * all_reviews is 2131951774. Every value in the class is distinct, so each identifier picks out
   * one string. Two fields sharing a number would resolve to the same text.
   */
  public static final int about;

  public static final int add_to_favorites;

  public static final int additional_information_sentence;

  public static final int admin_toolbar;

  public static final int admin_toolbar_recreate_action;

  public static final int all_items;

  public static final int all_reviews;

  public static final int announcement;

  public static final int around_the_web;

  public static final int attached_image_button;

  public static final int camera_error_creating_file;

  public static final int config;

  public static final int config_build_branch;

  public static final int config_build_date;

  public static final int config_build_hash;

  public static final int config_build_version;

  public static final int config_flags_flava_text;

  public static final int config_flags_title;

  public static final int config_locale;

  public static final int config_locale_clear;

  public static final int config_prefs_admin_toolbar;

  public static final int config_prefs_dev_proxy;

  public static final int config_prefs_dev_value;

  public static final int config_prefs_environment;

  public static final int config_prefs_event_horizon;

  public static final int config_prefs_key;

  public static final int config_prefs_last_requested;

  public static final int config_prefs_last_updated;

  public static final int config_prefs_output_json;

  public static final int config_prefs_princess_value;

  public static final int config_prefs_prod_value;

  public static final int config_prefs_vm;

  public static final int config_prefs_xdebug_toggle;

  public static final int config_refresh_server_info;

  public static final int config_refresh_server_info_feedback_message;

  public static final int config_send_all_logs;

  public static final int config_test_anr_reporting;

  public static final int config_test_crash_reporting;

  public static final int config_wipe_logs;

  public static final int convo_external_link_warning_cancel_button;

  public static final int convo_external_link_warning_message;

  public static final int convo_external_link_warning_open_button;

  public static final int convo_external_link_warning_title;

  public static final int convo_failed_notification_msg_text;

  public static final int convo_failed_notifiction_msg;

  public static final int convo_message_error_create_request;

  public static final int convo_message_send_success;

  public static final int convo_message_sent_to;

  public static final int convo_message_subject_validation;

  public static final int convo_message_username_to_yourself;

  public static final int convo_message_username_validation;

  public static final int convo_message_validation;

  public static final int convo_send_error;

  public static final int convo_send_error_message;

  public static final int convo_sending_notification_msg;

  public static final int convo_sending_notification_msg_text;

  public static final int convo_status_draft;

  public static final int convo_status_failed;

  public static final int convo_status_sending;

  public static final int countries;

  public static final int crop_photo_help_text;

  public static final int custom_view_demo;

  public static final int day;

  public static final int days_range;

  public static final int delivered;

  public static final int digital_download;

  public static final int dispute_resolution_text;

  public static final int dollar_conditional_free_shipping;

  public static final int error_email_empty;

  public static final int error_email_invalid;

  public static final int error_image_too_small;

  public static final int error_loading_more_listings;

  public static final int error_sign_in;

  public static final int event_horizon;

  public static final int facebook;

  public static final int faq_title;

  public static final int favorited;

  public static final int favorited_listing_shop;

  public static final int forgot_password_sent;

  public static final int friday_short;

  public static final int giftcard_applied;

  public static final int google;

  public static final int guest;

  public static final int hour;

  public static final int in_20_plus_carts;

  public static final int in_transit;

  public static final int inbox_notification_sender_prefix;

  public static final int instagram;

  public static final int ipp_payment_method_label_cash;

  public static final int ipp_payment_method_label_manual;

  public static final int ipp_payment_method_label_swipe;

  public static final int ipp_purchased_in_person;

  public static final int item_button;

  public static final int item_heading;

  public static final int items;

  public static final int klarna_invoice;

  public static final int last_updated_on;

  public static final int listing_image_desc;

  public static final int listing_image_thumbnail_desc;

  public static final int listing_more_colors_badge;

  public static final int listing_video_thumbnail_desc;

  public static final int loading;

  public static final int loading_problem;

  public static final int local_event;

  public static final int local_header;

  public static final int local_selling_in;

  public static final int local_selling_in_person;

  public static final int local_selling_now;

  public static final int local_selling_now_in_person;

  public static final int local_selling_soon;

  public static final int local_selling_soon_in_person;

  public static final int local_store;

  public static final int machine_translation_one_click_translate;

  public static final int machine_translation_one_click_translated;

  public static final int menu_search;

  public static final int minute;

  public static final int monday_short;

  public static final int more_items;

  public static final int native_config_flags_flava_text;

  public static final int native_config_flags_title;

  public static final int network_unavailable;

  public static final int new_price;

  public static final int no_available_chooser;

  public static final int no_internet;

  public static final int no_video_found;

  public static final int not_favorited_listing_shop;

  public static final int notification_action_favorited;

  public static final int notification_action_favorited_shop;

  public static final int old_price;

  public static final int only_n_left;

  public static final int order_custom;

  public static final int order_highest_price;

  public static final int order_lowest_price;

  public static final int order_most_recent;

  public static final int order_relevance;

  public static final int out_for_delivery;

  public static final int paid;

  public static final int parentheses;

  public static final int payment_method_label_check;

  /**
   * A field with an inline literal is a compile-time constant, so the compiler copies the number
   * into every class that reads it. Changing one of these values does nothing for a caller until
   * that caller is recompiled. From here on the values count up by exactly one per declared field,
   * from 2131954747 here to 2131954905 at your_teams, including the four blank fields inside the
   * run.
   */
  public static final int upgrade_googleplay_promo_body = 2131954747;

  public static final int upgrade_promo_button = 2131954748;

  public static final int upgrade_promo_title = 2131954749;

  public static final int upload_image_dialog_label = 2131954750;

  public static final int upload_listing_message = 2131954751;

  public static final int upload_video = 2131954752;

  public static final int upload_your_shop_icon = 2131954753;

  public static final int upload_your_user_avatar = 2131954754;

  public static final int uploading_images = 2131954755;

  public static final int url = 2131954756;

  public static final int user_avatar_content_description = 2131954757;

  public static final int user_avatar_make_this_a_photo = 2131954758;

  public static final int user_avatar_uploading = 2131954759;

  public static final int user_favorited_item = 2131954760;

  public static final int user_favorited_shop = 2131954761;

  public static final int user_favorites = 2131954762;

  public static final int user_profile = 2131954763;

  public static final int user_profile_button = 2131954764;

  public static final int user_registration_agreement = 2131954765;

  public static final int user_review_notice = 2131954766;

  public static final int user_s_favorites = 2131954767;

  public static final int user_s_follower_connections = 2131954768;

  public static final int user_signin_agreement_oauth = 2131954769;

  public static final int user_single_favorites = 2131954770;

  public static final int username_hint = 2131954771;

  public static final int users_found = 2131954772;

  public static final int users_found_none = 2131954773;

  public static final int users_found_single = 2131954774;

  public static final int users_s_shop = 2131954775;

  public static final int v7_preference_off = 2131954776;

  public static final int v7_preference_on = 2131954777;

  public static final int vacation_message_hint = 2131954778;

  public static final int vacation_message_sentence = 2131954779;

  public static final int vacation_mode = 2131954780;

  public static final int vacation_mode_description = 2131954781;

  public static final int vacation_reply_hint = 2131954782;

  public static final int vacation_reply_sentence = 2131954783;

  public static final int variation_deleted = 2131954784;

  public static final int variation_enabled = 2131954785;

  public static final int variation_image_upload_warning = 2131954786;

  public static final int variation_images = 2131954787;

  public static final int variation_option_character_length_constraint_message = 2131954788;

  public static final int variation_option_empty_message = 2131954789;

  public static final int variation_option_invalid_characters_message = 2131954790;

  public static final int variation_option_max_error = 2131954791;

  public static final int variation_option_min_error = 2131954792;

  public static final int variation_option_min_max_error = 2131954793;

  public static final int variation_options_header = 2131954794;

  public static final int variation_property_already_added = 2131954795;

  public static final int variation_property_empty_message = 2131954796;

  public static final int variation_property_invalid_characters_message = 2131954797;

  public static final int variation_property_length_constraint_message = 2131954798;

  public static final int variation_select = 2131954799;

  public static final int variation_select_option = 2131954800;

  public static final int variation_toggle_price = 2131954801;

  public static final int variation_toggle_quantity = 2131954802;

  public static final int variation_toggle_sku = 2131954803;

  public static final int variation_type_label = 2131954804;

  public static final int variation_unable_to_update = 2131954805;

  public static final int variation_update_error = 2131954806;

  public static final int variations_edit_header = 2131954807;

  public static final int variations_label = 2131954808;

  public static final int variations_label_button = 2131954809;

  public static final int variations_none_found = 2131954810;

  public static final int variations_not_set = 2131954811;

  public static final int variations_select_a = 2131954812;

  public static final int vat_credit_note = 2131954813;

  public static final int vat_desc = 2131954814;

  public static final int vat_desc_soe = 2131954815;

  public static final int vat_included = 2131954816;

  public static final int vat_total = 2131954817;

  public static final int vat_view_invoice = 2131954818;

  public static final int version_number = 2131954819;

  public static final int vespa_demo_page = 2131954820;

  public static final int vespa_explore_demo_page = 2131954821;

  public static final int video_hint = 2131954822;

  /**
   * This field is left blank even though it sits inside the consecutive inline run. Its value,
   * 2131954823, fills the gap between video_hint at 2131954822 and view_all_orders at 2131954824,
   * and it is set in the static block. An inline value here would clash with that assignment and
   * stop the class compiling.
   */
  public static final int view_all;

  public static final int view_all_orders = 2131954824;

  public static final int view_button = 2131954825;

  public static final int view_full_profile = 2131954826;

  public static final int view_in_cart = 2131954827;

  public static final int view_in_shop = 2131954828;

  public static final int view_item = 2131954829;

  public static final int view_more = 2131954830;

  public static final int view_order_button = 2131954831;

  public static final int view_order_details = 2131954832;

  public static final int view_preview = 2131954833;

  public static final int view_receipt = 2131954834;

  public static final int view_shop = 2131954835;

  public static final int view_the_shop = 2131954836;

  public static final int viewing_history_cleared = 2131954837;

  public static final int vintage = 2131954838;

  public static final int visit_shop = 2131954839;

  public static final int visit_shop_button = 2131954840;

  public static final int visits = 2131954841;

  public static final int visits_to_your_shop_and_listings = 2131954842;

  public static final int visually_similar_button_text = 2131954843;

  public static final int visually_similar_page_title = 2131954844;

  public static final int wait = 2131954845;

  public static final int waiting_for_location_description = 2131954846;

  public static final int warning_listing_edits = 2131954847;

  /**
   * This is set in the static block like view_all. 2131954848 fills the gap between
   * warning_listing_edits at 2131954847 and wednesdays at 2131954849.
   */
  public static final int wednesday_short;

  public static final int wednesdays = 2131954849;

  public static final int week = 2131954850;

  public static final int weeks = 2131954851;

  /**
   * This is set in the static block. 2131954852 fills the gap between weeks at 2131954851 and
   * welcome at 2131954853.
   */
  public static final int weeks_range;

  public static final int welcome = 2131954853;

  public static final int welcome_message_hint = 2131954854;

  public static final int welcome_message_sentence = 2131954855;

  public static final int welcome_shop_feed = 2131954856;

  public static final int what_is_it = 2131954857;

  public static final int what_type_of = 2131954858;

  public static final int when_did_you_make_it = 2131954859;

  public static final int when_it_was_made = 2131954860;

  public static final int when_was_it_made = 2131954861;

  public static final int who_made_this_item = 2131954862;

  /**
   * This is set in the static block. 2131954863 fills the gap between who_made_this_item at
   * 2131954862 and widget_background_data_off at 2131954864.
   */
  public static final int whoops_somethings_wrong;

  public static final int widget_background_data_off = 2131954864;

  public static final int widget_config_title = 2131954865;

  public static final int widget_frequency_warning = 2131954866;

  public static final int widget_promo_body = 2131954867;

  public static final int widget_promo_title = 2131954868;

  public static final int widget_shop_stats_unavailable = 2131954869;

  public static final int widget_sign_in = 2131954870;

  public static final int write_a_review = 2131954871;

  public static final int yes = 2131954872;

  public static final int yesterday = 2131954873;

  public static final int you_are_about_to_publish = 2131954874;

  public static final int you_are_about_to_publish_credits = 2131954875;

  public static final int you_are_about_to_publish_fee = 2131954876;

  public static final int you_are_about_to_publish_fee_with_autorenew_disclaimer = 2131954877;

  public static final int you_tab_desc = 2131954878;

  public static final int you_tab_desc5 = 2131954879;

  public static final int you_ve_used_all_num_materials = 2131954880;

  public static final int you_ve_used_all_num_tags = 2131954881;

  public static final int your_account = 2131954882;

  public static final int your_account_sign_in = 2131954883;

  public static final int your_accounts = 2131954884;

  public static final int your_bill = 2131954885;

  public static final int your_cart = 2131954886;

  public static final int your_city = 2131954887;

  public static final int your_cover_photo = 2131954888;

  public static final int your_email_hint = 2131954889;

  public static final int your_feed = 2131954890;

  public static final int your_items = 2131954891;

  public static final int your_message_to_buyer = 2131954892;

  public static final int your_name = 2131954893;

  public static final int your_optional_message = 2131954894;

  public static final int your_order = 2131954895;

  public static final int your_private_note = 2131954896;

  public static final int your_private_notes = 2131954897;

  public static final int your_purchases = 2131954898;

  public static final int your_reviews = 2131954899;

  public static final int your_shop_account = 2131954900;

  public static final int your_shop_in_the_etsy_app = 2131954901;

  public static final int your_shop_is_on_vacation = 2131954902;

  public static final int your_subscription_settings = 2131954903;

  public static final int your_subscription_webview_header = 2131954904;

  public static final int your_teams = 2131954905;

  static {
    // Every blank final above must be assigned exactly once in this block, and the compiler checks
    // it. Dropping an assignment leaves a field unset and fails the build. Giving one of these
    // fields an inline value as well turns this into a second assignment, which also fails. Values
    // set here are not compile-time constants, so other classes read them from this class at run
    // time, which first runs this initializer. They also cannot be used as switch case labels or
    // annotation values, unlike the inline ones.
    about = 2131951645;
    add_to_favorites = 2131951742;
    additional_information_sentence = 2131951751;
    admin_toolbar = 2131951759;
    admin_toolbar_recreate_action = 2131951763;
    all_items = 2131951772;
    all_reviews = 2131951774;
    announcement = 2131951776;
    around_the_web = 2131951794;
    attached_image_button = 2131951800;
    camera_error_creating_file = 2131951908;
    config = 2131952064;
    config_build_branch = 2131952065;
    config_build_date = 2131952067;
    config_build_hash = 2131952069;
    config_build_version = 2131952072;
    config_flags_flava_text = 2131952075;
    config_flags_title = 2131952076;
    config_locale = 2131952083;
    config_locale_clear = 2131952084;
    config_prefs_admin_toolbar = 2131952088;
    config_prefs_dev_proxy = 2131952091;
    config_prefs_dev_value = 2131952093;
    config_prefs_environment = 2131952094;
    config_prefs_event_horizon = 2131952096;
    config_prefs_key = 2131952099;
    config_prefs_last_requested = 2131952100;
    config_prefs_last_updated = 2131952101;
    config_prefs_output_json = 2131952102;
    config_prefs_princess_value = 2131952105;
    config_prefs_prod_value = 2131952107;
    config_prefs_vm = 2131952108;
    config_prefs_xdebug_toggle = 2131952113;
    config_refresh_server_info = 2131952115;
    config_refresh_server_info_feedback_message = 2131952116;
    config_send_all_logs = 2131952119;
    config_test_anr_reporting = 2131952121;
    config_test_crash_reporting = 2131952122;
    config_wipe_logs = 2131952123;
    convo_external_link_warning_cancel_button = 2131952178;
    convo_external_link_warning_message = 2131952179;
    convo_external_link_warning_open_button = 2131952180;
    convo_external_link_warning_title = 2131952181;
    convo_failed_notification_msg_text = 2131952182;
    convo_failed_notifiction_msg = 2131952183;
    convo_message_error_create_request = 2131952190;
    convo_message_send_success = 2131952193;
    convo_message_sent_to = 2131952196;
    convo_message_subject_validation = 2131952197;
    convo_message_username_to_yourself = 2131952199;
    convo_message_username_validation = 2131952200;
    convo_message_validation = 2131952201;
    convo_send_error = 2131952209;
    convo_send_error_message = 2131952210;
    convo_sending_notification_msg = 2131952212;
    convo_sending_notification_msg_text = 2131952213;
    convo_status_draft = 2131952218;
    convo_status_failed = 2131952219;
    convo_status_sending = 2131952221;
    countries = 2131952237;
    crop_photo_help_text = 2131952284;
    custom_view_demo = 2131952303;
    day = 2131952329;
    days_range = 2131952331;
    delivered = 2131952351;
    digital_download = 2131952366;
    dispute_resolution_text = 2131952375;
    dollar_conditional_free_shipping = 2131952377;
    error_email_empty = 2131952449;
    error_email_invalid = 2131952450;
    error_image_too_small = 2131952457;
    error_loading_more_listings = 2131952459;
    error_sign_in = 2131952472;
    event_horizon = 2131952493;
    facebook = 2131952566;
    faq_title = 2131952585;
    favorited = 2131952596;
    favorited_listing_shop = 2131952597;
    forgot_password_sent = 2131952647;
    friday_short = 2131952653;
    giftcard_applied = 2131952689;
    google = 2131952716;
    guest = 2131952728;
    hour = 2131952779;
    in_20_plus_carts = 2131952797;
    in_transit = 2131952802;
    inbox_notification_sender_prefix = 2131952804;
    instagram = 2131952811;
    ipp_payment_method_label_cash = 2131952831;
    ipp_payment_method_label_manual = 2131952832;
    ipp_payment_method_label_swipe = 2131952833;
    ipp_purchased_in_person = 2131952834;
    item_button = 2131952841;
    item_heading = 2131952855;
    items = 2131952879;
    klarna_invoice = 2131952892;
    last_updated_on = 2131952926;
    listing_image_desc = 2131952970;
    listing_image_thumbnail_desc = 2131952972;
    listing_more_colors_badge = 2131952976;
    listing_video_thumbnail_desc = 2131953019;
    loading = 2131953026;
    loading_problem = 2131953028;
    local_event = 2131953040;
    local_header = 2131953043;
    local_selling_in = 2131953057;
    local_selling_in_person = 2131953058;
    local_selling_now = 2131953060;
    local_selling_now_in_person = 2131953061;
    local_selling_soon = 2131953062;
    local_selling_soon_in_person = 2131953063;
    local_store = 2131953072;
    machine_translation_one_click_translate = 2131953093;
    machine_translation_one_click_translated = 2131953094;
    menu_search = 2131953140;
    minute = 2131953156;
    monday_short = 2131953159;
    more_items = 2131953164;
    native_config_flags_flava_text = 2131953206;
    native_config_flags_title = 2131953207;
    network_unavailable = 2131953264;
    new_price = 2131953271;
    no_available_chooser = 2131953337;
    no_internet = 2131953345;
    no_video_found = 2131953355;
    not_favorited_listing_shop = 2131953361;
    notification_action_favorited = 2131953371;
    notification_action_favorited_shop = 2131953372;
    old_price = 2131953405;
    only_n_left = 2131953409;
    order_custom = 2131953423;
    order_highest_price = 2131953433;
    order_lowest_price = 2131953435;
    order_most_recent = 2131953436;
    order_relevance = 2131953440;
    out_for_delivery = 2131953460;
    paid = 2131953466;
    parentheses = 2131953468;
    // The assignments in this block follow the same name order as the declarations, with values
    // rising. Examples are parentheses at 2131953468 and payment_method_label_check at 2131953489.
    // Keeping a new entry in that order lets this list be checked line by line against the fields.
    payment_method_label_bank_transfer = 2131953488;
    payment_method_label_check = 2131953489;
    payment_method_label_credit_card = 2131953490;
    payment_method_label_direct_checkout = 2131953491;
    payment_method_label_money_order = 2131953493;
    payment_method_label_other = 2131953494;
    payment_method_label_paypal = 2131953495;
    payment_policy_sentence = 2131953501;
    payment_processing = 2131953502;
    pinterest = 2131953520;
    please_try_again = 2131953522;
    policies = 2131953525;
    post_email_body = 2131953527;
    post_subject = 2131953533;
    privacy_findability_email_desc = 2131953565;
    privacy_findability_email_title = 2131953566;
    privacy_findability_facebook_desc = 2131953567;
    privacy_findability_facebook_title = 2131953568;
    privacy_personalization_desc = 2131953570;
    privacy_personalization_title = 2131953571;
    privacy_thirdparty_desc = 2131953575;
    privacy_thirdparty_title = 2131953576;
    quantity_conditional_free_shipping = 2131953655;
    quantity_conditional_sale = 2131953656;
    read_less = 2131953672;
    read_more = 2131953673;
    refund_policy_sentence = 2131953703;
    regions = 2131953708;
    review_reviewer_name_anonymous = 2131953773;
    reviewed_by = 2131953787;
    reviewed_by_anonymous = 2131953788;
    reviews = 2131953790;
    saturday_short = 2131953797;
    save_search_error = 2131953813;
    seller_details_contact = 2131953936;
    share_no_url_error = 2131953990;
    share_post = 2131953991;
    share_post_message = 2131953992;
    shipped = 2131954016;
    shipping_everywhere_else = 2131954040;
    shipping_on = 2131954064;
    shipping_policy_sentence = 2131954072;
    ships_on_date = 2131954108;
    shop = 2131954109;
    shop_about_heading = 2131954110;
    shop_about_member_title = 2131954112;
    shop_blog = 2131954130;
    shop_home_all_items_section_title = 2131954144;
    shop_home_empty_reviews = 2131954145;
    shop_home_featured_items_section_title = 2131954146;
    shop_home_items_count = 2131954148;
    shop_home_manufacturers_title = 2131954149;
    shop_home_no_listings = 2131954150;
    shop_home_review_heading = 2131954152;
    shop_home_review_response_heading = 2131954153;
    shop_home_section_footer_button = 2131954154;
    shop_home_section_selector_unselected = 2131954158;
    shop_home_section_seller_details = 2131954159;
    shop_home_tab_title_more = 2131954160;
    shop_home_vacation_dont_notify_message = 2131954164;
    shop_home_vacation_notify_message = 2131954165;
    shop_home_vacation_title = 2131954166;
    shop_owner_heading = 2131954182;
    shop_search_no_results = 2131954198;
    shop_section_more_information = 2131954204;
    shop_section_picker = 2131954205;
    shop_sort_picker = 2131954225;
    shop_structured_policies_heading = 2131954240;
    shop_website = 2131954248;
    show_menu_of_listing_actions_for = 2131954259;
    since = 2131954300;
    sku_varies_on_multiple_variations = 2131954318;
    sku_varies_on_one_variation = 2131954319;
    sold = 2131954379;
    sold_order_subject_item_multiple = 2131954383;
    sold_order_subject_item_one = 2131954384;
    star_rating = 2131954412;
    stats_channel_all = 2131954415;
    structured_payment = 2131954469;
    structured_payment_other_options_info = 2131954471;
    structured_privacy_add_privacy_info = 2131954504;
    structured_privacy_message = 2131954506;
    structured_privacy_no_info_alternate_text = 2131954507;
    structured_privacy_policy = 2131954511;
    structured_refunds_accept_cancellations_within = 2131954512;
    structured_refunds_before_shipped = 2131954515;
    structured_refunds_cancellation_message = 2131954516;
    structured_refunds_contact_within = 2131954518;
    structured_refunds_questions_message = 2131954537;
    structured_refunds_return_within = 2131954538;
    structured_returns_and_exchanges = 2131954545;
    structured_shipping = 2131954546;
    structured_shipping_digital_message = 2131954553;
    structured_shipping_digital_title = 2131954555;
    structured_shipping_processing_time_message_default = 2131954563;
    structured_shipping_time_range_business_days = 2131954564;
    structured_shipping_time_range_weeks = 2131954565;
    sunday_short = 2131954572;
    tab_title_local = 2131954608;
    terms_and_conditions_read_more = 2131954626;
    terms_and_conditions_title = 2131954628;
    thursday_short = 2131954646;
    toast_no_storage_permission = 2131954662;
    track_package = 2131954675;
    try_again = 2131954692;
    tuesday_short = 2131954697;
    twitter = 2131954699;
    unknown = 2131954713;
    unpaid = 2131954715;
    untranslate = 2131954717;
    updates = 2131954736;
    // These four assignments belong to fields declared among the inline constants rather than in
    // the blank group at the top. Removing any of them leaves that field unassigned and the class
    // no longer compiles.
    view_all = 2131954823;
    wednesday_short = 2131954848;
    weeks_range = 2131954852;
    whoops_somethings_wrong = 2131954863;
  }
}
