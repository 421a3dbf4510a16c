/*
 * Gives 499 names fixed int values, one public static final int per name, so other code can name a
 * value with a Java identifier instead of a bare literal. Nothing runs here: each field is a
 * compile-time constant set in its own declaration, so there are no methods, no state that changes
 * and no call order to keep. The fields are listed by name in character-code order, and each value
 * is larger than the one before it, from 2131230745 up to 2131231680. javac copies constants like
 * these into every class that reads them, so a value edited here only reaches a caller after that
 * caller is recompiled as well.
 */
package app.resources2;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but an instance would hold no data because every member is static. Read
 * the fields through the class name.
 */
public final class DrawableIds {
  /**
   * The first run of values has no holes. There are 86 fields from here to abc_vector_test, and
   * 2131230830 − 2131230745 + 1 = 86, so each field is exactly one above the field before it.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230745;

  /**
   * Each field is a constant expression. That lets it serve as a case label in a switch over an
   * int, or as an annotation argument, which a non-final field or one set at run time could not
   * do.
   */
  public static final int abc_action_bar_item_background_material = 2131230746;

  public static final int abc_btn_borderless_material = 2131230747;

  /**
   * Only the number reaches the compiler. Code tells these names apart with ==, which works
   * because no two fields share a value. For example, abc_btn_check_material (2131230748) and
   * abc_btn_check_material_anim (2131230749) differ by one.
   */
  public static final int abc_btn_check_material = 2131230748;

  public static final int abc_btn_check_material_anim = 2131230749;

  /**
   * Java lets identifiers contain digits anywhere except the first character. That is why numbers
   * such as 000 and 015 can end these names but could not begin them.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230750;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230751;

  /**
   * Reading a constant variable does not trigger initialization of DrawableIds, because javac puts
   * the literal 2131230752 directly at the use site. No instance or class loading is needed to get
   * the value.
   */
  public static final int abc_btn_colored_material = 2131230752;

  public static final int abc_btn_default_mtrl_shape = 2131230753;

  public static final int abc_btn_radio_material = 2131230754;

  public static final int abc_btn_radio_material_anim = 2131230755;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230756;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230757;

  /**
   * These two names end in 00001 and 00012, yet their values are consecutive: 2131230758 and
   * 2131230759. The digits in a name play no part in the numbering, which follows sorted name
   * order alone.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230758;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230759;

  public static final int abc_cab_background_internal_bg = 2131230760;

  public static final int abc_cab_background_top_material = 2131230761;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230762;

  public static final int abc_control_background_material = 2131230763;

  public static final int abc_dialog_material_background = 2131230764;

  public static final int abc_edit_text_material = 2131230765;

  /**
   * A static import of DrawableIds.* lets callers write abc_ic_ab_back_material without the class
   * prefix. If another import brings in a field of the same name, Java reports the ambiguity only
   * where that bare name is used, and the qualified form resolves it.
   */
  public static final int abc_ic_ab_back_material = 2131230766;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230767;

  public static final int abc_ic_clear_material = 2131230768;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230769;

  public static final int abc_ic_go_search_api_material = 2131230770;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230771;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230772;

  public static final int abc_ic_menu_overflow_material = 2131230773;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230774;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230775;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230776;

  public static final int abc_ic_search_api_material = 2131230777;

  public static final int abc_ic_star_black_16dp = 2131230778;

  public static final int abc_ic_star_black_36dp = 2131230779;

  public static final int abc_ic_star_black_48dp = 2131230780;

  public static final int abc_ic_star_half_black_16dp = 2131230781;

  public static final int abc_ic_star_half_black_36dp = 2131230782;

  public static final int abc_ic_star_half_black_48dp = 2131230783;

  public static final int abc_ic_voice_search_api_material = 2131230784;

  /**
   * In the sorted order, _dark comes before _light because 'd' precedes 'l'. So in this first run
   * each dark name sits one below its light partner: 2131230785 and 2131230786 here, and
   * 2131230819 and 2131230820 for the left text-select handle.
   */
  public static final int abc_item_background_holo_dark = 2131230785;

  public static final int abc_item_background_holo_light = 2131230786;

  public static final int abc_list_divider_material = 2131230787;

  public static final int abc_list_divider_mtrl_alpha = 2131230788;

  public static final int abc_list_focused_holo = 2131230789;

  public static final int abc_list_longpressed_holo = 2131230790;

  public static final int abc_list_pressed_holo_dark = 2131230791;

  public static final int abc_list_pressed_holo_light = 2131230792;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230793;

  public static final int abc_list_selector_background_transition_holo_light = 2131230794;

