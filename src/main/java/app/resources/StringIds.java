/*
 * Maps string resource names to the int IDs that Android's Resources.getString and
 * Context.getString accept, so code can name a field instead of writing a raw number. Every member
 * is a public static final int and there are no methods. All values lie between 0x7f130000
 * (2131951616) and 2131954905; they are written in hex at the top and in decimal lower down, which
 * changes only the notation. Fields with an initializer are constant variables, and Java copies
 * their values into each class that reads them when that class is built. Blank finals get their
 * value once, in the static block at the end, when this class is initialized.
 */
package app.resources;

import androidx.annotation.StringRes;

/**
 * Resource ID constants for string resources.
 */
public final class StringIds {

/**
 * Lowest value in the class, because its low 16 bits are zero. 0x7f130000 equals 2131951616, the
 * base that the decimal constants further down count up from, so subtracting 2131951616 from any
 * later value gives its entry offset. Since this is a constant variable, each class that reads it
 * holds its own copy of the number once built. Editing the number here therefore reaches those
 * classes only after they are rebuilt as well.
 */
public static final int a_finished_product = 0x7f130000;
public static final int a_supply_or_tool = 0x7f130001;
/**
 * From here to abc_toolbar_collapse_description each value is one more than the one above:
 * 0x7f130002 through 0x7f13001c, which is 0x1c - 0x02 + 1 = 27 values in 27 consecutive
 * declarations. Counting declarations to find a neighbour's value works only inside a run like
 * this. Further down, the sequence skips values in places and some names take their value from the
 * static block, so read the number itself.
 */
public static final int abc_action_bar_home_description = 0x7f130002;
public static final int abc_action_bar_up_description = 0x7f130003;
public static final int abc_action_menu_overflow_description = 0x7f130004;
public static final int abc_action_mode_done = 0x7f130005;
public static final int abc_activity_chooser_view_see_all = 0x7f130006;
public static final int abc_activitychooserview_choose_application = 0x7f130007;
public static final int abc_capital_off = 0x7f130008;
public static final int abc_capital_on = 0x7f130009;
/**
 * The nine ..._shortcut_label entries run from 0x7f13000a to 0x7f130012. Between the meta and
 * shift entries the low digits go from 0x0f to 0x10. That is an ordinary hex carry and still a
 * step of one: 2131951631 to 2131951632 in decimal.
 */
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
/**
 * Blank final with no initializer here, so it holds 2131951645 only after the static block at the
 * end has run. That value is 0x7f13001d (offset 29), the slot between the 0x7f13001c above and the
 * 0x7f13001e below. It is not a constant expression, so unlike its neighbours it cannot serve as a
 * switch case label or an annotation argument. Each read of it is a real field access on this
 * class.
 */
public static final int about;
/**
 * 0x7f13001e is 2131951646, one more than the 2131951645 that the static block writes into about.
 * The two values are set in different places and in different notations, yet the count has no
 * break at this point.
 */
public static final int about_app = 0x7f13001e;
public static final int about_item = 0x7f13001f;
public static final int about_page_soe = 0x7f130020;
public static final int about_shop_partner = 0x7f130021;
public static final int about_this_event = 0x7f130022;
public static final int about_this_store = 0x7f130023;
/**
 * The about_video_ names take 0x7f130024 up to about_video_view_title at 0x7f13003e without a
 * break, so there are 0x3e - 0x24 + 1 = 27 of them. Inside the run, the upload group (0x32 to
 * 0x3c) sits between the terms and view groups because names are ordered character by character,
 * and 'u' falls between 't' and 'v'.
 */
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
 * 0x7f13003f is 2131951679 (offset 63). The account names end at 0x41 and action_ begins at 0x42.
 * account sorts ahead of action because at the third letter 'c' comes before 't'.
 */
public static final int account = 0x7f13003f;
public static final int account_edit_warning = 0x7f130040;
public static final int account_error = 0x7f130041;
/**
 * Six action_ names fill 0x7f130042 to 0x7f130047, which is 2131951682 to 2131951687. Their order
 * follows the names character by character. That puts action_just_favorited at 0x45, between
 * action_favorited_item at 0x44 and action_list_curated at 0x46.
 */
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
 * Names beginning with add run from 0x7f13004d here to add_variations_prompt at 0x7f130082, which
 * is 0x82 - 0x4d + 1 = 54 slots in 54 declarations. One of those slots, 0x7e, belongs to
 * add_to_favorites. That declaration has no initializer, and its number appears only in the static
 * block.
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
/**
 * Gets 2131951742 in the static block: 0x7f13007e, offset 126, between add_to_cart at 0x7d and
 * add_to_list at 0x7f. Code that branches on this ID has to compare with if/else, because a blank
 * final cannot be a case label. Both of its neighbours can be.
 */
public static final int add_to_favorites;
public static final int add_to_list = 0x7f13007f;
public static final int add_to_list_prompt = 0x7f130080;
public static final int add_variations = 0x7f130081;
public static final int add_variations_prompt = 0x7f130082;
public static final int added_to_cart = 0x7f130083;
public static final int added_to_treasury = 0x7f130084;
public static final int adding_coupon = 0x7f130085;
public static final int additional_information_hint = 0x7f130086;
/**
 * The static value 2131951751 is 0x7f130087 (offset 135), one above additional_information_hint at
 * 0x86 and one below additional_policies at 0x88. The _hint partner is inline and this _sentence
 * name is not. Their values are adjacent, but only the _hint value is copied into the classes that
 * read it.
 */
public static final int additional_information_sentence;
public static final int additional_policies = 0x7f130088;
public static final int address_verification_dialog_buyer_kept_original_address = 0x7f130089;
public static final int address_verification_dialog_title = 0x7f13008a;
public static final int address_verification_dialog_unable_to_verify = 0x7f13008b;
public static final int address_verification_state_link = 0x7f13008c;
public static final int address_zip = 0x7f13008d;
public static final int adjusted_total = 0x7f13008e;
/**
 * Assigned 2131951759 in the static block, which is 0x7f13008f (offset 143). That is the slot
 * right after adjusted_total at 0x8e and just before the admin_toolbar_ titles start at 0x90.
 */
public static final int admin_toolbar;
/**
 * admin_toolbar at 0x8f and admin_toolbar_recreate_action at 0x93 are both filled from the static
 * block. With them, the admin_toolbar names occupy 0x8f through 0x94 without a hole. The inline
 * ones are 0x90, 0x91, 0x92 and 0x94, that is 2131951760 to 2131951762 and 2131951764.
 */
public static final int admin_toolbar_ab_tests_title = 0x7f130090;
public static final int admin_toolbar_activity_title = 0x7f130091;
public static final int admin_toolbar_fragment_title = 0x7f130092;
/**
 * The static value 2131951763 is 0x7f130093 (offset 147), between admin_toolbar_fragment_title at
 * 0x92 and admin_toolbar_title at 0x94. Within this group only this name and the bare
 * admin_toolbar are blank finals.
 */
public static final int admin_toolbar_recreate_action;
public static final int admin_toolbar_title = 0x7f130094;
public static final int admin_update = 0x7f130095;
public static final int admirers = 0x7f130096;
public static final int advertising = 0x7f130097;
/**
 * all at 0x98 (2131951768) heads a stretch where the kinds of assignment alternate.
 * all_categories, all_category_format and all_favorites take 0x99 to 0x9b inline. Then all_items,
 * all_listings and all_reviews take 0x9c to 0x9e as static, inline, static. all_categories comes
 * first because 'i' sorts before 'y' where it and all_category_format part.
 */
public static final int all = 0x7f130098;
public static final int all_categories = 0x7f130099;
public static final int all_category_format = 0x7f13009a;
public static final int all_favorites = 0x7f13009b;
/**
 * Filled with 2131951772 in the static block, which is 0x7f13009c (offset 156), directly after
 * all_favorites at 0x9b.
 */
public static final int all_items;
/**
 * The only inline value among three neighbouring all_ names. 0x9d (2131951773) sits between
 * all_items at 2131951772 and all_reviews at 2131951774, both assigned in the static block. A
 * switch over these three can therefore list only this one as a case label.
 */
public static final int all_listings = 0x7f13009d;
/**
 * The static value is 2131951774, which is 0x7f13009e (offset 158), between all_listings at 0x9d
 * and analytics_service_name at 0x9f.
 */
public static final int all_reviews;
public static final int analytics_service_name = 0x7f13009f;
/**
 * The static value 2131951776 is 0x7f1300a0 (offset 160), one below announcements at 0xa1. The
 * singular and plural are separate IDs. Only the plural can be used where Java requires a constant
 * expression.
 */
public static final int announcement;
public static final int announcements = 0x7f1300a1;
public static final int another_company_or_person = 0x7f1300a2;
public static final int ap_landing_page_more_from_this_shop = 0x7f1300a3;
public static final int app_name = 0x7f1300a4;
public static final int appbar_scrolling_view_behavior = 0x7f1300a5;
public static final int apply = 0x7f1300a6;
public static final int apply_caps = 0x7f1300a7;
public static final int apply_coupon_button = 0x7f1300a8;
/**
 * The eight appreciation_photo_ entries run from 0x7f1300a9 to 0x7f1300b0, that is 2131951785 to
 * 2131951792. The step from 0xaf to 0xb0 on the way is a step of one like any other.
 */
public static final int appreciation_photo_content_description = 0x7f1300a9;
public static final int appreciation_photo_flag_button = 0x7f1300aa;
public static final int appreciation_photo_hide_cancel = 0x7f1300ab;
public static final int appreciation_photo_hide_confirm = 0x7f1300ac;
public static final int appreciation_photo_hide_query = 0x7f1300ad;
public static final int appreciation_photo_landing_page_message = 0x7f1300ae;
public static final int appreciation_photo_landing_page_title = 0x7f1300af;
public static final int appreciation_photo_share_button = 0x7f1300b0;
public static final int are_you_sure = 0x7f1300b1;
/**
 * Assigned 2131951794 in the static block: 0x7f1300b2, offset 178, between are_you_sure at 0xb1
 * and ascending at 0xb3.
 */
public static final int around_the_web;
public static final int ascending = 0x7f1300b3;
public static final int assistant = 0x7f1300b4;
public static final int at_least_one_more_word = 0x7f1300b5;
public static final int at_least_x_more_words = 0x7f1300b6;
public static final int at_least_x_words = 0x7f1300b7;
/**
 * Assigned 2131951800 in the static block: 0x7f1300b8, offset 184. It is one past at_least_x_words
 * at 0xb7 and one before the attribute_ names start at 0xb9.
 */
public static final int attached_image_button;
/**
 * The attribute_ and attributes_ names run from 0x7f1300b9 here to attributes_were_prefilled at
 * 0x7f1300d0 with no gap and all inline: 0xd0 - 0xb9 + 1 = 24 values. attribute_ names sort before
 * attributes_ names because '_' (95) is lower than 's' (115).
 */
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
 * auth_forced_signout_dialog_title above is 0x7f1300d1, and this declaration is 0x7f1300d3, so the
 * sequence steps by two here. No constant in this class, inline or static, holds 0x7f1300d2
 * (2131951826). This is why a value cannot be found by counting declarations from a known one
 * across this point.
 */
public static final int auto_renew_banner = 0x7f1300d3;
public static final int autocomplete_suggestion_desc = 0x7f1300d4;
public static final int av_buyer_kept_original_address = 0x7f1300d5;
public static final int av_unable_to_verify = 0x7f1300d6;
public static final int av_verified = 0x7f1300d7;
public static final int available = 0x7f1300d8;
/**
 * avatar_help_bullet_1 to _3 are 0x7f1300d9 to 0x7f1300db (2131951833 to 2131951835). So bullet_n
 * is 0x7f1300d8 + n for n from 1 to 3. That arithmetic holds for these three values only.
 */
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
 * bottom_sheet_behavior above is 0x7f1300e8, and this declaration is 0x7f1300eb, so the sequence
 * skips 0xe9 and 0xea (2131951849 and 2131951850). No constant in this class holds either value.
 * The branding_option_ names that start here then run without a break to branding_options_title at
 * 0x7f1300f4, ten values in all.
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
/**
 * The bulk_edit_ names span 0x7f1300f7 to bulk_edit_title_no_selections at 0x7f130102, all inline.
 * That is 0x102 - 0xf7 + 1 = 12 values.
 */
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
 * 0x7f130100 follows the 0x7f1300ff above. The low byte wraps from 0xff to 0x00 and carries into
 * the next hex digit, so the step is still one: 2131951871 to 2131951872 in decimal.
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
public static final int com_appboy_feed_connection_error_body = 0x7f13018b;
public static final int com_appboy_feed_connection_error_title = 0x7f13018c;
public static final int com_appboy_feed_empty = 0x7f13018d;
public static final int com_appboy_image_is_read_tag_key = 0x7f13018e;
public static final int com_appboy_image_lru_cache_image_url_key = 0x7f13018f;
public static final int com_appboy_image_resize_tag_key = 0x7f130190;
public static final int com_appboy_inappmessage_close_content_description = 0x7f130191;
public static final int com_appboy_inappmessage_icon_content_description = 0x7f130192;
public static final int com_appboy_inappmessage_image_content_description = 0x7f130193;
public static final int com_appboy_recommendation_free = 0x7f130194;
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
public static final int common_google_play_services_enable_button = 0x7f1301ac;
public static final int common_google_play_services_enable_text = 0x7f1301ad;
public static final int common_google_play_services_enable_title = 0x7f1301ae;

// Constants that map string resource names to their resource IDs.
  public static final int common_google_play_services_install_button = 2131952047;
  public static final int common_google_play_services_install_text = 2131952048;
  public static final int common_google_play_services_install_title = 2131952049;
  public static final int common_google_play_services_notification_channel_name = 2131952050;
  public static final int common_google_play_services_notification_ticker = 2131952051;
  public static final int common_google_play_services_unknown_issue = 2131952052;
  public static final int common_google_play_services_unsupported_text = 2131952053;
  public static final int common_google_play_services_update_button = 2131952054;
  public static final int common_google_play_services_update_text = 2131952055;
  public static final int common_google_play_services_update_title = 2131952056;
  public static final int common_google_play_services_updating_text = 2131952057;
  public static final int common_google_play_services_wear_update_text = 2131952058;
  public static final int common_open_on_phone = 2131952059;
  public static final int common_signin_button_text = 2131952060;
  public static final int common_signin_button_text_long = 2131952061;
  public static final int comms_policy = 2131952062;
  public static final int completed = 2131952063;
  public static final int config;
  public static final int config_build_branch;
  public static final int config_build_branch_title = 2131952066;
  public static final int config_build_date;
  public static final int config_build_date_title = 2131952068;
  public static final int config_build_hash;
  public static final int config_build_hash_title = 2131952070;
  public static final int config_build_info = 2131952071;
  public static final int config_build_version;
  public static final int config_build_version_title = 2131952073;
  public static final int config_button = 2131952074;
  public static final int config_flags_flava_text;
  public static final int config_flags_title;
  public static final int config_ipp_displayable_title = 2131952077;
  public static final int config_ipp_has_accepted_terms_title = 2131952078;
  public static final int config_ipp_has_onboarded_order_reader_title = 2131952079;
  public static final int config_ipp_has_seen_slideshow_title = 2131952080;
  public static final int config_ipp_reader_eligibility_title = 2131952081;
  public static final int config_ipp_sell_state_title = 2131952082;
  public static final int config_locale;
  public static final int config_locale_clear;
  public static final int config_output_json_to_logcat = 2131952085;
  public static final int config_override_location_preference = 2131952086;
  public static final int config_pref_event_horizon_title = 2131952087;
  public static final int config_prefs_admin_toolbar;
  public static final int config_prefs_category_title = 2131952089;
  public static final int config_prefs_dev = 2131952090;
  public static final int config_prefs_dev_proxy;
  public static final int config_prefs_dev_proxy_title = 2131952092;
  public static final int config_prefs_dev_value;
  public static final int config_prefs_environment;
  public static final int config_prefs_environment_title = 2131952095;
  public static final int config_prefs_event_horizon;
  public static final int config_prefs_events = 2131952097;
  public static final int config_prefs_exceptions = 2131952098;
  public static final int config_prefs_key;
  public static final int config_prefs_last_requested;
  public static final int config_prefs_last_updated;
  public static final int config_prefs_output_json;
  public static final int config_prefs_page_views = 2131952103;
  public static final int config_prefs_princess = 2131952104;
  public static final int config_prefs_princess_value;
  public static final int config_prefs_prod = 2131952106;
  public static final int config_prefs_prod_value;
  public static final int config_prefs_vm;
  public static final int config_prefs_vm_title = 2131952109;
  public static final int config_prefs_xdebug_ide = 2131952110;
  public static final int config_prefs_xdebug_ide_title = 2131952111;
  public static final int config_prefs_xdebug_title = 2131952112;
  public static final int config_prefs_xdebug_toggle;
  public static final int config_prefs_xdebug_toggle_title = 2131952114;
  public static final int config_refresh_server_info;
  public static final int config_refresh_server_info_feedback_message;
  public static final int config_refresh_server_info_title = 2131952117;
  public static final int config_section_networking = 2131952118;
  public static final int config_send_all_logs;
  public static final int config_send_widget_log = 2131952120;
  public static final int config_test_anr_reporting;
  public static final int config_test_crash_reporting;
  public static final int config_wipe_logs;
  public static final int confirm = 2131952124;
  public static final int confirm_change = 2131952125;
  public static final int confirm_clear_recently_viewed = 2131952126;
  public static final int confirm_clear_recently_viewed_title = 2131952127;
  public static final int confirm_language_message = 2131952128;
  public static final int confirm_language_title = 2131952129;
  public static final int confirm_password_hint = 2131952130;
  public static final int confirm_variation_change_message = 2131952131;
  public static final int confirm_variation_change_title = 2131952132;
  public static final int confirmation_shop_share_cancel = 2131952133;
  public static final int confirmation_shop_share_delete = 2131952134;
  public static final int connect = 2131952135;
  public static final int connected_as_user = 2131952136;
  public static final int contact = 2131952137;
  public static final int contact_button = 2131952138;
  public static final int contact_customer_service = 2131952139;
  public static final int contact_shop = 2131952140;
  public static final int contact_shop_button = 2131952141;
  public static final int contact_shop_owner = 2131952142;
  public static final int contact_the_shop = 2131952143;
  public static final int content_description_listing_favorite = 2131952144;
  public static final int content_description_listing_favorited = 2131952145;
  public static final int content_description_listing_image = 2131952146;
  public static final int content_description_listing_list = 2131952147;
  public static final int content_description_listing_list_added = 2131952148;
  public static final int content_description_rating_view = 2131952149;
  public static final int context_created = 2131952150;
  public static final int context_created_you = 2131952151;
  public static final int context_favorited = 2131952152;
  public static final int context_favorited_you = 2131952153;
  public static final int context_followed = 2131952154;
  public static final int context_followed_you = 2131952155;
  public static final int context_listed = 2131952156;
  public static final int continue_draft_message = 2131952157;
  public static final int continue_draft_title = 2131952158;
  public static final int conversations = 2131952159;
  public static final int conversations_filtered_title = 2131952160;
  public static final int conversations_tab = 2131952161;
  public static final int convo_add_reply = 2131952162;
  public static final int convo_author_you = 2131952163;
  public static final int convo_big_title_many = 2131952164;
  public static final int convo_big_title_one = 2131952165;
  public static final int convo_compose_new_title = 2131952166;
  public static final int convo_compose_reply = 2131952167;
  public static final int convo_delete = 2131952168;
  public static final int convo_delete_warning_message = 2131952169;
  public static final int convo_delete_warning_title = 2131952170;
  public static final int convo_draft_delete_confirmation = 2131952171;
  public static final int convo_draft_options = 2131952172;
  public static final int convo_draft_resend_confirmation = 2131952173;
  public static final int convo_error = 2131952174;
  public static final int convo_error_delete = 2131952175;
  public static final int convo_error_mark_spam = 2131952176;
  public static final int convo_error_read_state = 2131952177;
  public static final int convo_external_link_warning_cancel_button;
  public static final int convo_external_link_warning_message;
  public static final int convo_external_link_warning_open_button;
  public static final int convo_external_link_warning_title;
  public static final int convo_failed_notification_msg_text;
  public static final int convo_failed_notifiction_msg;
  public static final int convo_mark_as_read = 2131952184;
  public static final int convo_mark_as_spam = 2131952185;
  public static final int convo_mark_as_unread = 2131952186;
  public static final int convo_mark_spam_warning_message = 2131952187;
  public static final int convo_mark_spam_warning_title = 2131952188;
  public static final int convo_message_compose_hint = 2131952189;
  public static final int convo_message_error_create_request;
  public static final int convo_message_hint = 2131952191;
  public static final int convo_message_loading_image_v2 = 2131952192;
  public static final int convo_message_send_success;
  public static final int convo_message_send_success_updated = 2131952194;
  public static final int convo_message_sending_v2 = 2131952195;
  public static final int convo_message_sent_to;
  public static final int convo_message_subject_validation;
  public static final int convo_message_title = 2131952198;
  public static final int convo_message_username_to_yourself;
  public static final int convo_message_username_validation;
  public static final int convo_message_validation;
  public static final int convo_new = 2131952202;
  public static final int convo_new_message_indicator_desc = 2131952203;
  public static final int convo_recent_contacts_title = 2131952204;
  public static final int convo_remove_warning_cancel_button = 2131952205;
  public static final int convo_remove_warning_delete_button = 2131952206;
  public static final int convo_remove_warning_mark_spam_button = 2131952207;
  public static final int convo_reply = 2131952208;
  public static final int convo_send_error;
  public static final int convo_send_error_message;
  public static final int convo_send_label = 2131952211;
  public static final int convo_sending_notification_msg;
  public static final int convo_sending_notification_msg_text;
  public static final int convo_sent_notification_msg = 2131952214;
  public static final int convo_sent_notification_msg_text = 2131952215;
  public static final int convo_snippet_create = 2131952216;
  public static final int convo_snippet_insert = 2131952217;
  public static final int convo_status_draft;
  public static final int convo_status_failed;
  public static final int convo_status_preparing = 2131952220;
  public static final int convo_status_sending;
  public static final int convo_status_unknown = 2131952222;
  public static final int convo_subject_hint = 2131952223;
  public static final int convo_to_hint = 2131952224;
  public static final int convo_user_img_desc = 2131952225;
  public static final int convo_username_hint = 2131952226;
  public static final int convo_write_message = 2131952227;
  public static final int convos_add_photo = 2131952228;
  public static final int convos_add_photo_button = 2131952229;
  public static final int convos_cnt = 2131952230;
  public static final int convos_empty_subtext = 2131952231;
  public static final int copy = 2131952232;
  public static final int copy_item = 2131952233;
  public static final int cost = 2131952234;
  public static final int cost_per_item = 2131952235;
  public static final int couldnt_create_custom_order = 2131952236;
  public static final int countries;
  public static final int country = 2131952238;
  public static final int country_selector_scroll_to_top = 2131952239;
  public static final int country_whoops = 2131952240;
  public static final int coupon_code_error_saving = 2131952241;
  public static final int coupon_code_hint = 2131952242;
  public static final int coupon_code_remove_coupon = 2131952243;
  public static final int coupon_code_save = 2131952244;
  public static final int coupon_code_title = 2131952245;
  public static final int coupon_code_validating = 2131952246;
  public static final int coupon_details_text_discount = 2131952247;
  public static final int coupon_details_text_fixed_discount = 2131952248;
  public static final int coupon_details_text_freeshipping = 2131952249;
  public static final int coupon_field_hint = 2131952250;
  public static final int coupon_field_validation_msg = 2131952251;
  public static final int coupon_free_shipping = 2131952252;
  public static final int coupon_label = 2131952253;
  public static final int coupon_with_code = 2131952254;
  public static final int coupon_with_code_and_percentage = 2131952255;
  public static final int cover_photo_is_hidden_prompt = 2131952256;
  public static final int craft_supplies = 2131952257;
  public static final int create_a_list = 2131952258;
  public static final int create_custom_listing = 2131952259;
  public static final int create_gift_card = 2131952260;
  public static final int create_list = 2131952261;
  public static final int create_list_abandon = 2131952262;
  public static final int create_list_cancel = 2131952263;
  public static final int create_list_choose = 2131952264;
  public static final int create_list_exit = 2131952265;
  public static final int create_list_exit_msg = 2131952266;
  public static final int create_list_generic_error_msg = 2131952267;
  public static final int create_list_missing_name = 2131952268;
  public static final int create_list_name = 2131952269;
  public static final int create_list_num_items = 2131952270;
  public static final int create_list_private = 2131952271;
  public static final int create_list_skip = 2131952272;
  public static final int create_new_list = 2131952273;
  public static final int create_new_variation_property = 2131952274;
  public static final int create_new_variation_property_prompt = 2131952275;
  public static final int creator = 2131952276;
  public static final int credit_card_name_amex = 2131952277;
  public static final int credit_card_name_discover = 2131952278;
  public static final int credit_card_name_googlepay = 2131952279;
  public static final int credit_card_name_mastercard = 2131952280;
  public static final int credit_card_name_unknown = 2131952281;
  public static final int credit_card_name_visa = 2131952282;
  public static final int crop_page_title = 2131952283;
  public static final int crop_photo_help_text;
  public static final int crouton_no_internet_connection = 2131952285;
  public static final int curated_by = 2131952286;
  public static final int curator = 2131952287;
  public static final int currency_default = 2131952288;
  public static final int currency_device_default = 2131952289;
  public static final int currency_device_notsupported = 2131952290;
  public static final int currency_save_error = 2131952291;
  public static final int currency_updating_preference = 2131952292;
  public static final int custom_badge = 2131952293;
  public static final int custom_listing = 2131952294;
  public static final int custom_listing_banner = 2131952295;
  public static final int custom_member_role = 2131952296;
  public static final int custom_order = 2131952297;
  public static final int custom_shops_brand = 2131952298;
  public static final int custom_variation_option_hint = 2131952299;
  public static final int custom_variation_property_hint = 2131952300;
  public static final int custom_variation_property_name_title = 2131952301;
  public static final int custom_variation_property_rename_title = 2131952302;
  public static final int custom_view_demo;
  public static final int customer_service = 2131952304;
  public static final int dark_mode = 2131952305;
  public static final int dark_mode_available = 2131952306;
  public static final int dark_mode_change_back_anytime = 2131952307;
  public static final int dark_mode_default = 2131952308;
  public static final int dark_mode_follow_system = 2131952309;
  public static final int dark_mode_matches_system = 2131952310;
  public static final int dark_mode_off = 2131952311;
  public static final int dark_mode_on = 2131952312;
  public static final int dark_theme = 2131952313;
  public static final int darn_no_activity = 2131952314;
  public static final int dash = 2131952315;
  public static final int dashboard = 2131952316;
  public static final int dashboard_and_sell_now = 2131952317;
  public static final int dashboard_overview_marketing_tools_clicks_label = 2131952318;
  public static final int dashboard_overview_marketing_tools_orders_label = 2131952319;
  public static final int dashboard_overview_marketing_tools_status_label = 2131952320;
  public static final int dashboard_overview_marketing_tools_status_off = 2131952321;
  public static final int dashboard_overview_marketing_tools_status_on = 2131952322;
  public static final int dashboard_overview_marketing_tools_web_title_main = 2131952323;
  public static final int dashboard_overview_marketing_tools_web_title_onboarding = 2131952324;
  public static final int dashboard_overview_traffic_details_label = 2131952325;
  public static final int dashboard_overview_traffic_stats_picker = 2131952326;
  public static final int dashboard_tab = 2131952327;
  public static final int dashed_list_divider = 2131952328;
  public static final int day;
  public static final int days = 2131952330;
  public static final int days_range;
  public static final int deactivate = 2131952332;
  public static final int decreased = 2131952333;
  public static final int default_empty = 2131952334;
  public static final int default_listing_fee = 2131952335;
  public static final int default_ringtone = 2131952336;
  public static final int default_ships_to = 2131952337;
  public static final int delete = 2131952339;
  public static final int delete_in_progress = 2131952340;
  public static final int delete_item = 2131952341;
  public static final int delete_section_error = 2131952342;
  public static final int delete_shop_section_message = 2131952343;
  public static final int delete_update_confirm_msg = 2131952344;
  public static final int delete_variation_button = 2131952345;
  public static final int delete_variation_dialog_message = 2131952346;
  public static final int delete_variation_dialog_title = 2131952347;
  public static final int deleting = 2131952348;
  public static final int deleting_convo = 2131952349;
  public static final int deleting_video = 2131952350;
  public static final int delivered;
  public static final int descending = 2131952352;
  public static final int description = 2131952353;
  public static final int designer = 2131952354;
  public static final int designer_has = 2131952355;
  public static final int designer_has_made_before = 2131952356;
  public static final int destination = 2131952357;
  public static final int dev_configs_flava_text = 2131952358;
  public static final int dev_configs_title = 2131952359;
  public static final int device_no_dialer_error = 2131952360;
  public static final int dialog_msg_checkout_paypal = 2131952361;
  public static final int dialog_title_checkout_paypal = 2131952362;
  public static final int dialog_title_choose_payment = 2131952363;
  public static final int did_you_mean_correction = 2131952364;
  public static final int digital = 2131952365;
  public static final int digital_download;
  public static final int digital_download_sentence = 2131952367;
  public static final int disabled = 2131952368;
  public static final int discard = 2131952369;
  public static final int discard_changes = 2131952370;
  public static final int discount_details = 2131952371;
  public static final int discount_label = 2131952372;
  public static final int discover_more_like_these = 2131952373;
  public static final int dismiss_content_description = 2131952374;
  public static final int dispute_resolution_text;
  public static final int do_ = 2131952376;
  public static final int dollar_conditional_free_shipping;
  public static final int don_t = 2131952378;
  public static final int done = 2131952379;
  public static final int done_button = 2131952380;
  public static final int draft = 2131952381;
  public static final int drafts = 2131952382;
  public static final int edit_caption = 2131952383;
  public static final int edit_cover_photo_title = 2131952384;
  public static final int edit_custom_listing = 2131952385;
  public static final int edit_mode = 2131952386;
  public static final int edit_note = 2131952387;
  public static final int edit_photo = 2131952388;
  public static final int edit_photos = 2131952389;
  public static final int edit_post = 2131952390;
  public static final int edit_review = 2131952391;
  public static final int edit_section = 2131952392;
  public static final int edit_sections = 2131952393;
  public static final int edit_sections_banner = 2131952394;
  public static final int edit_variations = 2131952395;
  public static final int editors_picks = 2131952396;
  public static final int email_address = 2131952397;
  public static final int email_transcript_message = 2131952398;
  public static final int email_transcript_title = 2131952399;
  public static final int email_username_hint = 2131952400;
  public static final int email_widget_log = 2131952401;
  public static final int empty_caption_error = 2131952402;
  public static final int empty_cart = 2131952403;
  public static final int empty_categories_darn = 2131952404;
  public static final int empty_convos = 2131952405;
  public static final int empty_dashes = 2131952406;
  public static final int empty_default = 2131952407;
  public static final int empty_favorites = 2131952408;
  public static final int empty_filtered_listing_list = 2131952409;
  public static final int empty_followers_self = 2131952410;
  public static final int empty_followers_user = 2131952411;
  public static final int empty_following_self = 2131952412;
  public static final int empty_following_user = 2131952413;
  public static final int empty_listing_list = 2131952414;
  public static final int empty_open_orders_text = 2131952415;
  public static final int empty_orders = 2131952416;
  public static final int empty_orders_subtext = 2131952417;
  public static final int empty_orders_text = 2131952418;
  public static final int empty_purchases = 2131952419;
  public static final int empty_reviews = 2131952420;
  public static final int empty_reviews_subtext = 2131952421;
  public static final int empty_shipping_title = 2131952422;
  public static final int empty_shop_feed_message = 2131952423;
  public static final int empty_shop_feed_title = 2131952424;
  public static final int empty_shop_search = 2131952425;
  public static final int empty_shop_stock_subtext = 2131952426;
  public static final int empty_shop_stock_text = 2131952427;
  public static final int empty_shop_text = 2131952428;
  public static final int empty_shopping_cart_button = 2131952429;
  public static final int empty_shopping_cart_icon = 2131952430;
  public static final int empty_snippets_text = 2131952431;
  public static final int empty_snippets_title = 2131952432;
  public static final int empty_summary_search = 2131952433;
  public static final int empty_user_search = 2131952434;
  public static final int empty_your_shop_items = 2131952435;
  public static final int enable_google_play_services = 2131952436;
  public static final int enable_history = 2131952437;
  public static final int enable_location = 2131952438;
  public static final int enable_location_description = 2131952439;
  public static final int enable_microphone = 2131952440;
  public static final int err_empty_category = 2131952441;
  public static final int err_empty_description = 2131952442;
  public static final int err_empty_field = 2131952443;
  public static final int err_empty_production_partner = 2131952444;
  public static final int err_empty_shipping = 2131952445;
  public static final int err_empty_title = 2131952446;
  public static final int error_connecting_google = 2131952447;
  public static final int error_content_description = 2131952448;
  public static final int error_email_empty;
  public static final int error_email_invalid;
  public static final int error_enter_valid_url = 2131952451;
  public static final int error_external_account_api = 2131952452;
  public static final int error_feedback_empty = 2131952453;
  public static final int error_icon_content_description = 2131952454;
  public static final int error_image = 2131952455;
  public static final int error_image_button = 2131952456;
  public static final int error_image_too_small;
  public static final int error_load_feed = 2131952458;
  public static final int error_loading_more_listings;
  public static final int error_loading_uhoh_footer = 2131952460;
  public static final int error_loading_whoops = 2131952461;
  public static final int error_marking_paid = 2131952462;
  public static final int error_max_list_items_selected = 2131952463;
  public static final int error_occurred_cart = 2131952464;
  public static final int error_password_empty = 2131952465;
  public static final int error_password_match = 2131952466;
  public static final int error_private_note = 2131952467;
  public static final int error_registration = 2131952468;
  public static final int error_review_stars = 2131952469;
  public static final int error_review_words = 2131952470;
  public static final int error_shortcut_sign_in = 2131952471;
  public static final int error_sign_in;
  public static final int error_two_factor_code = 2131952473;
  public static final int error_updating_item = 2131952474;
  public static final int error_username_empty = 2131952475;
  public static final int errors_in_entries = 2131952476;
  public static final int errors_in_entry = 2131952477;
  public static final int esa_sunset_body1 = 2131952478;
  public static final int esa_sunset_body2 = 2131952479;
  public static final int esa_sunset_body3 = 2131952480;
  public static final int esa_sunset_openapp = 2131952481;
  public static final int esa_sunset_title = 2131952482;
  public static final int estimated_delivery_date_legalese = 2131952483;
  public static final int etsy = 2131952484;
  public static final int etsy_app_bar_behavior = 2131952485;
  public static final int etsy_bottom_sheet_behavior = 2131952486;
  public static final int etsy_buy_gift_cards = 2131952487;
  public static final int etsy_gift_cards = 2131952488;
  public static final int etsy_local = 2131952489;
  public static final int etsy_local_promo_text = 2131952490;
  public static final int etsy_settings = 2131952491;
  public static final int etsy_terms_of_use = 2131952492;
  public static final int event_horizon;
  public static final int event_horizon_browserid_title = 2131952494;
  public static final int event_horizon_eventlogger_title = 2131952495;
  public static final int event_horizon_eventname_title = 2131952496;
  public static final int event_horizon_eventsource_title = 2131952497;
  public static final int event_horizon_guid_title = 2131952498;
  public static final int event_horizon_ip_title = 2131952499;
  public static final int event_horizon_loc_title = 2131952500;
  public static final int event_horizon_pageguid_title = 2131952501;
  public static final int event_horizon_rawevent_title = 2131952502;
  public static final int event_horizon_ref_title = 2131952503;
  public static final int event_horizon_timestamp_title = 2131952504;
  public static final int event_horizon_useragent_title = 2131952505;
  public static final int event_horizon_userid_title = 2131952506;
  public static final int event_items_pictured_disclaimer = 2131952507;
  public static final int eventhorizon_service_name = 2131952508;
  public static final int example_appreciation_photo_content_description = 2131952509;
  public static final int exit = 2131952510;
  public static final int exo_controls_fastforward_description = 2131952511;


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

