package app.resources;

/**
 * Resource ID constants for string resources.
 */
public final class StringIds {

/**
 * Each value initialised in this class is a compile-time constant, so javac copies the number into
 * every class that reads it. Changing a value here has no effect on already-compiled callers until
 * they are rebuilt. Because they are constants, these fields can also serve as switch case labels.
 */
public static final int a_finished_product = 0x7f130000;
public static final int a_supply_or_tool = 0x7f130001;
/**
 * Subtracting the shared base gives an entry's place in the sequence: 0x7f130002 - 0x7f130000 = 2,
 * the third id after a_finished_product (0) and a_supply_or_tool (1).
 */
public static final int abc_action_bar_home_description = 0x7f130002;
public static final int abc_action_bar_up_description = 0x7f130003;
public static final int abc_action_menu_overflow_description = 0x7f130004;
public static final int abc_action_mode_done = 0x7f130005;
public static final int abc_activity_chooser_view_see_all = 0x7f130006;
public static final int abc_activitychooserview_choose_application = 0x7f130007;
public static final int abc_capital_off = 0x7f130008;
public static final int abc_capital_on = 0x7f130009;
public static final int abc_menu_alt_shortcut_label = 0x7f13000a;
public static final int abc_menu_ctrl_shortcut_label = 0x7f13000b;
public static final int abc_menu_delete_shortcut_label = 0x7f13000c;
public static final int abc_menu_enter_shortcut_label = 0x7f13000d;
public static final int abc_menu_function_shortcut_label = 0x7f13000e;
public static final int abc_menu_meta_shortcut_label = 0x7f13000f;
public static final int abc_menu_shift_shortcut_label = 0x7f130010;
public static final int abc_menu_space_shortcut_label = 0x7f130011;
public static final int abc_menu_sym_shortcut_label = 0x7f130012;
public static final int abc_prepend_shortcut_label = 0x7f130013;
public static final int abc_search_hint = 0x7f130014;
public static final int abc_searchview_description_clear = 0x7f130015;
public static final int abc_searchview_description_query = 0x7f130016;
public static final int abc_searchview_description_search = 0x7f130017;
public static final int abc_searchview_description_submit = 0x7f130018;
public static final int abc_searchview_description_voice = 0x7f130019;
public static final int abc_shareactionprovider_share_with = 0x7f13001a;
public static final int abc_shareactionprovider_share_with_application = 0x7f13001b;
public static final int abc_toolbar_collapse_description = 0x7f13001c;
public static final int about;
public static final int about_app = 0x7f13001e;
public static final int about_item = 0x7f13001f;
public static final int about_page_soe = 0x7f130020;
public static final int about_shop_partner = 0x7f130021;
public static final int about_this_event = 0x7f130022;
public static final int about_this_store = 0x7f130023;
public static final int about_video_create_description = 0x7f130024;
public static final int about_video_create_title = 0x7f130025;
public static final int about_video_delete_error = 0x7f130026;
public static final int about_video_delete_message = 0x7f130027;
public static final int about_video_help_description = 0x7f130028;
public static final int about_video_help_description_highlight = 0x7f130029;
public static final int about_video_help_title = 0x7f13002a;
public static final int about_video_promo_text = 0x7f13002b;
public static final int about_video_replace = 0x7f13002c;
public static final int about_video_replace_message = 0x7f13002d;
public static final int about_video_replace_title = 0x7f13002e;
public static final int about_video_share = 0x7f13002f;
public static final int about_video_terms_description = 0x7f130030;
public static final int about_video_terms_description_highlight = 0x7f130031;
public static final int about_video_upload_done = 0x7f130032;
public static final int about_video_upload_error = 0x7f130033;
public static final int about_video_upload_error_message = 0x7f130034;
public static final int about_video_upload_hang_tight = 0x7f130035;
public static final int about_video_upload_in_progress = 0x7f130036;
public static final int about_video_upload_message = 0x7f130037;
public static final int about_video_upload_no_wifi_message = 0x7f130038;
public static final int about_video_upload_no_wifi_title = 0x7f130039;
public static final int about_video_upload_size_too_big = 0x7f13003a;
public static final int about_video_upload_title = 0x7f13003b;
public static final int about_video_upload_waiting = 0x7f13003c;
public static final int about_video_view_description = 0x7f13003d;
public static final int about_video_view_title = 0x7f13003e;
/**
 * The ordering is by the full name, not by any leading word. account (0x7f13003f) follows the last
 * about_video_ entry (0x7f13003e) directly, and all the about_video_ names sit together between
 * 0x24 and 0x3e.
 */
public static final int account = 0x7f13003f;
public static final int account_edit_warning = 0x7f130040;
public static final int account_error = 0x7f130041;
public static final int action_already_following = 0x7f130042;
public static final int action_already_unfollowed = 0x7f130043;
public static final int action_favorited_item = 0x7f130044;
public static final int action_just_favorited = 0x7f130045;
public static final int action_list_curated = 0x7f130046;
public static final int action_now_following = 0x7f130047;
public static final int activate = 0x7f130048;
public static final int activate_and_renew = 0x7f130049;
public static final int activate_cost_text = 0x7f13004a;
public static final int active = 0x7f13004b;
public static final int activity = 0x7f13004c;
/**
 * A short name still takes its place in alphabetical order: add is 0x7f13004d, low half 0x4d = 77.
 * It comes right after activity at 0x4c and before add_a_cover_photo at 0x4e.
 */
public static final int add = 0x7f13004d;
public static final int add_a_cover_photo = 0x7f13004e;
public static final int add_a_member = 0x7f13004f;
public static final int add_a_photo_and_caption = 0x7f130050;
public static final int add_a_shop_icon = 0x7f130051;
public static final int add_a_user_avatar = 0x7f130052;
public static final int add_a_video = 0x7f130053;
public static final int add_all_options = 0x7f130054;
public static final int add_all_options_help_text = 0x7f130055;
public static final int add_another_link = 0x7f130056;
public static final int add_another_role = 0x7f130057;
public static final int add_another_variation = 0x7f130058;
public static final int add_button = 0x7f130059;
public static final int add_carrier_hint = 0x7f13005a;
public static final int add_custom = 0x7f13005b;
public static final int add_custom_option = 0x7f13005c;
/**
 * Name length has no effect on the value. This long name moves up by one from 0x5c to 0x5d, the
 * same step as its neighbours.
 */
public static final int add_custom_option_for_custom_variation_or_unit_scale_option = 0x7f13005d;
public static final int add_custom_option_help_text = 0x7f13005e;
public static final int add_first_shop_section_banner = 0x7f13005f;
public static final int add_hashtag = 0x7f130060;
public static final int add_item = 0x7f130061;
public static final int add_listing_images_header = 0x7f130062;
public static final int add_listing_to_collection_content_description = 0x7f130063;
public static final int add_listing_to_collection_desc = 0x7f130064;
public static final int add_listing_to_collection_title = 0x7f130065;
public static final int add_materials = 0x7f130066;
public static final int add_materials_button = 0x7f130067;
public static final int add_more_options = 0x7f130068;
public static final int add_multiple_listings_to_collection_alert = 0x7f130069;
public static final int add_multiple_listings_to_list_alert = 0x7f13006a;
public static final int add_new_variation_option = 0x7f13006b;
public static final int add_new_variation_option_help_text = 0x7f13006c;
public static final int add_new_variation_property_help_text = 0x7f13006d;
public static final int add_new_variation_type_header = 0x7f13006e;
public static final int add_note_hint = 0x7f13006f;
public static final int add_note_to_buyer_hint = 0x7f130070;
public static final int add_option_prompt = 0x7f130071;
public static final int add_photos = 0x7f130072;
public static final int add_private_note = 0x7f130073;
public static final int add_sales_tax_option = 0x7f130074;
public static final int add_shop = 0x7f130075;
public static final int add_shop_partner = 0x7f130076;
public static final int add_shop_section_button = 0x7f130077;
public static final int add_shop_section_hint = 0x7f130078;
public static final int add_single_listing_to_collection_alert = 0x7f130079;
public static final int add_tags = 0x7f13007a;
public static final int add_tags_button = 0x7f13007b;
public static final int add_to_calendar = 0x7f13007c;
public static final int add_to_cart = 0x7f13007d;
public static final int add_to_favorites;
public static final int add_to_list = 0x7f13007f;
public static final int add_to_list_prompt = 0x7f130080;
public static final int add_variations = 0x7f130081;
public static final int add_variations_prompt = 0x7f130082;
public static final int added_to_cart = 0x7f130083;
public static final int added_to_treasury = 0x7f130084;
public static final int adding_coupon = 0x7f130085;
public static final int additional_information_hint = 0x7f130086;
public static final int additional_information_sentence;
public static final int additional_policies = 0x7f130088;
public static final int address_verification_dialog_buyer_kept_original_address = 0x7f130089;
public static final int address_verification_dialog_title = 0x7f13008a;
public static final int address_verification_dialog_unable_to_verify = 0x7f13008b;
public static final int address_verification_state_link = 0x7f13008c;
public static final int address_zip = 0x7f13008d;
public static final int adjusted_total = 0x7f13008e;
public static final int admin_toolbar;
public static final int admin_toolbar_ab_tests_title = 0x7f130090;
public static final int admin_toolbar_activity_title = 0x7f130091;
public static final int admin_toolbar_fragment_title = 0x7f130092;
public static final int admin_toolbar_recreate_action;
public static final int admin_toolbar_title = 0x7f130094;
public static final int admin_update = 0x7f130095;
public static final int admirers = 0x7f130096;
public static final int advertising = 0x7f130097;
public static final int all = 0x7f130098;
public static final int all_categories = 0x7f130099;
public static final int all_category_format = 0x7f13009a;
public static final int all_favorites = 0x7f13009b;
public static final int all_items;
public static final int all_listings = 0x7f13009d;
public static final int all_reviews;
public static final int analytics_service_name = 0x7f13009f;
public static final int announcement;
public static final int announcements = 0x7f1300a1;
public static final int another_company_or_person = 0x7f1300a2;
public static final int ap_landing_page_more_from_this_shop = 0x7f1300a3;
public static final int app_name = 0x7f1300a4;
public static final int appbar_scrolling_view_behavior = 0x7f1300a5;
public static final int apply = 0x7f1300a6;
public static final int apply_caps = 0x7f1300a7;
public static final int apply_coupon_button = 0x7f1300a8;
public static final int appreciation_photo_content_description = 0x7f1300a9;
public static final int appreciation_photo_flag_button = 0x7f1300aa;
public static final int appreciation_photo_hide_cancel = 0x7f1300ab;
public static final int appreciation_photo_hide_confirm = 0x7f1300ac;
public static final int appreciation_photo_hide_query = 0x7f1300ad;
public static final int appreciation_photo_landing_page_message = 0x7f1300ae;
public static final int appreciation_photo_landing_page_title = 0x7f1300af;
public static final int appreciation_photo_share_button = 0x7f1300b0;
public static final int are_you_sure = 0x7f1300b1;
public static final int around_the_web;
public static final int ascending = 0x7f1300b3;
public static final int assistant = 0x7f1300b4;
public static final int at_least_one_more_word = 0x7f1300b5;
public static final int at_least_x_more_words = 0x7f1300b6;
public static final int at_least_x_words = 0x7f1300b7;
public static final int attached_image_button;
public static final int attribute_error_enter_valid_number = 0x7f1300b9;
public static final int attribute_error_max_chars = 0x7f1300ba;
public static final int attribute_is_variation_message = 0x7f1300bb;
public static final int attribute_make_it_easier = 0x7f1300bc;
public static final int attribute_mapped = 0x7f1300bd;
public static final int attribute_required = 0x7f1300be;
public static final int attribute_required_error = 0x7f1300bf;
public static final int attribute_scale_header = 0x7f1300c0;
public static final int attribute_select_a = 0x7f1300c1;
public static final int attribute_select_a_scale = 0x7f1300c2;
public static final int attribute_selection_header_all = 0x7f1300c3;
public static final int attribute_selection_header_none_selected = 0x7f1300c4;
public static final int attribute_selection_header_upto = 0x7f1300c5;
public static final int attribute_suggested = 0x7f1300c6;
public static final int attribute_suggested_numeric = 0x7f1300c7;
public static final int attribute_unit_select_error = 0x7f1300c8;
public static final int attribute_unit_select_prompt = 0x7f1300c9;
public static final int attributes_craft_message = 0x7f1300ca;
public static final int attributes_hint = 0x7f1300cb;
public static final int attributes_readonly_message = 0x7f1300cc;
public static final int attributes_structured_message = 0x7f1300cd;
public static final int attributes_title = 0x7f1300ce;
public static final int attributes_title_button = 0x7f1300cf;
public static final int attributes_were_prefilled = 0x7f1300d0;
public static final int auth_forced_signout_dialog_title = 0x7f1300d1;
/**
 * The low half jumps from 0xd1 on the line above to 0xd3 here. Adding one to a neighbour's value
 * is therefore not a reliable way to work out another name's id. Read the constant itself.
 */
public static final int auto_renew_banner = 0x7f1300d3;
public static final int autocomplete_suggestion_desc = 0x7f1300d4;
public static final int av_buyer_kept_original_address = 0x7f1300d5;
public static final int av_unable_to_verify = 0x7f1300d6;
public static final int av_verified = 0x7f1300d7;
public static final int available = 0x7f1300d8;
public static final int avatar_help_bullet_1 = 0x7f1300d9;
public static final int avatar_help_bullet_2 = 0x7f1300da;
public static final int avatar_help_bullet_3 = 0x7f1300db;
public static final int average_item_review = 0x7f1300dc;
public static final int average_item_review_no_colon = 0x7f1300dd;
public static final int average_review_title_caps = 0x7f1300de;
public static final int badge_max = 0x7f1300df;
public static final int badge_saved_search_updated_results = 0x7f1300e0;
public static final int bill = 0x7f1300e1;
public static final int bio = 0x7f1300e2;
public static final int bio_read = 0x7f1300e3;
public static final int bio_read_more = 0x7f1300e4;
public static final int boe_get = 0x7f1300e5;
public static final int boe_switch = 0x7f1300e6;
public static final int bold = 0x7f1300e7;
public static final int bottom_sheet_behavior = 0x7f1300e8;
/**
 * The step here is three, from 0xe8 on bottom_sheet_behavior to 0xeb. Code that walks this list by
 * numeric range must expect values in between that have no name in this class.
 */
public static final int branding_option_carousel_subtitle = 0x7f1300eb;
public static final int branding_option_carousel_title = 0x7f1300ec;
public static final int branding_option_collage_subtitle = 0x7f1300ed;
public static final int branding_option_collage_title = 0x7f1300ee;
public static final int branding_option_cover_photo_subtitle = 0x7f1300ef;
public static final int branding_option_cover_photo_title = 0x7f1300f0;
public static final int branding_option_none_subtitle = 0x7f1300f1;
public static final int branding_option_none_title = 0x7f1300f2;
public static final int branding_option_only_on_web = 0x7f1300f3;
public static final int branding_options_title = 0x7f1300f4;
public static final int btn_move_to_cart = 0x7f1300f5;
public static final int btn_view_saved = 0x7f1300f6;
public static final int bulk_edit_activate_text_fee_info = 0x7f1300f7;
public static final int bulk_edit_activate_text_full_fee = 0x7f1300f8;
public static final int bulk_edit_deactivate_text = 0x7f1300f9;
public static final int bulk_edit_delete_text = 0x7f1300fa;
public static final int bulk_edit_no_listings_selected = 0x7f1300fb;
public static final int bulk_edit_publish_text = 0x7f1300fc;
public static final int bulk_edit_renew_preview_cost = 0x7f1300fd;
public static final int bulk_edit_renew_preview_credits = 0x7f1300fe;
public static final int bulk_edit_renew_preview_expiration = 0x7f1300ff;
/**
 * bulk_edit_renew_preview_total is 0x7f130100, where the low half passes 0xff and moves into the
 * next byte. The high half stays 0x7f13, so the full value changes only in its low 16 bits.
 */
public static final int bulk_edit_renew_preview_total = 0x7f130100;
public static final int bulk_edit_renew_text = 0x7f130101;
public static final int bulk_edit_title_no_selections = 0x7f130102;
public static final int bullet = 0x7f130103;
public static final int button_accept = 0x7f130104;
public static final int button_cancel = 0x7f130105;
public static final int buy_it_now = 0x7f130106;
public static final int buy_this_again = 0x7f130107;
public static final int buy_this_again_desc = 0x7f130108;
public static final int buy_with_googlepay_button_content_description = 0x7f130109;
public static final int buyer = 0x7f13010a;
public static final int buyer_favorite_big_title_many = 0x7f13010b;
public static final int buyer_favorite_big_title_one = 0x7f13010c;
public static final int buyer_left_review_big_title_many = 0x7f13010d;
public static final int buyer_left_review_big_title_one = 0x7f13010e;
public static final int buyer_note_to_you = 0x7f13010f;
public static final int buyer_promise_badge_active = 0x7f130110;
public static final int buyer_promise_enroll_header = 0x7f130111;
public static final int buyer_promise_enroll_header_listing = 0x7f130112;
public static final int buyer_promise_enroll_intl_amount = 0x7f130113;
public static final int buyer_promise_enroll_intl_body_listing = 0x7f130114;
public static final int buyer_promise_enroll_intro = 0x7f130115;
public static final int buyer_promise_enroll_other = 0x7f130116;
public static final int buyer_promise_enroll_us_amount = 0x7f130117;
public static final int buyer_promise_enroll_us_body_listing = 0x7f130118;
public static final int buyer_promise_enrolled = 0x7f130119;
public static final int buyer_promise_guaruntee = 0x7f13011a;
public static final int buyer_promise_learnmore = 0x7f13011b;
public static final int buyer_promise_shipping_settings = 0x7f13011c;
public static final int buyer_promise_shipping_title = 0x7f13011d;
public static final int buyer_reviews_available_big_title_many = 0x7f13011e;
public static final int buyer_reviews_available_big_title_one = 0x7f13011f;
public static final int calculate = 0x7f130120;
public static final int calculate_shipping = 0x7f130121;
public static final int call_button = 0x7f130122;
public static final int camera_add_ten_images_hint = 0x7f130123;
public static final int camera_error_creating_file;
public static final int camera_error_processing = 0x7f130125;
public static final int camera_helper_image_load_error = 0x7f130126;
public static final int camera_image_attached = 0x7f130127;
public static final int cancel = 0x7f130128;
public static final int cannot_save_listing_images_uploading = 0x7f130129;
public static final int caption_hint = 0x7f13012a;
public static final int caption_shop_share = 0x7f13012b;
public static final int caption_title_text = 0x7f13012c;
public static final int capture_image = 0x7f13012d;
public static final int cart_add_a_note_clarification = 0x7f13012e;
public static final int cart_add_a_note_hint_large = 0x7f13012f;
public static final int cart_add_a_note_label = 0x7f130130;
public static final int cart_contact_owner = 0x7f130131;
public static final int cart_error = 0x7f130132;
public static final int cart_error_countries = 0x7f130133;
public static final int cart_giftcard_email = 0x7f130134;
public static final int cart_giftcard_from = 0x7f130135;
public static final int cart_giftcard_title = 0x7f130136;
public static final int cart_giftcard_to = 0x7f130137;
public static final int cart_invalid_header = 0x7f130138;
public static final int cart_listing_custom_order = 0x7f130139;
public static final int cart_listing_item_price = 0x7f13013a;
public static final int cart_listing_item_quantity_desc = 0x7f13013b;
public static final int cart_listing_item_remove_desc = 0x7f13013c;
public static final int cart_listing_item_save_for_later_desc = 0x7f13013d;
public static final int cart_listing_item_variation_desc = 0x7f13013e;
public static final int cart_load_fail = 0x7f13013f;
public static final int cart_offline_title = 0x7f130140;
public static final int cart_payment_methods_desc = 0x7f130141;
public static final int cart_remove_menu = 0x7f130142;
public static final int cart_remove_shop_items_menu = 0x7f130143;
public static final int cart_shipping_desc = 0x7f130144;
public static final int cart_shop_policies = 0x7f130145;
public static final int cart_shopheader_more_contactshop = 0x7f130146;
public static final int cart_shopheader_more_singleshop_checkout = 0x7f130147;
public static final int cart_shopheader_morebutton = 0x7f130148;
public static final int cart_tab_desc = 0x7f130149;
/**
 * cart_tab_desc5 sorts after cart_tab_desc because it extends that name, so it gets the next
 * value, 0x14a after 0x149.
 */
public static final int cart_tab_desc5 = 0x7f13014a;
public static final int cart_tipper_complete_copy = 0x7f13014b;
public static final int cart_tipper_incomplete_copy = 0x7f13014c;
public static final int cart_view_feedback = 0x7f13014d;
public static final int cart_visit_shop = 0x7f13014e;
public static final int cartlisting_image_content_description = 0x7f13014f;
public static final int category = 0x7f130150;
public static final int category_and_attributes = 0x7f130151;
public static final int category_selected = 0x7f130152;
public static final int change_category = 0x7f130153;
public static final int change_category_dialog_message = 0x7f130154;
public static final int change_category_dialog_title = 0x7f130155;
public static final int change_item_quantity = 0x7f130156;
public static final int change_layout = 0x7f130157;
public static final int change_unit = 0x7f130158;
public static final int changes_saved = 0x7f130159;
public static final int channel_all_shops = 0x7f13015a;
public static final int channel_custom_shops = 0x7f13015b;
public static final int channel_etsy_shop = 0x7f13015c;
public static final int character_count_content_description = 0x7f13015d;
/**
 * The character_count_ pair (0x15d, 0x15e) and the character_counter_ pair (0x15f, 0x160) are
 * separate constants with different values. Swapping one name for the other in a caller changes
 * which id it passes.
 */
public static final int character_count_overflowed_content_description = 0x7f13015e;
public static final int character_counter_content_description = 0x7f13015f;
public static final int character_counter_overflowed_content_description = 0x7f130160;
public static final int character_counter_pattern = 0x7f130161;
public static final int chat_activity_title = 0x7f130162;
public static final int checking_for_updates = 0x7f130163;
public static final int checkmark = 0x7f130164;
public static final int checkout = 0x7f130165;
public static final int checkout_button = 0x7f130166;
public static final int checkout_button_with_method = 0x7f130167;
public static final int chip_text = 0x7f130168;
public static final int choose_an_image_to_upload = 0x7f130169;
public static final int choose_image = 0x7f13016a;
public static final int choose_new_avatar = 0x7f13016b;
public static final int choose_variation_dropdown_default = 0x7f13016c;
public static final int choose_variation_type = 0x7f13016d;
public static final int clear = 0x7f13016e;
public static final int clear_caps = 0x7f13016f;
public static final int clear_filters = 0x7f130170;
public static final int clear_history_dialog_message = 0x7f130171;
public static final int clear_history_dialog_title = 0x7f130172;
public static final int clear_search = 0x7f130173;
public static final int clear_search_history = 0x7f130174;
public static final int clear_text_end_icon_content_description = 0x7f130175;
public static final int clear_viewing_history = 0x7f130176;
public static final int clg_character_counter_pattern = 0x7f130177;
public static final int clicks = 0x7f130178;
public static final int close_all_caps = 0x7f130179;
public static final int close_button_content_description = 0x7f13017a;
public static final int collapse = 0x7f13017b;
public static final int collapse_button = 0x7f13017c;
public static final int collection = 0x7f13017d;
public static final int collection_btn_add = 0x7f13017e;
public static final int collection_btn_delete = 0x7f13017f;
public static final int collection_create_name_hint = 0x7f130180;
public static final int collection_create_name_hint_collection = 0x7f130181;
public static final int collection_create_new = 0x7f130182;
public static final int collection_creating_progress = 0x7f130183;
public static final int collection_delete_warning_message = 0x7f130184;
public static final int collection_edit = 0x7f130185;
public static final int collection_edit_title_label = 0x7f130186;
public static final int collection_name_title = 0x7f130187;
public static final int collection_privacy_label = 0x7f130188;
public static final int collection_privacy_title = 0x7f130189;
public static final int collection_updating_progress = 0x7f13018a;
/**
 * The com_appboy_ names fall into the same alphabetical sequence as the rest of the class. They
 * start at 0x18b, one past collection_updating_progress at 0x18a, and have no block of their own.
 */
public static final int com_appboy_feed_connection_error_body = 0x7f13018b;
public static final int com_appboy_feed_connection_error_title = 0x7f13018c;
public static final int com_appboy_feed_empty = 0x7f13018d;
/**
 * These three names end in _key, but they are ordinary ints from the same sequence, 0x18e to
 * 0x190. Nothing in this class separates them from the display strings around them.
 */
public static final int com_appboy_image_is_read_tag_key = 0x7f13018e;
public static final int com_appboy_image_lru_cache_image_url_key = 0x7f13018f;
public static final int com_appboy_image_resize_tag_key = 0x7f130190;
public static final int com_appboy_inappmessage_close_content_description = 0x7f130191;
public static final int com_appboy_inappmessage_icon_content_description = 0x7f130192;
public static final int com_appboy_inappmessage_image_content_description = 0x7f130193;
public static final int com_appboy_recommendation_free = 0x7f130194;
/**
 * The com_facebook_ entries continue without a break from the last com_appboy_ value: 0x194 is
 * followed by 0x195 here, and the run ends at 0x1ab.
 */
public static final int com_facebook_device_auth_instructions = 0x7f130195;
public static final int com_facebook_image_download_unknown_error = 0x7f130196;
public static final int com_facebook_internet_permission_error_message = 0x7f130197;
public static final int com_facebook_internet_permission_error_title = 0x7f130198;
public static final int com_facebook_like_button_liked = 0x7f130199;
public static final int com_facebook_like_button_not_liked = 0x7f13019a;
public static final int com_facebook_loading = 0x7f13019b;
public static final int com_facebook_loginview_cancel_action = 0x7f13019c;
public static final int com_facebook_loginview_log_in_button = 0x7f13019d;
public static final int com_facebook_loginview_log_in_button_continue = 0x7f13019e;
public static final int com_facebook_loginview_log_in_button_long = 0x7f13019f;
public static final int com_facebook_loginview_log_out_action = 0x7f1301a0;
public static final int com_facebook_loginview_log_out_button = 0x7f1301a1;
public static final int com_facebook_loginview_logged_in_as = 0x7f1301a2;
public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f1301a3;
public static final int com_facebook_send_button_text = 0x7f1301a4;
public static final int com_facebook_share_button_text = 0x7f1301a5;
public static final int com_facebook_smart_device_instructions = 0x7f1301a6;
public static final int com_facebook_smart_device_instructions_or = 0x7f1301a7;
public static final int com_facebook_smart_login_confirmation_cancel = 0x7f1301a8;
public static final int com_facebook_smart_login_confirmation_continue_as = 0x7f1301a9;
public static final int com_facebook_smart_login_confirmation_title = 0x7f1301aa;
public static final int com_facebook_tooltip_default = 0x7f1301ab;
/**
 * The highest value in this class is 0x7f1301ae. Its low half, 0x1ae = 430, gives its place
 * counted from a_finished_product at zero, and the gaps noted above are included in that count.
 */
public static final int common_google_play_services_enable_button = 0x7f1301ac;
public static final int common_google_play_services_enable_text = 0x7f1301ad;
public static final int common_google_play_services_enable_title = 0x7f1301ae;
}