  public static final int abc_list_selector_disabled_holo_dark = 2131230795;

  public static final int abc_list_selector_disabled_holo_light = 2131230796;

  public static final int abc_list_selector_holo_dark = 2131230797;

  public static final int abc_list_selector_holo_light = 2131230798;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230799;

  public static final int abc_popup_background_mtrl_mult = 2131230800;

  public static final int abc_ratingbar_indicator_material = 2131230801;

  public static final int abc_ratingbar_material = 2131230802;

  public static final int abc_ratingbar_small_material = 2131230803;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230804;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230805;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230806;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230807;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230808;

  public static final int abc_seekbar_thumb_material = 2131230809;

  public static final int abc_seekbar_tick_mark_material = 2131230810;

  public static final int abc_seekbar_track_material = 2131230811;

  public static final int abc_spinner_mtrl_am_alpha = 2131230812;

  public static final int abc_spinner_textfield_background_material = 2131230813;

  public static final int abc_switch_thumb_material = 2131230814;

  public static final int abc_switch_track_mtrl_alpha = 2131230815;

  public static final int abc_tab_indicator_material = 2131230816;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230817;

  public static final int abc_text_cursor_material = 2131230818;

  public static final int abc_text_select_handle_left_mtrl_dark = 2131230819;

  public static final int abc_text_select_handle_left_mtrl_light = 2131230820;

  public static final int abc_text_select_handle_middle_mtrl_dark = 2131230821;

  public static final int abc_text_select_handle_middle_mtrl_light = 2131230822;

  public static final int abc_text_select_handle_right_mtrl_dark = 2131230823;

  public static final int abc_text_select_handle_right_mtrl_light = 2131230824;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230825;

  public static final int abc_textfield_default_mtrl_alpha = 2131230826;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230827;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230828;

  public static final int abc_textfield_search_material = 2131230829;

  /**
   * This field closes the gap-free first run at 2131230830. From here the values begin to skip
   * numbers between neighbouring fields.
   */
  public static final int abc_vector_test = 2131230830;

  /**
   * Between abc_vector_test (2131230830) and this field, the values 2131230831 and 2131230832 are
   * skipped. No field in this class holds them, so a reflective search of this class for either
   * number finds nothing.
   */
  public static final int avd_hide_password = 2131230833;

  public static final int avd_show_password = 2131230834;

  public static final int bg_alert_icon = 2131230835;

  /**
   * bg_edittext is 40 above bg_alert_icon (2131230875 − 2131230835), which leaves 39 values
   * between them that no field in this class uses. The numbering stays sparse like this until the
   * long clg run.
   */
  public static final int bg_edittext = 2131230875;

  /**
   * The values rise strictly down the file. An int array filled from these fields in declaration
   * order is therefore already sorted, so Arrays.binarySearch can use it without re-sorting and
   * finds at most one match.
   */
  public static final int bg_listingcard_ad = 2131230890;

  public static final int btn_checkbox_checked_mtrl = 2131230927;

  /**
   * The four btn_checkbox names take the consecutive values 2131230927 to 2131230930. In name
   * order the two _animation names fall between the plain _checked_mtrl and _unchecked_mtrl
   * fields.
   */
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230928;

  public static final int btn_checkbox_unchecked_mtrl = 2131230929;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230930;

  /**
   * The btn_radio group starts 21 above the last btn_checkbox value (2131230951 − 2131230930),
   * then runs without a break to 2131230954.
   */
  public static final int btn_radio_off_mtrl = 2131230951;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131230952;

  public static final int btn_radio_on_mtrl = 2131230953;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131230954;

  /**
   * A run of 246 consecutive values starts here. It goes from 2131230993 to clg_tooltip_bg at
   * 2131231238, and 2131231238 − 2131230993 + 1 = 246, which matches the number of fields in
   * between.
   */
  public static final int clg_actiongroup_checked = 2131230993;

  public static final int clg_actiongroup_circle_bg = 2131230994;

  public static final int clg_actiongroup_ic_search = 2131230995;

  public static final int clg_actiongroup_ic_search_small = 2131230996;

  public static final int clg_actiongroup_removable_x = 2131230997;

  public static final int clg_actiongroup_removable_x_small = 2131230998;

  public static final int clg_actiongroup_search_bg = 2131230999;

  public static final int clg_actiongroup_search_bg_small = 2131231000;

  /**
   * A name that is a prefix of a longer one sorts first. So clg_actiongroup_standard_bg
   * (2131231001) comes directly before clg_actiongroup_standard_bg_small (2131231002).
   */
  public static final int clg_actiongroup_standard_bg = 2131231001;