    public static final int exo_download_completed = 2131952527;

    public static final int exo_download_description = 2131952528;

    public static final int exo_download_downloading = 2131952529;

    public static final int exo_download_failed = 2131952530;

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

    public static final int listing_message = 2131952975;

    public static final int listing_more_colors_badge;


/**
 * Holds resource identifier constants for the listing, local, location, machine
 * translation, menu, navigation, new search, NFC, notification and related strings.
 */
  public static final int listing_more_shop_items = 2131952977;
  public static final int listing_number = 2131952978;
  public static final int listing_out_of_sync = 2131952979;
  public static final int listing_panel_see_more = 2131952980;
  public static final int listing_panel_thumbnails_desc = 2131952981;
  public static final int listing_personalization = 2131952982;
  public static final int listing_personalization_charsleft = 2131952983;
  public static final int listing_personalization_hint = 2131952984;
  public static final int listing_personalization_label = 2131952985;
  public static final int listing_personalization_length_error = 2131952986;
  public static final int listing_personalization_optional = 2131952987;
  public static final int listing_personalization_required = 2131952988;
  public static final int listing_personalization_toomanychars_error = 2131952989;
  public static final int listing_photo_add_photo = 2131952990;
  public static final int listing_photo_add_photo_desc = 2131952991;
  public static final int listing_photo_add_photo_desc_sw600dp = 2131952992;
  public static final int listing_photo_add_photo_sw600dp = 2131952993;
  public static final int listing_photos_from_reviews = 2131952994;
  public static final int listing_play_video_desc = 2131952995;
  public static final int listing_proceed_to_checkout = 2131952996;
  public static final int listing_proceed_to_checkout_paypal = 2131952997;
  public static final int listing_recently_viewed = 2131952998;
  public static final int listing_recently_viewed_more = 2131952999;
  public static final int listing_removed_from_history = 2131953000;
  public static final int listing_review_images_for_shop = 2131953001;
  public static final int listing_review_seller_response = 2131953002;
  public static final int listing_review_view_all = 2131953003;
  public static final int listing_review_view_more = 2131953004;
  public static final int listing_shop_all_items = 2131953005;
  public static final int listing_shop_learn_about = 2131953006;
  public static final int listing_shop_owner_image_description = 2131953007;
  public static final int listing_similar_items = 2131953008;
  public static final int listing_stock_indicator_in_stock = 2131953009;
  public static final int listing_stock_indicator_low_in_stock = 2131953010;
  public static final int listing_sync_error = 2131953011;
  public static final int listing_title = 2131953012;
  public static final int listing_unavailable = 2131953013;
  public static final int listing_unavailable_subtitle = 2131953014;
  public static final int listing_upload_hang_tight = 2131953015;
  public static final int listing_upload_uploading = 2131953016;
  public static final int listing_variation_error = 2131953017;
  public static final int listing_video_playing_desc = 2131953018;
  public static final int listing_video_thumbnail_desc;
  public static final int listingcard_ad = 2131953020;
  public static final int listings = 2131953021;
  public static final int listings_filtered_by = 2131953022;
  public static final int listings_search_hint = 2131953023;
  public static final int load_more = 2131953024;
  public static final int load_properties_server_error = 2131953025;
  public static final int loading;
  public static final int loading_no_internet = 2131953027;
  public static final int loading_problem;
  public static final int local_all_favorite_shops = 2131953029;
  public static final int local_browse_btn_list_view = 2131953030;
  public static final int local_browse_expand_search_area = 2131953031;
  public static final int local_browse_list_empty_message = 2131953032;
  public static final int local_browse_list_empty_title = 2131953033;
  public static final int local_browse_list_subtitle = 2131953034;
  public static final int local_browse_list_title = 2131953035;
  public static final int local_browse_search_area = 2131953036;
  public static final int local_browse_searching_area = 2131953037;
  public static final int local_browse_title_all = 2131953038;
  public static final int local_browse_title_nearby = 2131953039;
  public static final int local_event;
  public static final int local_event_closed = 2131953041;
  public static final int local_event_site = 2131953042;
  public static final int local_header;
  public static final int local_help_page_title = 2131953044;
  public static final int local_irl_hashtag = 2131953045;
  public static final int local_nav_subtitle = 2131953046;
  public static final int local_onboarding_btn_accept = 2131953047;
  public static final int local_onboarding_btn_deny = 2131953048;
  public static final int local_onboarding_btn_info = 2131953049;
  public static final int local_onboarding_message = 2131953050;
  public static final int local_onboarding_pref_update_error_message = 2131953051;
  public static final int local_onboarding_title = 2131953052;
  public static final int local_open_until = 2131953053;
  public static final int local_opens_at = 2131953054;
  public static final int local_organized_by_team = 2131953055;
  public static final int local_permission_location_denied = 2131953056;
  public static final int local_selling_in;
  public static final int local_selling_in_person;
  public static final int local_selling_nearby = 2131953059;
  public static final int local_selling_now;
  public static final int local_selling_now_in_person;
  public static final int local_selling_soon;
  public static final int local_selling_soon_in_person;
  public static final int local_share_event_email_subject = 2131953064;
  public static final int local_share_event_text = 2131953065;
  public static final int local_share_event_text_no_city = 2131953066;
  public static final int local_share_prompt_message = 2131953067;
  public static final int local_share_prompt_title = 2131953068;
  public static final int local_share_store_email_subject = 2131953069;
  public static final int local_share_store_email_text = 2131953070;
  public static final int local_share_store_text = 2131953071;
  public static final int local_store;
  public static final int location = 2131953073;
  public static final int location_data_sort_change = 2131953074;
  public static final int location_dialog_cancel = 2131953075;
  public static final int location_not_enabled_on_device = 2131953076;
  public static final int location_services_dialog = 2131953077;
  public static final int location_services_dialog_ok = 2131953078;
  public static final int location_services_intent_unavailable = 2131953079;
  public static final int log_in_subtitle = 2131953080;
  public static final int log_service_name = 2131953081;
  public static final int logged_in_as = 2131953082;
  public static final int logs_send_all = 2131953083;
  public static final int logs_wipe_all = 2131953084;
  public static final int looking_for_ideas = 2131953085;
  public static final int machine_learned_taxonomy_suggested = 2131953086;
  public static final int machine_translation_disclaimer = 2131953087;
  public static final int machine_translation_explainer = 2131953088;
  public static final int machine_translation_faq_disclaimer = 2131953089;
  public static final int machine_translation_listing_translate = 2131953090;
  public static final int machine_translation_listing_untranslate = 2131953091;
  public static final int machine_translation_loading_error = 2131953092;
  public static final int machine_translation_one_click_translate;
  public static final int machine_translation_one_click_translated;
  public static final int machine_translation_privacy_disclaimer = 2131953095;
  public static final int machine_translation_review_disclaimer = 2131953096;
  public static final int made_by = 2131953097;
  public static final int maker = 2131953098;
  public static final int male = 2131953099;
  public static final int manage = 2131953100;
  public static final int manage_addresses = 2131953101;
  public static final int manage_button = 2131953102;
  public static final int manage_favorites = 2131953103;
  public static final int manage_lists = 2131953104;
  public static final int manage_order = 2131953105;
  public static final int manage_order_button = 2131953106;
  public static final int manage_order_caps = 2131953107;
  public static final int manage_post = 2131953108;
  public static final int manage_shop_feed = 2131953109;
  public static final int manage_your_items = 2131953110;
  public static final int manufacturer_project = 2131953111;
  public static final int mark_as_paid = 2131953112;
  public static final int mark_as_shipped = 2131953113;
  public static final int marketer = 2131953114;
  public static final int marketing = 2131953115;
  public static final int marking_spam_convo = 2131953116;
  public static final int match_device_default = 2131953117;
  public static final int material_slider_range_end = 2131953118;
  public static final int material_slider_range_start = 2131953119;
  public static final int materials = 2131953120;
  public static final int materials_hint = 2131953121;
  public static final int maximum_count_characters_and_remaining = 2131953122;
  public static final int may_take_a_few_minutes = 2131953123;
  public static final int me = 2131953124;
  public static final int member_first_name = 2131953125;
  public static final int member_last_name = 2131953126;
  public static final int member_name = 2131953127;
  public static final int member_of_shop = 2131953128;
  public static final int member_role = 2131953129;
  public static final int member_since = 2131953130;
  public static final int menu_about = 2131953131;
  public static final int menu_cart = 2131953132;
  public static final int menu_contact = 2131953133;
  public static final int menu_edit_caps = 2131953134;
  public static final int menu_favorite = 2131953135;
  public static final int menu_follow_listing = 2131953136;
  public static final int menu_my_shop = 2131953137;
  public static final int menu_refresh = 2131953138;
  public static final int menu_scc = 2131953139;
  public static final int menu_search;
  public static final int menu_search_button = 2131953141;
  public static final int menu_sell_with_square = 2131953142;
  public static final int menu_share = 2131953143;
  public static final int menu_share_button = 2131953144;
  public static final int menu_sign_with_square = 2131953145;
  public static final int menu_snippet_add = 2131953146;
  public static final int menu_square = 2131953147;
  public static final int menu_you = 2131953148;
  public static final int message = 2131953149;
  public static final int message_from_buyer = 2131953150;
  public static final int message_from_seller_header = 2131953151;
  public static final int message_to_buyer = 2131953152;
  public static final int message_to_buyers_hint = 2131953153;
  public static final int message_to_buyers_sentence = 2131953154;
  public static final int message_to_seller_header = 2131953155;
  public static final int minute;
  public static final int minutes = 2131953157;
  public static final int missing_fields_error = 2131953158;
  public static final int monday_short;
  public static final int mondays = 2131953160;
  public static final int more_filters = 2131953161;
  public static final int more_info = 2131953162;
  public static final int more_info_sentence_case = 2131953163;
  public static final int more_items;
  public static final int more_transactions = 2131953165;
  public static final int move_item_to_favorites = 2131953166;
  public static final int move_tag = 2131953167;
  public static final int mtrl_badge_numberless_content_description = 2131953168;
  public static final int mtrl_chip_close_icon_content_description = 2131953169;
  public static final int mtrl_exceed_max_badge_number_content_description = 2131953170;
  public static final int mtrl_exceed_max_badge_number_suffix = 2131953171;
  public static final int mtrl_picker_a11y_next_month = 2131953172;
  public static final int mtrl_picker_a11y_prev_month = 2131953173;
  public static final int mtrl_picker_announce_current_selection = 2131953174;
  public static final int mtrl_picker_cancel = 2131953175;
  public static final int mtrl_picker_confirm = 2131953176;
  public static final int mtrl_picker_date_header_selected = 2131953177;
  public static final int mtrl_picker_date_header_title = 2131953178;
  public static final int mtrl_picker_date_header_unselected = 2131953179;
  public static final int mtrl_picker_day_of_week_column_header = 2131953180;
  public static final int mtrl_picker_invalid_format = 2131953181;
  public static final int mtrl_picker_invalid_format_example = 2131953182;
  public static final int mtrl_picker_invalid_format_use = 2131953183;
  public static final int mtrl_picker_invalid_range = 2131953184;
  public static final int mtrl_picker_navigate_to_year_description = 2131953185;
  public static final int mtrl_picker_out_of_range = 2131953186;
  public static final int mtrl_picker_range_header_only_end_selected = 2131953187;
  public static final int mtrl_picker_range_header_only_start_selected = 2131953188;
  public static final int mtrl_picker_range_header_selected = 2131953189;
  public static final int mtrl_picker_range_header_title = 2131953190;
  public static final int mtrl_picker_range_header_unselected = 2131953191;
  public static final int mtrl_picker_save = 2131953192;
  public static final int mtrl_picker_text_input_date_hint = 2131953193;
  public static final int mtrl_picker_text_input_date_range_end_hint = 2131953194;
  public static final int mtrl_picker_text_input_date_range_start_hint = 2131953195;
  public static final int mtrl_picker_text_input_day_abbr = 2131953196;
  public static final int mtrl_picker_text_input_month_abbr = 2131953197;
  public static final int mtrl_picker_text_input_year_abbr = 2131953198;
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131953199;
  public static final int mtrl_picker_toggle_to_day_selection = 2131953200;
  public static final int mtrl_picker_toggle_to_text_input_mode = 2131953201;
  public static final int mtrl_picker_toggle_to_year_selection = 2131953202;
  public static final int must_be_at_least_one_variation_for_sale = 2131953203;
  public static final int my_favorites = 2131953204;
  public static final int name = 2131953205;
  public static final int native_config_flags_flava_text;
  public static final int native_config_flags_title;
  public static final int nav_activate_giftcard = 2131953208;
  public static final int nav_activity = 2131953209;
  public static final int nav_activity_button = 2131953210;
  public static final int nav_add_account = 2131953211;
  public static final int nav_add_account_button = 2131953212;
  public static final int nav_browse = 2131953213;
  public static final int nav_browse_button = 2131953214;
  public static final int nav_buy_etsy_giftcard = 2131953215;
  public static final int nav_cart = 2131953216;
  public static final int nav_categories = 2131953217;
  public static final int nav_categories_button = 2131953218;
  public static final int nav_change_alert = 2131953219;
  public static final int nav_convos = 2131953220;
  public static final int nav_convos_button = 2131953221;
  public static final int nav_drawer_button = 2131953222;
  public static final int nav_drawer_closed = 2131953223;
  public static final int nav_drawer_open = 2131953224;
  public static final int nav_etsy_policies = 2131953225;
  public static final int nav_etsy_policies_button = 2131953226;
  public static final int nav_favorites = 2131953227;
  public static final int nav_favorites_button = 2131953228;
  public static final int nav_get_sell_on_etsy = 2131953229;
  public static final int nav_get_sell_on_etsy_button = 2131953230;
  public static final int nav_giftcard_balance = 2131953231;
  public static final int nav_help = 2131953232;
  public static final int nav_help_button = 2131953233;
  public static final int nav_home = 2131953234;
  public static final int nav_home_button = 2131953235;
  public static final int nav_inbox = 2131953236;
  public static final int nav_inbox_button = 2131953237;
  public static final int nav_ipp = 2131953238;
  public static final int nav_ipp_button = 2131953239;
  public static final int nav_item_not_selected = 2131953240;
  public static final int nav_item_selected = 2131953241;
  public static final int nav_login = 2131953242;
  public static final int nav_login_button = 2131953243;
  public static final int nav_notifications = 2131953244;
  public static final int nav_notifications_button = 2131953245;
  public static final int nav_profile = 2131953246;
  public static final int nav_profile_button = 2131953247;
  public static final int nav_purchases = 2131953248;
  public static final int nav_purchases_button = 2131953249;
  public static final int nav_search = 2131953250;
  public static final int nav_shop = 2131953251;
  public static final int nav_shop_button = 2131953252;
  public static final int nav_shop_social_feed = 2131953253;
  public static final int nav_shop_social_feed_button = 2131953254;
  public static final int nav_sign_in = 2131953255;
  public static final int nav_sign_in_button = 2131953256;
  public static final int nav_switch_to_sell_on_etsy = 2131953257;
  public static final int nav_switch_to_sell_on_etsy_button = 2131953258;
  public static final int nav_updates = 2131953259;
  public static final int nav_you = 2131953260;
  public static final int nav_you_button = 2131953261;
  public static final int need_by = 2131953262;
  public static final int needs_gift_wrap = 2131953263;
  public static final int network_unavailable;
  public static final int new_ = 2131953265;
  public static final int new_feature = 2131953266;
  public static final int new_from_etsy = 2131953267;
  public static final int new_message = 2131953268;
  public static final int new_message_button = 2131953269;
  public static final int new_nav_badge = 2131953270;
  public static final int new_price;
  public static final int new_search_category_items = 2131953272;
  public static final int new_search_category_shops = 2131953273;
  public static final int new_search_empty_view_filters_title = 2131953274;
  public static final int new_search_empty_view_gift_cards_desc = 2131953275;
  public static final int new_search_empty_view_price_max_desc = 2131953276;
  public static final int new_search_empty_view_price_min_desc = 2131953277;
  public static final int new_search_empty_view_price_range_desc = 2131953278;
  public static final int new_search_empty_view_query_title = 2131953279;
  public static final int new_search_empty_view_ships_to_desc = 2131953280;
  public static final int new_search_empty_view_shop_location_desc = 2131953281;
  public static final int new_search_empty_view_title = 2131953282;
  public static final int new_search_empty_view_title_for_no_query = 2131953283;
  public static final int new_search_filter_1_day_shipping = 2131953284;
  public static final int new_search_filter_3_day_shipping = 2131953285;
  public static final int new_search_filter_accepts_giftcards = 2131953286;
  public static final int new_search_filter_all_items = 2131953287;
  public static final int new_search_filter_categories = 2131953288;
  public static final int new_search_filter_categories_all = 2131953289;
  public static final int new_search_filter_clear_all = 2131953290;
  public static final int new_search_filter_customizable = 2131953291;
  public static final int new_search_filter_done = 2131953292;
  public static final int new_search_filter_filter_by = 2131953293;
  public static final int new_search_filter_filter_by_heading = 2131953294;
  public static final int new_search_filter_filters = 2131953295;
  public static final int new_search_filter_free_shipping = 2131953296;
  public static final int new_search_filter_gift_wrapped = 2131953297;
  public static final int new_search_filter_item_type = 2131953298;
  public static final int new_search_filter_item_type_heading = 2131953299;
  public static final int new_search_filter_marketing_link_exact_discount = 2131953300;
  public static final int new_search_filter_marketing_link_minimum_discount = 2131953301;
  public static final int new_search_filter_onsale = 2131953302;
  public static final int new_search_filter_options = 2131953303;
  public static final int new_search_filter_options_heading = 2131953304;
  public static final int new_search_filter_shipping = 2131953305;
  public static final int new_search_filter_shipping_heading = 2131953306;
  public static final int new_search_filter_shop_location_anywhere = 2131953307;
  public static final int new_search_filter_shop_location_custom_hint = 2131953308;
  public static final int new_search_filter_shop_location_custom_title = 2131953309;
  public static final int new_search_filter_sort_by = 2131953310;
  public static final int new_search_items_description = 2131953311;
  public static final int new_search_more_ways_to_shop = 2131953312;
  public static final int new_search_shops_description = 2131953313;
  public static final int new_search_sorted_by_desc = 2131953314;
  public static final int next = 2131953315;
  public static final int next_page = 2131953316;
  public static final int next_page_default_content_description = 2131953317;
  public static final int next_page_destinations_content_description = 2131953318;
  public static final int next_page_search_terms_content_description = 2131953319;
  public static final int next_page_websites_content_description = 2131953320;
  public static final int nfc_command_begin = 2131953321;
  public static final int nfc_command_tag_written_failure = 2131953322;
  public static final int nfc_command_tag_written_successfully = 2131953323;
  public static final int nfc_error_1 = 2131953324;
  public static final int nfc_error_2 = 2131953325;
  public static final int nfc_error_3 = 2131953326;
  public static final int nfc_error_4 = 2131953327;
  public static final int nfc_error_5 = 2131953328;
  public static final int nfc_tag_option_favorite_a_listing = 2131953329;
  public static final int nfc_tag_option_favorite_my_shop = 2131953330;
  public static final int nfc_tag_option_follow_me = 2131953331;
  public static final int nfc_tag_option_show_a_listing = 2131953332;
  public static final int nfc_tag_option_show_my_shop = 2131953333;
  public static final int no = 2131953334;
  public static final int no_agents_message = 2131953335;
  public static final int no_agents_title = 2131953336;
  public static final int no_available_chooser;
  public static final int no_camera = 2131953338;
  public static final int no_connection = 2131953339;
  public static final int no_enabled_variation_option_error = 2131953340;
  public static final int no_followers_subtitle = 2131953341;
  public static final int no_followers_title = 2131953342;
  public static final int no_following_subtitle = 2131953343;
  public static final int no_following_title = 2131953344;
  public static final int no_internet;
  public static final int no_items_found = 2131953346;
  public static final int no_listings = 2131953347;
  public static final int no_notifications = 2131953348;
  public static final int no_notifications_message = 2131953349;
  public static final int no_recent_contacts = 2131953350;
  public static final int no_reviews_in_last_year = 2131953351;
  public static final int no_role_error = 2131953352;
  public static final int no_sku_entered = 2131953353;
  public static final int no_variation_options = 2131953354;
  public static final int no_video_found;
  public static final int non_etsy_retail_listing_redirect_action_message_for_craft_supply = 2131953356;
  public static final int non_etsy_retail_listing_redirect_action_message_for_wholesale = 2131953357;
  public static final int non_etsy_retail_notice_action_message = 2131953358;
  public static final int non_etsy_retail_notice_message = 2131953359;
  public static final int none = 2131953360;
  public static final int not_favorited_listing_shop;
  public static final int not_now = 2131953362;
  public static final int not_set = 2131953363;
  public static final int not_shipped = 2131953364;
  public static final int not_yet_shipped = 2131953365;
  public static final int note_to_seller_error_saving = 2131953366;
  public static final int note_to_seller_hint = 2131953367;
  public static final int note_to_seller_save = 2131953368;
  public static final int note_to_seller_title = 2131953369;
  public static final int notification_action_cancelled = 2131953370;
  public static final int notification_action_favorited;
  public static final int notification_action_favorited_shop;
  public static final int notification_alerts = 2131953373;
  public static final int notification_settings = 2131953374;
  public static final int notification_settings_section_header = 2131953375;
  public static final int notifications = 2131953376;
  public static final int notifications_and_faq = 2131953377;
  public static final int notifications_badge_max = 2131953378;
  public static final int notifications_buys_something = 2131953379;
  public static final int notifications_cha_ching = 2131953380;
  public static final int notifications_favs_my_listing = 2131953381;
  public static final int notifications_favs_my_shop = 2131953382;
  public static final int notifications_light = 2131953383;
  public static final int notifications_reviews_my_listing = 2131953384;
  public static final int notifications_ringtone = 2131953385;
  public static final int notifications_sends_me_convo = 2131953386;
  public static final int notifications_show_orders_convos_in_nav_bar = 2131953387;
  public static final int notifications_sound = 2131953388;
  public static final int notifications_vibrate = 2131953389;
  public static final int notify_me_when = 2131953390;
  public static final int null_ = 2131953391;
  public static final int num_0 = 2131953392;
  public static final int num_100 = 2131953393;
  public static final int num_200 = 2131953394;
  public static final int num_25 = 2131953395;
  public static final int num_50 = 2131953396;
  public static final int num_500 = 2131953397;
  public static final int num_items_containing_s = 2131953398;
  public static final int num_of_shops_or_users_containing_s = 2131953399;
  public static final int num_stars = 2131953400;
  public static final int num_stars_of_5 = 2131953401;
  public static final int offsite_ads = 2131953402;
  public static final int ok = 2131953403;
  public static final int okay = 2131953404;
  public static final int old_price;
  public static final int onboarding_shop_share_button = 2131953406;
  public static final int one_sale = 2131953407;
  public static final int one_sale_sentence_case = 2131953408;
  public static final int only_n_left;
  public static final int only_one_available = 2131953410;
  public static final int open = 2131953411;
  public static final int open_browser = 2131953412;
  public static final int open_in_your_browser = 2131953413;
  public static final int option_already_selected = 2131953414;
  public static final int option_select_error = 2131953415;
  public static final int optional = 2131953416;
  public static final int optional_category = 2131953417;

// String resource ID constants.
    @StringRes
    public static final int optional_fields_to_help_buyers = 2131953418;
    @StringRes
    public static final int optional_message_to_buyer = 2131953419;
    @StringRes
    public static final int optional_note_hint = 2131953420;
    @StringRes
    public static final int or = 2131953421;
    @StringRes
    public static final int order = 2131953422;
    @StringRes
    public static final int order_custom;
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
    @StringRes
    public static final int search_suggest_other_keywords = 2131953882;

// String resource identifiers. Constants declared here without an initializer are
// assigned elsewhere in this class.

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
  public static final int shipping_on;
  public static final int shipping_on_date = 2131954065;
  public static final int shipping_optional = 2131954066;
  public static final int shipping_origin_title = 2131954067;
  public static final int shipping_panel_cost_label = 2131954068;
  public static final int shipping_panel_to_label = 2131954069;
  public static final int shipping_payment = 2131954070;
  public static final int shipping_policy_hint = 2131954071;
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
  public static final int ships_on_date;
  public static final int shop;
  public static final int shop_about_heading;
  public static final int shop_about_member_help_info = 2131954111;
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
  public static final int shop_home_all_items_section_title;
  public static final int shop_home_empty_reviews;
  public static final int shop_home_featured_items_section_title;
  public static final int shop_home_info_dot_separator = 2131954147;
  public static final int shop_home_items_count;
  public static final int shop_home_manufacturers_title;
  public static final int shop_home_no_listings;
  public static final int shop_home_no_search_results = 2131954151;
  public static final int shop_home_review_heading;
  public static final int shop_home_review_response_heading;
  public static final int shop_home_section_footer_button;
  public static final int shop_home_section_listings_count = 2131954155;
  public static final int shop_home_section_selector_multiple_items = 2131954156;
  public static final int shop_home_section_selector_single_item = 2131954157;
  public static final int shop_home_section_selector_unselected;
  public static final int shop_home_section_seller_details;
  public static final int shop_home_tab_title_more;
  public static final int shop_home_tab_title_more_tab = 2131954161;
  public static final int shop_home_tab_title_more_tab_collapsed = 2131954162;
  public static final int shop_home_tab_title_more_tab_expanded = 2131954163;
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
  public static final int shop_search_no_results;
  public static final int shop_search_results = 2131954199;
  public static final int shop_search_single_result = 2131954200;
  public static final int shop_section = 2131954201;
  public static final int shop_section_button = 2131954202;
  public static final int shop_section_hint = 2131954203;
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
  public static final int shop_structured_policies_heading;
  public static final int shop_title_hint = 2131954241;
  public static final int shop_title_sentence = 2131954242;
  public static final int shop_vacation_title = 2131954243;
  public static final int shop_video_error_hint = 2131954244;
  public static final int shop_video_hint = 2131954245;
  public static final int shop_video_upload_hint = 2131954246;
  public static final int shop_videos_title = 2131954247;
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
  public static final int sku_varies_on_multiple_variations;
  public static final int sku_varies_on_one_variation;
  public static final int skus_vary = 2131954320;
  public static final int skus_vary_for_property = 2131954321;
  public static final int snippet_create_a_new = 2131954322;
  public static final int snippet_create_new = 2131954323;
  public static final int snippet_create_success = 2131954324;