  public static final int clg_actiongroup_standard_bg_small = 2131231002;

  public static final int clg_alert_anchor_arrow_bg = 2131231003;

  public static final int clg_alert_bg = 2131231004;

  public static final int clg_alert_bg_fullwidth = 2131231005;

  public static final int clg_alert_icon_bg = 2131231006;

  public static final int clg_badge_notification_primary_bg = 2131231007;

  public static final int clg_badge_notification_primary_bg_on_button = 2131231008;

  public static final int clg_badge_notification_secondary_bg = 2131231009;

  public static final int clg_badge_notification_secondary_bg_on_button = 2131231010;

  public static final int clg_badge_notification_tertiary_bg = 2131231011;

  public static final int clg_badge_notification_tertiary_bg_on_button = 2131231012;

  public static final int clg_badge_status_price_modifier_primary_bg = 2131231013;

  public static final int clg_badge_status_price_modifier_secondary_bg = 2131231014;

  public static final int clg_badge_status_primary_bg = 2131231015;

  public static final int clg_badge_status_secondary_bg = 2131231016;

  public static final int clg_badge_status_tertiary_bg = 2131231017;

  public static final int clg_badge_status_tertiary_outline_bg = 2131231018;

  public static final int clg_bg_brand_icon_container_empty = 2131231019;

  public static final int clg_bg_brand_icon_container_shout = 2131231020;

  public static final int clg_bg_brand_icon_container_speak = 2131231021;

  public static final int clg_brand_ic_alert = 2131231022;

  public static final int clg_brand_ic_announcement = 2131231023;

  public static final int clg_brand_ic_camera = 2131231024;

  public static final int clg_brand_ic_cart = 2131231025;

  public static final int clg_brand_ic_completed = 2131231026;

  public static final int clg_brand_ic_email = 2131231027;

  public static final int clg_brand_ic_favorite = 2131231028;

  public static final int clg_brand_ic_flag = 2131231029;

  public static final int clg_brand_ic_gift = 2131231030;

  public static final int clg_brand_ic_messages = 2131231031;

  public static final int clg_brand_ic_newemail = 2131231032;

  public static final int clg_brand_ic_notification = 2131231033;

  public static final int clg_brand_ic_shipping = 2131231034;

  public static final int clg_brand_ic_snippet = 2131231035;

  public static final int clg_brand_ic_success = 2131231036;

  public static final int clg_brand_ic_warning = 2131231037;

  /**
   * The ordering compares whole names character by character, not by meaning.
   * clg_button_primary_bg (2131231038) comes before clg_button_primary_bg_inverse (2131231039),
   * and both come before clg_button_primary_small_bg (2131231040) because 'b' sorts before 's'.
   */
  public static final int clg_button_primary_bg = 2131231038;

  public static final int clg_button_primary_bg_inverse = 2131231039;

  public static final int clg_button_primary_small_bg = 2131231040;

  public static final int clg_button_primary_small_bg_inverse = 2131231041;

  public static final int clg_button_secondary_bg = 2131231042;

  public static final int clg_button_secondary_bg_inverse = 2131231043;

  public static final int clg_button_secondary_small_bg = 2131231044;

  public static final int clg_button_secondary_small_bg_inverse = 2131231045;

  public static final int clg_button_tertiary_bg = 2131231046;

  public static final int clg_button_tertiary_bg_inverse = 2131231047;

  public static final int clg_button_tertiary_small_bg = 2131231048;

  public static final int clg_button_tertiary_small_bg_inverse = 2131231049;

  public static final int clg_button_uncontained_bg = 2131231050;

  public static final int clg_button_uncontained_bg_inverse = 2131231051;

  public static final int clg_button_uncontained_small_bg = 2131231052;

  public static final int clg_button_uncontained_small_bg_inverse = 2131231053;

  public static final int clg_checkbox_checked = 2131231054;

  public static final int clg_checkbox_checked_small = 2131231055;

  public static final int clg_checkbox_selector = 2131231056;

  public static final int clg_checkbox_selector_small = 2131231057;

  public static final int clg_checkbox_toggle_checked_unchecked = 2131231058;

  public static final int clg_checkbox_toggle_checked_unchecked_small = 2131231059;

  public static final int clg_checkbox_toggle_unchecked_checked = 2131231060;

  public static final int clg_checkbox_toggle_unchecked_checked_small = 2131231061;

  public static final int clg_content_toggle_bg = 2131231062;

  public static final int clg_custom_listing_card_menu_bg = 2131231063;

  public static final int clg_dialog_bg_dark = 2131231064;

  public static final int clg_dialog_bg_light = 2131231065;

  /**
   * The clg_ic_ names form a gap-free block of 154 fields, from 2131231066 here to clg_ic_zoomin
   * at 2131231219 (2131231219 − 2131231066 + 1 = 154).
   */
  public static final int clg_ic_activity = 2131231066;

  public static final int clg_ic_add = 2131231067;

  public static final int clg_ic_addimage = 2131231068;

  public static final int clg_ic_addtocart = 2131231069;

  public static final int clg_ic_androidshare = 2131231070;

  public static final int clg_ic_ar = 2131231071;

  public static final int clg_ic_attachment = 2131231072;

  public static final int clg_ic_bank = 2131231073;

  public static final int clg_ic_barchart = 2131231074;

  public static final int clg_ic_basket = 2131231075;

  public static final int clg_ic_bestseller = 2131231076;

  public static final int clg_ic_calendar = 2131231077;

  public static final int clg_ic_camera = 2131231078;

  public static final int clg_ic_carbon_offset = 2131231079;

  public static final int clg_ic_cart = 2131231080;

  public static final int clg_ic_cartfill = 2131231081;

  public static final int clg_ic_chat = 2131231082;

  public static final int clg_ic_check = 2131231083;

  public static final int clg_ic_checksmall = 2131231084;

  public static final int clg_ic_clock = 2131231085;

  public static final int clg_ic_close = 2131231086;

  public static final int clg_ic_close_small = 2131231087;

  public static final int clg_ic_comments = 2131231088;

  public static final int clg_ic_community = 2131231089;

  public static final int clg_ic_compose = 2131231090;

  public static final int clg_ic_contracthorizontal = 2131231091;

  public static final int clg_ic_conversations = 2131231092;

  public static final int clg_ic_creditcard = 2131231093;

  public static final int clg_ic_crop = 2131231094;

  public static final int clg_ic_customize = 2131231095;

  public static final int clg_ic_decrease = 2131231096;

  public static final int clg_ic_delivery = 2131231097;

  public static final int clg_ic_digitaldownload = 2131231098;

  public static final int clg_ic_directleft = 2131231099;

  public static final int clg_ic_directright = 2131231100;

  public static final int clg_ic_directup = 2131231101;

  public static final int clg_ic_draggable = 2131231102;

  public static final int clg_ic_dropdown = 2131231103;

  public static final int clg_ic_easteregg = 2131231104;

  public static final int clg_ic_edit = 2131231105;

  public static final int clg_ic_ellipsis = 2131231106;

  public static final int clg_ic_email = 2131231107;

  public static final int clg_ic_emptystar = 2131231108;

  public static final int clg_ic_etsyapp = 2131231109;

  public static final int clg_ic_etsye = 2131231110;

  public static final int clg_ic_etsylogo = 2131231111;

  public static final int clg_ic_expand = 2131231112;

  public static final int clg_ic_expandhorizontal = 2131231113;

  public static final int clg_ic_facebook = 2131231114;

  public static final int clg_ic_favorite = 2131231115;

  public static final int clg_ic_favorited = 2131231116;

  public static final int clg_ic_filter = 2131231117;

  public static final int clg_ic_flag = 2131231118;

  public static final int clg_ic_flower = 2131231119;

  public static final int clg_ic_folder = 2131231120;

  public static final int clg_ic_frown = 2131231121;

  public static final int clg_ic_giftcard = 2131231122;

  public static final int clg_ic_giftcardoutlined = 2131231123;

  public static final int clg_ic_giftmessage = 2131231124;

  public static final int clg_ic_giftwrap = 2131231125;

  public static final int clg_ic_globeamericas = 2131231126;

  public static final int clg_ic_globeasia = 2131231127;

  public static final int clg_ic_globeeurope = 2131231128;

  public static final int clg_ic_grid = 2131231129;

  public static final int clg_ic_halfstar = 2131231130;

  public static final int clg_ic_help = 2131231131;

  public static final int clg_ic_help_small = 2131231132;

  public static final int clg_ic_home = 2131231133;

  public static final int clg_ic_homefill = 2131231134;

  public static final int clg_ic_image = 2131231135;

  public static final int clg_ic_increase = 2131231136;

  public static final int clg_ic_info = 2131231137;

  public static final int clg_ic_instagram = 2131231138;

  public static final int clg_ic_items = 2131231139;

  public static final int clg_ic_left = 2131231140;

  public static final int clg_ic_leftarrow = 2131231141;

  public static final int clg_ic_lightbulb = 2131231142;

  public static final int clg_ic_lightbulboutlined = 2131231143;