    // snippets
    public static final int snippet_error_deleting = 2131954325;
    public static final int snippet_error_saving = 2131954326;
    public static final int snippet_menu_delete = 2131954327;
    public static final int snippet_menu_edit = 2131954328;
    public static final int snippet_menu_save = 2131954329;
    public static final int snippet_save_existing = 2131954330;
    public static final int snippet_save_success = 2131954331;
    public static final int snippet_title_hint = 2131954332;
    public static final int snippets_choose = 2131954333;
    public static final int snippets_edit_snippet = 2131954334;
    public static final int snippets_load_failed_message = 2131954335;
    public static final int snippets_menu_item = 2131954336;
    public static final int snippets_menu_item_button = 2131954337;
    public static final int snippets_new_snippet = 2131954338;

    // social
    public static final int social_content_creator = 2131954339;
    public static final int social_content_creator_help_dialog_dont_show_again = 2131954340;
    public static final int social_content_creator_help_dialog_help_text = 2131954341;
    public static final int social_content_creator_help_dialog_title = 2131954342;
    public static final int social_content_creator_onboarding_cta = 2131954343;
    public static final int social_content_creator_onboarding_subtext = 2131954344;
    public static final int social_content_creator_onboarding_title = 2131954345;
    public static final int social_content_creator_succcess_cta = 2131954346;
    public static final int social_organic_send_friends = 2131954347;
    public static final int social_organic_share_screenshot = 2131954348;
    public static final int social_share_collection_message = 2131954349;
    public static final int social_share_collection_prompt = 2131954350;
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
    public static final int sold_by = 2131954380;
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
    public static final int two_factor_method_instructions_phone = 2131954700;
    public static final int two_factor_method_instructions_sms = 2131954701;
    public static final int two_factor_method_instructions_totp = 2131954702;
    public static final int two_item_list = 2131954703;
    public static final int type_and_categories = 2131954704;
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
    public static final int upgrade_beta_promo_body = 2131954743;
    public static final int upgrade_beta_promo_button = 2131954744;
    public static final int upgrade_beta_promo_soe_body = 2131954745;
    public static final int upgrade_beta_promo_title = 2131954746;

// String resource identifiers. Some constants are assigned inline and the rest in the
// static initializer.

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

  public static final int wednesday_short;

  public static final int wednesdays = 2131954849;

  public static final int week = 2131954850;

  public static final int weeks = 2131954851;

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
    view_all = 2131954823;
    wednesday_short = 2131954848;
    weeks_range = 2131954852;
    whoops_somethings_wrong = 2131954863;
  }
}