  public static final int clg_ic_link = 2131231144;

  public static final int clg_ic_list = 2131231145;

  public static final int clg_ic_listcheck = 2131231146;

  public static final int clg_ic_location = 2131231147;

  public static final int clg_ic_lock = 2131231148;

  public static final int clg_ic_logout = 2131231149;

  public static final int clg_ic_manufacturing = 2131231150;

  public static final int clg_ic_markedasgift = 2131231151;

  public static final int clg_ic_material = 2131231152;

  public static final int clg_ic_menu = 2131231153;

  public static final int clg_ic_message = 2131231154;

  public static final int clg_ic_microphone = 2131231155;

  public static final int clg_ic_minus = 2131231156;

  public static final int clg_ic_more = 2131231157;

  public static final int clg_ic_morevertical = 2131231158;

  public static final int clg_ic_move = 2131231159;

  public static final int clg_ic_navigatedown = 2131231160;

  public static final int clg_ic_navigateleft = 2131231161;

  public static final int clg_ic_navigateright = 2131231162;

  public static final int clg_ic_navigateup = 2131231163;

  public static final int clg_ic_new = 2131231164;

  public static final int clg_ic_newwindow = 2131231165;

  public static final int clg_ic_notification = 2131231166;

  public static final int clg_ic_notificationfill = 2131231167;

  public static final int clg_ic_oneofakind = 2131231168;

  public static final int clg_ic_orders = 2131231169;

  public static final int clg_ic_package = 2131231170;

  public static final int clg_ic_phone = 2131231171;

  public static final int clg_ic_pinterest = 2131231172;

  public static final int clg_ic_play = 2131231173;

  public static final int clg_ic_playcircle = 2131231174;

  public static final int clg_ic_print = 2131231175;

  public static final int clg_ic_promoteditem = 2131231176;

  public static final int clg_ic_purchaseprotection = 2131231177;

  /**
   * The three clg_ic_rating_ names sit between clg_ic_purchaseprotection (2131231177) and
   * clg_ic_recentreview (2131231181). They land there because "ra" sorts before "re", so they take
   * 2131231178 to 2131231180.
   */
  public static final int clg_ic_rating_emptystar = 2131231178;

  public static final int clg_ic_rating_halfstar = 2131231179;

  public static final int clg_ic_rating_star = 2131231180;

  public static final int clg_ic_recentreview = 2131231181;

  public static final int clg_ic_refund = 2131231182;

  public static final int clg_ic_reply = 2131231183;

  public static final int clg_ic_right = 2131231184;

  public static final int clg_ic_rightarrow = 2131231185;

  public static final int clg_ic_rows = 2131231186;

  public static final int clg_ic_search = 2131231187;

  public static final int clg_ic_searchfill = 2131231188;

  public static final int clg_ic_send = 2131231189;

  public static final int clg_ic_settings = 2131231190;

  public static final int clg_ic_settingsoutlined = 2131231191;

  public static final int clg_ic_shippinglabel = 2131231192;

  public static final int clg_ic_shop = 2131231193;

  public static final int clg_ic_shopfill = 2131231194;

  public static final int clg_ic_shrink = 2131231195;

  public static final int clg_ic_snippet = 2131231196;

  public static final int clg_ic_star = 2131231197;

  public static final int clg_ic_tag = 2131231198;

  public static final int clg_ic_tagfilled = 2131231199;

  public static final int clg_ic_thumbsdown = 2131231200;

  public static final int clg_ic_thumbsup = 2131231201;

  public static final int clg_ic_tracking = 2131231202;

  public static final int clg_ic_transfer = 2131231203;

  public static final int clg_ic_trash = 2131231204;

  public static final int clg_ic_trunk = 2131231205;

  public static final int clg_ic_tumblr = 2131231206;

  public static final int clg_ic_twitter = 2131231207;

  public static final int clg_ic_unlock = 2131231208;

  public static final int clg_ic_updateprogress = 2131231209;

  public static final int clg_ic_user = 2131231210;

  public static final int clg_ic_userfill = 2131231211;

  public static final int clg_ic_userprofile = 2131231212;

  public static final int clg_ic_vettingbadge = 2131231213;

  public static final int clg_ic_vettingmini = 2131231214;

  public static final int clg_ic_vimeo = 2131231215;

  public static final int clg_ic_warning = 2131231216;

  public static final int clg_ic_yield = 2131231217;

  public static final int clg_ic_youtube = 2131231218;

  public static final int clg_ic_zoomin = 2131231219;

  public static final int clg_interactive_element_bg = 2131231220;

  public static final int clg_popupmenu_bg_dark = 2131231221;

  public static final int clg_popupmenu_bg_light = 2131231222;

  /**
   * The sort uses character codes, and '_' (95) is lower than every lowercase letter (97–122). So
   * clg_radio_button_selector (2131231223) and its _small form come before clg_radiobutton_checked
   * (2131231225).
   */
  public static final int clg_radio_button_selector = 2131231223;

  public static final int clg_radio_button_selector_small = 2131231224;

  public static final int clg_radiobutton_checked = 2131231225;

  public static final int clg_radiobutton_checked_small = 2131231226;

  public static final int clg_radiobutton_toggle_checked_unchecked = 2131231227;

  public static final int clg_radiobutton_toggle_checked_unchecked_small = 2131231228;

  public static final int clg_radiobutton_toggle_unchecked_checked = 2131231229;

  public static final int clg_radiobutton_toggle_unchecked_checked_small = 2131231230;

  public static final int clg_select_checkmark = 2131231231;

  public static final int clg_select_dropdown_arrow = 2131231232;

  public static final int clg_select_dropdown_arrow_down = 2131231233;

  public static final int clg_select_dropdown_arrow_down_to_up = 2131231234;

  public static final int clg_select_dropdown_arrow_up = 2131231235;

  public static final int clg_select_dropdown_arrow_up_to_down = 2131231236;

  public static final int clg_tabs_scrollable_hint_bg = 2131231237;

  /**
   * clg_tooltip_bg ends the 246-value run at 2131231238, the last clg_ value in this class.
   */
  public static final int clg_tooltip_bg = 2131231238;

  /**
   * The design_ fields start 60 above the end of the clg run (2131231298 − 2131231238), then fill
   * six consecutive values up to 2131231303.
   */
  public static final int design_bottom_navigation_item_background = 2131231298;

  public static final int design_fab_background = 2131231299;

  public static final int design_ic_visibility = 2131231300;

  public static final int design_ic_visibility_off = 2131231301;

  public static final int design_password_eye = 2131231302;

  public static final int design_snackbar_background = 2131231303;

  /**
   * ic_favorite is 96 above design_snackbar_background (2131231399 − 2131231303). Within the ic_
   * names the steps are uneven: 3, 2, 4, 4, 3 and then 1, reaching ic_listing_lists_added at
   * 2131231416.
   */
  public static final int ic_favorite = 2131231399;

  public static final int ic_favorite_selected = 2131231402;

  public static final int ic_favorited = 2131231404;

  public static final int ic_favorited_selected = 2131231408;

  public static final int ic_halfstar_rating = 2131231412;

  public static final int ic_listing_lists = 2131231415;

  public static final int ic_listing_lists_added = 2131231416;

  /**
   * The four ic_mtrl_ names take the consecutive values 2131231425 to 2131231428. "checked" sorts
   * before "chip" because 'e' precedes 'i'.
   */
  public static final int ic_mtrl_checked_circle = 2131231425;

  public static final int ic_mtrl_chip_checked_black = 2131231426;

  public static final int ic_mtrl_chip_checked_circle = 2131231427;

  public static final int ic_mtrl_chip_close_circle = 2131231428;

  /**
   * ic_sl_add_to_list_states is 8 above ic_mtrl_chip_close_circle (2131231436 − 2131231428).
   * ic_sl_favorite_states follows 2 later at 2131231438.
   */
  public static final int ic_sl_add_to_list_states = 2131231436;

  public static final int ic_sl_favorite_states = 2131231438;

  public static final int ic_star_rating = 2131231443;

  /**
   * The name without a digit is a prefix of the others, so it sorts first. The four
   * listing_image_example names take 2131231476 to 2131231479 in that order.
   */
  public static final int listing_image_example = 2131231476;

  public static final int listing_image_example_2 = 2131231477;

  public static final int listing_image_example_3 = 2131231478;

  public static final int listing_image_example_4 = 2131231479;

  /**
   * Another gap-free run starts here. It has 30 values, from 2131231489 to null_ at 2131231518,
   * and spans the material_, mtrl_, navigation_, notification_, notify_ and null_ names.
   */
  public static final int material_ic_calendar_black_24dp = 2131231489;

  public static final int material_ic_clear_black_24dp = 2131231490;

  public static final int material_ic_edit_black_24dp = 2131231491;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231492;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231493;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131231494;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131231495;

  /**
   * mtrl_ names follow all material_ names because the second characters compare 't' (116) against
   * 'a' (97). So mtrl_dialog_background takes 2131231496, one above the last material_ field.
   */
  public static final int mtrl_dialog_background = 2131231496;

  public static final int mtrl_dropdown_arrow = 2131231497;

  public static final int mtrl_ic_arrow_drop_down = 2131231498;

  public static final int mtrl_ic_arrow_drop_up = 2131231499;

  public static final int mtrl_ic_cancel = 2131231500;

  public static final int mtrl_ic_error = 2131231501;

  public static final int mtrl_popupmenu_background = 2131231502;

  public static final int mtrl_popupmenu_background_dark = 2131231503;

  public static final int mtrl_tabs_default_indicator = 2131231504;

  public static final int navigation_empty_icon = 2131231505;

  /**
   * The notification_ names fill 11 consecutive values, from 2131231506 to 2131231516.
   * notification_bg_low and its _normal and _pressed forms come before notification_bg_normal
   * because 'l' sorts before 'n'.
   */
  public static final int notification_action_background = 2131231506;

  public static final int notification_bg = 2131231507;

  public static final int notification_bg_low = 2131231508;

  public static final int notification_bg_low_normal = 2131231509;

  public static final int notification_bg_low_pressed = 2131231510;

  public static final int notification_bg_normal = 2131231511;

  public static final int notification_bg_normal_pressed = 2131231512;

  public static final int notification_icon_background = 2131231513;

  public static final int notification_template_icon_bg = 2131231514;

  public static final int notification_template_icon_low_bg = 2131231515;

  public static final int notification_tile_bg = 2131231516;

  /**
   * notify_panel_notification_icon_bg sorts after every notification_ name because, at the sixth
   * character, 'y' follows 'i'. That puts it at 2131231517.
   */
  public static final int notify_panel_notification_icon_bg = 2131231517;

  /**
   * null is a literal in Java and cannot be used as an identifier, so this name has a trailing
   * underscore. Reflection on this class reports the field name as "null_".
   */
  public static final int null_ = 2131231518;

  /**
   * shop_icon_example is 26 above null_ (2131231544 − 2131231518). It is the only shop_ field in
   * this class.
   */
  public static final int shop_icon_example = 2131231544;

  /**
   * The sk_ names cover 94 fields but 97 values, from 2131231554 to 2131231650. The three unused
   * numbers are 2131231598, 2131231637 and 2131231638.
   */
  public static final int sk_bg_selected = 2131231554;

  public static final int sk_btn_primary_alt_background_selector = 2131231555;

  public static final int sk_btn_primary_background_selector = 2131231556;

  public static final int sk_btn_secondary_background_selector = 2131231557;

  public static final int sk_btn_secondary_text_link_background_selector = 2131231558;

  public static final int sk_btn_text_link_background_selector = 2131231559;

  public static final int sk_ic_activity = 2131231560;

  public static final int sk_ic_add = 2131231561;

  public static final int sk_ic_addimage = 2131231562;

  public static final int sk_ic_addimages = 2131231563;

  public static final int sk_ic_androidshare = 2131231564;

  public static final int sk_ic_attachment = 2131231565;

  public static final int sk_ic_back = 2131231566;

  public static final int sk_ic_bank = 2131231567;

  public static final int sk_ic_barchart = 2131231568;

  public static final int sk_ic_camera = 2131231569;

  public static final int sk_ic_carbon_offset = 2131231570;

  public static final int sk_ic_cart = 2131231571;

  /**
   * Each _selected name directly follows its base name, one higher. Here sk_ic_cart is 2131231571
   * and sk_ic_cart_selected is 2131231572; the same holds for home, search and user.
   */
  public static final int sk_ic_cart_selected = 2131231572;

  public static final int sk_ic_check = 2131231573;

  public static final int sk_ic_checkmark = 2131231574;

  public static final int sk_ic_checkmark_small = 2131231575;

  public static final int sk_ic_clock = 2131231576;

  public static final int sk_ic_close = 2131231577;

  public static final int sk_ic_compose = 2131231578;

  public static final int sk_ic_conversations = 2131231579;

  public static final int sk_ic_customize = 2131231580;

  public static final int sk_ic_downloadcloud = 2131231581;

  public static final int sk_ic_dropdown = 2131231582;

  public static final int sk_ic_ellipsis = 2131231583;

  public static final int sk_ic_etsy = 2131231584;

  public static final int sk_ic_etsye = 2131231585;

  public static final int sk_ic_etsylogo = 2131231586;

  public static final int sk_ic_facebook = 2131231587;

  public static final int sk_ic_favorite = 2131231588;

  public static final int sk_ic_favorited = 2131231589;

  public static final int sk_ic_filter = 2131231590;

  public static final int sk_ic_gift_message = 2131231591;

  public static final int sk_ic_gift_wrap = 2131231592;

  public static final int sk_ic_giftcard = 2131231593;

  public static final int sk_ic_globe = 2131231594;

  public static final int sk_ic_globeamericas = 2131231595;

  public static final int sk_ic_gridview = 2131231596;

  public static final int sk_ic_halfstar = 2131231597;

  /**
   * sk_ic_help skips 2131231598. It sits two above sk_ic_halfstar (2131231597), and no field in
   * this class takes the value between them.
   */
  public static final int sk_ic_help = 2131231599;

  public static final int sk_ic_home = 2131231600;

  public static final int sk_ic_home_selected = 2131231601;

  public static final int sk_ic_image = 2131231602;

  public static final int sk_ic_instagram = 2131231603;

  public static final int sk_ic_iosshare = 2131231604;

  public static final int sk_ic_items = 2131231605;

  public static final int sk_ic_link = 2131231606;

  public static final int sk_ic_list = 2131231607;

  public static final int sk_ic_listview = 2131231608;

  public static final int sk_ic_location = 2131231609;

  public static final int sk_ic_lock = 2131231610;

  public static final int sk_ic_marked_as_gift = 2131231611;

  public static final int sk_ic_menu = 2131231612;

  public static final int sk_ic_message = 2131231613;

  public static final int sk_ic_microphone = 2131231614;

  public static final int sk_ic_more = 2131231615;

  public static final int sk_ic_navigatedown = 2131231616;

  public static final int sk_ic_navigateright = 2131231617;

  public static final int sk_ic_navigateup = 2131231618;

  /**
   * The name is spelled sk_ic_navigtateleft, and callers must use that spelling. Its place follows
   * the spelling too: "navigt" sorts after "navigateup", so it takes 2131231619, one above
   * sk_ic_navigateup.
   */
  public static final int sk_ic_navigtateleft = 2131231619;

  public static final int sk_ic_notification = 2131231620;

  public static final int sk_ic_orders = 2131231621;

  public static final int sk_ic_pinterest = 2131231622;

  public static final int sk_ic_play = 2131231623;

  public static final int sk_ic_promoteditem = 2131231624;

  public static final int sk_ic_quicklisting = 2131231625;

  public static final int sk_ic_right = 2131231626;

  public static final int sk_ic_rightarrow = 2131231627;

  public static final int sk_ic_rows = 2131231628;

  public static final int sk_ic_search = 2131231629;

  public static final int sk_ic_search_selected = 2131231630;

  public static final int sk_ic_send = 2131231631;

  public static final int sk_ic_settings = 2131231632;

  public static final int sk_ic_shop = 2131231633;

  public static final int sk_ic_shrink = 2131231634;

  public static final int sk_ic_snippets = 2131231635;

  public static final int sk_ic_star = 2131231636;

  /**
   * sk_ic_tag is 2131231639, three above sk_ic_star (2131231636), so 2131231637 and 2131231638 are
   * unused here. sk_ic_tag_in_circle follows at 2131231640.
   */
  public static final int sk_ic_tag = 2131231639;

  public static final int sk_ic_tag_in_circle = 2131231640;

  public static final int sk_ic_transfer = 2131231641;

  public static final int sk_ic_trash = 2131231642;

  public static final int sk_ic_twitter = 2131231643;

  public static final int sk_ic_user = 2131231644;

  public static final int sk_ic_user_selected = 2131231645;

  public static final int sk_ic_userprofile = 2131231646;

  public static final int sk_ic_warning = 2131231647;

  public static final int sk_tag_background_selector = 2131231648;

  public static final int sk_touch_selector = 2131231649;

  public static final int sk_unbounded_selector = 2131231650;

  /**
   * test_custom_background is 16 above the last sk_ value (2131231666 − 2131231650).
   */
  public static final int test_custom_background = 2131231666;

  /**
   * The two tooltip_frame names again put _dark one below _light: 2131231675 and 2131231676. They
   * are 9 above test_custom_background.
   */
  public static final int tooltip_frame_dark = 2131231675;

  public static final int tooltip_frame_light = 2131231676;

  /**
   * v2_ names sort after tooltip_ names because 'v' follows 't'. This field is 3 above
   * tooltip_frame_light, at 2131231679.
   */
  public static final int v2_checkbox_selector_small = 2131231679;

  /**
   * This is the last and largest value in the class. The spread from the first field is 2131231680
   * − 2131230745 = 935, and any value added must stay at or below Integer.MAX_VALUE, which leaves
   * 2147483647 − 2131231680 = 16251967.
   */
  public static final int v2_radio_button_selector = 2131231680;
}
