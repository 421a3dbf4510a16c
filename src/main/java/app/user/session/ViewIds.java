/*
 * Holds one int id for each named view as a public static final field of a final class that has no
 * methods and no instance state. Other code can only read these values. The values rise by exactly
 * one from each declaration to the next: 2345 fields, from 2131427328 on the first to 2131429672
 * on the last. Most fields get their value at declaration and are compile-time constants. The rest
 * are blank finals that the static block at the end assigns once, in declaration order. The only
 * order the code relies on is class initialization, which runs that block before any outside read
 * of a blank final returns.
 */
package app.user.session;

/**
 * A list of view ids.
 */
public final class ViewIds {
  /**
   * The ten all-capital names open the table and hold 2131427328 to 2131427337. Compared character
   * by character, uppercase letters come before lowercase ones, which matches their place ahead of
   * ab_tests. ALT has the lowest value in the table, and TOP_START, nine fields on, has
   * 2131427337.
   */
  public static final int ALT = 2131427328;
  public static final int BOTTOM_END = 2131427329;
  public static final int BOTTOM_START = 2131427330;
  public static final int CTRL = 2131427331;
  public static final int FUNCTION = 2131427332;
  public static final int META = 2131427333;
  public static final int SHIFT = 2131427334;
  public static final int SYM = 2131427335;
  public static final int TOP_END = 2131427336;
  public static final int TOP_START = 2131427337;
  /**
   * ab_tests is the first lowercase name and continues the count at 2131427338, one past
   * TOP_START. From here each literal is one more than the line before, except where a blank final
   * takes its number from the static block.
   */
  public static final int ab_tests = 2131427338;
  public static final int about_video_help = 2131427339;
  public static final int about_video_help_description = 2131427340;
  public static final int about_video_help_image = 2131427341;
  public static final int about_video_picker = 2131427342;
  public static final int about_video_player = 2131427343;
  public static final int about_video_player_image = 2131427344;
  public static final int about_video_terms_info = 2131427345;
  public static final int about_video_upload_image = 2131427346;
  public static final int about_video_upload_title = 2131427347;
  public static final int about_video_uploading = 2131427348;
  public static final int about_video_view = 2131427349;
  public static final int accepts_cancellations = 2131427350;
  public static final int accepts_exchanges = 2131427351;
  public static final int accepts_returns = 2131427352;
  public static final int accessibility_action_clickable_span = 2131427353;
  /**
   * The accessibility_custom_action_ ids cover the suffixes 0 to 31 with 2131427354 to 2131427385,
   * but not in numeric suffix order. The names are compared as text, so _1 is followed by _10
   * through _19 before _2 appears, and the ids follow that textual order.
   */
  public static final int accessibility_custom_action_0 = 2131427354;
  public static final int accessibility_custom_action_1 = 2131427355;
  /**
   * The id is not _0 plus the suffix. _10 holds 2131427356, directly after _1 at 2131427355, while
   * _2 waits until 2131427366, after _10 to _19 have used 2131427356 to 2131427365. Look a suffix
   * up by its field name rather than by adding it to _0.
   */
  public static final int accessibility_custom_action_10 = 2131427356;
  public static final int accessibility_custom_action_11 = 2131427357;
  public static final int accessibility_custom_action_12 = 2131427358;
  public static final int accessibility_custom_action_13 = 2131427359;
  public static final int accessibility_custom_action_14 = 2131427360;
  public static final int accessibility_custom_action_15 = 2131427361;
  public static final int accessibility_custom_action_16 = 2131427362;
  public static final int accessibility_custom_action_17 = 2131427363;
  public static final int accessibility_custom_action_18 = 2131427364;
  public static final int accessibility_custom_action_19 = 2131427365;
  /**
   * _2 at 2131427366 follows _19 at 2131427365. Then _20 to _29 take 2131427367 to 2131427376, so
   * _3 lands at 2131427377.
   */
  public static final int accessibility_custom_action_2 = 2131427366;
  public static final int accessibility_custom_action_20 = 2131427367;
  public static final int accessibility_custom_action_21 = 2131427368;
  public static final int accessibility_custom_action_22 = 2131427369;
  public static final int accessibility_custom_action_23 = 2131427370;
  public static final int accessibility_custom_action_24 = 2131427371;
  public static final int accessibility_custom_action_25 = 2131427372;
  public static final int accessibility_custom_action_26 = 2131427373;
  public static final int accessibility_custom_action_27 = 2131427374;
  public static final int accessibility_custom_action_28 = 2131427375;
  public static final int accessibility_custom_action_29 = 2131427376;
  public static final int accessibility_custom_action_3 = 2131427377;
  /**
   * _30 and _31, at 2131427378 and 2131427379, end the two-digit run before _4. The single digits
   * _4 to _9 then fill 2131427380 to 2131427385.
   */
  public static final int accessibility_custom_action_30 = 2131427378;
  public static final int accessibility_custom_action_31 = 2131427379;
  public static final int accessibility_custom_action_4 = 2131427380;
  public static final int accessibility_custom_action_5 = 2131427381;
  public static final int accessibility_custom_action_6 = 2131427382;
  public static final int accessibility_custom_action_7 = 2131427383;
  public static final int accessibility_custom_action_8 = 2131427384;
  public static final int accessibility_custom_action_9 = 2131427385;
  /**
   * account_container, account_tier and account_title have no value here. The static block sets
   * them to 2131427386, 2131427387 and 2131427388, the three slots between
   * accessibility_custom_action_9 at 2131427385 and action0 at 2131427389. Because they are not
   * compile-time constants, a class that reads them fetches the value at run time instead of
   * having it copied in at compile time. None of the three can serve as a case label in a switch,
   * since a case label must be a constant expression.
   */
  public static final int account_container;
  public static final int account_tier;
  public static final int account_title;
  /**
   * action0 at 2131427389 comes before action_bar at 2131427390 because the digit 0 sorts before
   * the underscore. The gap just below it belongs to the three account_ fields set in the static
   * block.
   */
  public static final int action0 = 2131427389;
  public static final int action_bar = 2131427390;
  public static final int action_bar_activity_content = 2131427391;
  public static final int action_bar_container = 2131427392;
  public static final int action_bar_root = 2131427393;
  public static final int action_bar_spinner = 2131427394;
  public static final int action_bar_subtitle = 2131427395;
  public static final int action_bar_title = 2131427396;
  public static final int action_button = 2131427397;
  public static final int action_cart_remove = 2131427398;
  public static final int action_cart_save_for_later = 2131427399;
  public static final int action_clear = 2131427400;
  public static final int action_container = 2131427401;
  public static final int action_context_bar = 2131427402;
  public static final int action_divider = 2131427403;
  public static final int action_done = 2131427404;
  public static final int action_go = 2131427405;
  public static final int action_image = 2131427406;
  public static final int action_menu_divider = 2131427407;
  public static final int action_menu_presenter = 2131427408;
  public static final int action_mode_bar = 2131427409;
  public static final int action_mode_bar_stub = 2131427410;
  public static final int action_mode_close_button = 2131427411;
  public static final int action_search = 2131427412;
  public static final int action_share = 2131427413;
  public static final int action_text = 2131427414;
  public static final int actions = 2131427415;
  public static final int activate = 2131427416;
  public static final int activate_with_save_button = 2131427417;
  public static final int activation_cost_text = 2131427418;
  public static final int activation_save_cost_text = 2131427419;
  public static final int active_action_button = 2131427420;
  public static final int active_action_save_text = 2131427421;
  public static final int active_action_text = 2131427422;
  public static final int activity = 2131427423;
  public static final int activity_chooser_view_content = 2131427424;
  public static final int activity_indicator = 2131427425;
  public static final int activity_indicator_view = 2131427426;
  public static final int activity_sunset_btnAction = 2131427427;
  public static final int add = 2131427428;
  public static final int add_button = 2131427429;
  public static final int add_listing = 2131427430;
  public static final int add_listing_image = 2131427431;
  public static final int add_note = 2131427432;
  public static final int add_option_container = 2131427433;
  public static final int add_option_input = 2131427434;
  public static final int add_partner_message = 2131427435;
  public static final int add_photo_layout = 2131427436;
  public static final int add_photo_text = 2131427437;
  public static final int add_production_partner_policy = 2131427438;
  public static final int add_shipping_estimate = 2131427439;
  public static final int add_variation = 2131427440;
  public static final int additional_terms_and_conditions = 2131427441;
  public static final int additional_terms_and_conditions_section = 2131427442;
  public static final int address_verification_state_link = 2131427443;
  public static final int address_verification_state_message = 2131427444;
  public static final int adjust_height = 2131427445;
  public static final int adjust_width = 2131427446;
  public static final int after_decimal_text = 2131427447;
  public static final int alert = 2131427448;
  /**
   * alertTitle at 2131427449 comes before alert_anchor_triangle because an uppercase T sorts
   * before the underscore. The ordering goes by character code; it does not fold case.
   */
  public static final int alertTitle = 2131427449;
  /**
   * alert_anchor_triangle is blank here and gets 2131427450 in the static block, one above
   * alertTitle at 2131427449 and one below alert_content at 2131427451. A reader in another class
   * sees 2131427450 only once this class has finished initializing, and the first such read starts
   * that initialization.
   */
  public static final int alert_anchor_triangle;
  public static final int alert_content = 2131427451;
  public static final int alert_dismiss = 2131427452;
  public static final int alert_icon = 2131427453;
  public static final int alert_overlay_edit_listing = 2131427454;
  public static final int alert_overlay_machine_learned_taxonomy_suggestion = 2131427455;
  public static final int alert_review_prompt = 2131427456;
  public static final int alert_text = 2131427457;
  public static final int alignBounds = 2131427458;
  public static final int alignMargins = 2131427459;
  public static final int all = 2131427460;
  public static final int all_reviews_button = 2131427461;
  public static final int alpha_screen = 2131427462;
  public static final int always = 2131427463;
  public static final int analytics = 2131427464;
  public static final int analytics_title = 2131427465;
  public static final int annotation = 2131427466;
  public static final int annotations = 2131427467;
  public static final int annotations_help_text = 2131427468;
  public static final int app_bar_layout = 2131427469;
  public static final int app_bar_tablayout = 2131427470;
  public static final int app_bar_toolbar = 2131427471;
  public static final int app_icon = 2131427472;
  public static final int appboy_content_cards_swipe_container = 2131427473;
  public static final int appboy_feed_swipe_container = 2131427474;
  public static final int appreciation_photo = 2131427475;
  public static final int arrow = 2131427476;
  public static final int async = 2131427477;
  public static final int attached_listing_divider = 2131427478;
  /**
   * The four attached_listing_ fields, from group to title, are blank finals that the static block
   * sets to 2131427479 through 2131427482. They continue straight on from attached_listing_divider
   * at 2131427478 and stop just below attribute_title at 2131427483. Their name order (group,
   * image, price, title) matches their value order.
   */
  public static final int attached_listing_group;
  public static final int attached_listing_image;
  public static final int attached_listing_price;
  public static final int attached_listing_title;
  public static final int attribute_title = 2131427483;
  public static final int attribute_values_summary = 2131427484;
  public static final int attributes_overview_layout = 2131427485;
  public static final int attributes_overview_row = 2131427486;
  public static final int attributes_scale_layout = 2131427487;
  public static final int attributes_selection_layout = 2131427488;
  public static final int attributes_structured_layout = 2131427489;
  public static final int attributes_summary = 2131427490;
  public static final int attributes_title = 2131427491;
  public static final int auto = 2131427492;
  public static final int automatic = 2131427493;
  /**
   * avatar gets 2131427494 in the static block. It fits between automatic at 2131427493 and
   * background_bottom_barrier at 2131427495, so a table keyed by value finds it in that gap.
   */
  public static final int avatar;
  public static final int background_bottom_barrier = 2131427495;
  public static final int background_end_barrier = 2131427496;
  public static final int background_frame = 2131427497;
  public static final int badge = 2131427498;
  public static final int banner = 2131427499;
  public static final int banner_container = 2131427500;
  public static final int banner_optional = 2131427501;
  public static final int banner_text = 2131427502;
  public static final int banner_title = 2131427503;
  public static final int bar_filter_count = 2131427504;
  public static final int bar_filter_title = 2131427505;
  public static final int bar_legend_title = 2131427506;
  public static final int barrier = 2131427507;
  public static final int base = 2131427508;
  public static final int base_split_view = 2131427509;
  public static final int before_decimal_text = 2131427510;
  public static final int beginning = 2131427511;
  public static final int bestseller = 2131427512;
  public static final int bg_color_area = 2131427513;
  public static final int bio_text = 2131427514;
  public static final int blocking = 2131427515;
  public static final int bottom = 2131427516;
  public static final int bottom_barrier = 2131427517;
  public static final int bottom_nav_badge = 2131427518;
  public static final int bottom_nav_indicator = 2131427519;
  public static final int bottom_navigation = 2131427520;
  public static final int box_count = 2131427521;
  /**
   * branding_option_picker is assigned 2131427522 in the static block, between box_count at
   * 2131427521 and browser_actions_header_text at 2131427523.
   */
  public static final int branding_option_picker;
  public static final int browser_actions_header_text = 2131427523;
  public static final int browser_actions_menu_item_icon = 2131427524;
  public static final int browser_actions_menu_item_text = 2131427525;
  public static final int browser_actions_menu_items = 2131427526;
  public static final int browser_actions_menu_view = 2131427527;
  public static final int btnCancel = 2131427528;
  /**
   * The btn_branding_option_ fields carousel, collage, cover_photo and none are blank here and
   * take 2131427529 to 2131427532 in the static block, in that name order. btnCancel at 2131427528
   * sits just before them because an uppercase C sorts ahead of the underscore. btn_convocount at
   * 2131427533 follows them.
   */
  public static final int btn_branding_option_carousel;
  public static final int btn_branding_option_collage;
  public static final int btn_branding_option_cover_photo;
  public static final int btn_branding_option_none;
  public static final int btn_convocount = 2131427533;
  public static final int btn_crouton_x = 2131427534;
  public static final int btn_dismiss = 2131427535;
  public static final int btn_expand = 2131427536;
  public static final int btn_fav = 2131427537;
  public static final int btn_filter = 2131427538;
  public static final int btn_link = 2131427539;
  public static final int btn_lists = 2131427540;
  public static final int btn_menu = 2131427541;
  /**
   * btn_no is a blank final that the static block sets to 2131427542, between btn_menu at
   * 2131427541 and btn_ok at 2131427543. A switch over view ids can use btn_ok as a case label,
   * but it has to test btn_no with an ordinary comparison.
   */
  public static final int btn_no;
  public static final int btn_ok = 2131427543;
  public static final int btn_ordercnt = 2131427544;
  public static final int btn_primary = 2131427545;
  public static final int btn_privacy_other_expand = 2131427546;
  public static final int btn_retry_endless = 2131427547;
  public static final int btn_retry_internet = 2131427548;
  public static final int btn_secondary = 2131427549;
  /**
   * btn_send gets 2131427550 in the static block, right after btn_secondary at 2131427549 and
   * before btn_x at 2131427551.
   */
  public static final int btn_send;
  public static final int btn_x = 2131427551;
  /**
   * btn_yes is set to 2131427552 in the static block, between btn_x at 2131427551 and button at
   * 2131427553. The btn_ names end here, and the button names start at the next value.
   */
  public static final int btn_yes;
  public static final int button = 2131427553;
  public static final int buttonPanel = 2131427554;
  public static final int button_admin_config = 2131427555;
  public static final int button_cancel = 2131427556;
  public static final int button_card = 2131427557;
  public static final int button_center = 2131427558;
  public static final int button_elements = 2131427559;
  public static final int button_facebook_signin = 2131427560;
  public static final int button_google_signin = 2131427561;
  public static final int button_group = 2131427562;
  /**
   * button_image gets 2131427563 from the static block, one above button_group at 2131427562 and
   * one below button_no_shop at 2131427564.
   */
  public static final int button_image;
  public static final int button_no_shop = 2131427564;
  public static final int button_one = 2131427565;
  public static final int button_resend_code = 2131427566;
  public static final int button_signin = 2131427567;
  public static final int button_signin_saved_account = 2131427568;
  public static final int button_signin_two_factor = 2131427569;
  /**
   * button_snippets is assigned 2131427570 in the static block, between button_signin_two_factor
   * at 2131427569 and button_submit_password at 2131427571.
   */
  public static final int button_snippets;
  public static final int button_submit_password = 2131427571;
  public static final int button_three = 2131427572;
  public static final int button_update = 2131427573;
  public static final int buttons = 2131427574;
  public static final int buyer_avatar = 2131427575;
  public static final int buyer_fulfillment_promise = 2131427576;
  public static final int buyer_layout = 2131427577;
  public static final int buyer_name = 2131427578;
  public static final int buyer_note = 2131427579;
  public static final int buyer_note_indicator = 2131427580;
  public static final int buyer_note_title = 2131427581;
  public static final int buyer_title = 2131427582;
  /**
   * camera gets 2131427583 in the static block. It continues from buyer_title at 2131427582 and is
   * followed by cancel_action at 2131427584.
   */
  public static final int camera;
  public static final int cancel_action = 2131427584;
  public static final int cancel_button = 2131427585;
  public static final int cancellation_layout = 2131427586;
  public static final int cancellations_spinner = 2131427587;
  public static final int caption = 2131427588;
  /**
   * caption_edit_text is set to 2131427589 in the static block, between caption at 2131427588 and
   * caption_text_input_layout at 2131427590.
   */
  public static final int caption_edit_text;
  public static final int caption_text_input_layout = 2131427590;
  /**
   * card_ringtone gets 2131427591 in the static block, the next number after
   * caption_text_input_layout and just before carrier at 2131427592.
   */
  public static final int card_ringtone;
  public static final int carrier = 2131427592;
  public static final int carrier_spinner = 2131427593;
  public static final int carrier_title = 2131427594;
  public static final int carriers_edit = 2131427595;
  public static final int carriers_indicator = 2131427596;
  public static final int category = 2131427597;
  /**
   * category_empty, category_input, category_label and category_layout are blank finals that the
   * static block sets to 2131427598, 2131427599, 2131427600 and 2131427601. They lie between
   * category at 2131427597 and category_menu_container at 2131427602.
   */
  public static final int category_empty;
  public static final int category_input;
  public static final int category_label;
  public static final int category_layout;
  public static final int category_menu_container = 2131427602;
  public static final int category_to_taxonomy_desc = 2131427603;
  public static final int center = 2131427604;
  public static final int center_horizontal = 2131427605;
  public static final int center_vertical = 2131427606;
  public static final int chains = 2131427607;
  public static final int char_counter_bio = 2131427608;
  public static final int char_counter_first_name = 2131427609;
  public static final int char_counter_last_name = 2131427610;
  public static final int char_counter_name = 2131427611;
  public static final int character_counter = 2131427612;
  public static final int chart_container = 2131427613;
  public static final int chart_legend_arrow = 2131427614;
  public static final int chart_legend_channel = 2131427615;
  public static final int chart_legend_color = 2131427616;
  public static final int chart_legend_container = 2131427617;
  public static final int chart_legend_title = 2131427618;
  public static final int chart_legend_value = 2131427619;
  /**
   * chat_background takes 2131427620 from the static block, after chart_legend_value at 2131427619
   * and before check_image at 2131427621. chart_ comes before chat_ because r sorts before t.
   */
  public static final int chat_background;
  public static final int check_image = 2131427621;
  public static final int checkable_text_view = 2131427622;
  public static final int checkbox = 2131427623;
  public static final int checkbox_one = 2131427624;
  public static final int checkbox_structured_return_exclusions = 2131427625;
  public static final int checkbox_two = 2131427626;
  public static final int checked = 2131427627;
  /**
   * checkmark is assigned 2131427628 in the static block, between checked at 2131427627 and chip
   * at 2131427629.
   */
  public static final int checkmark;
  public static final int chip = 2131427629;
  public static final int chip1 = 2131427630;
  public static final int chip2 = 2131427631;
  public static final int chip3 = 2131427632;
  public static final int chip_action = 2131427633;
  public static final int chip_choice = 2131427634;
  public static final int chip_entry = 2131427635;
  public static final int chip_filter = 2131427636;
  public static final int chip_group = 2131427637;
  public static final int chip_suggestions_container = 2131427638;
  public static final int chips_container = 2131427639;
  public static final int chronometer = 2131427640;
  public static final int circle_page_indicator = 2131427641;
  public static final int clap_left = 2131427642;
  public static final int clap_right = 2131427643;
  public static final int clap_sound = 2131427644;
  public static final int clear_search_results = 2131427645;
  public static final int clear_text = 2131427646;
  public static final int clg_alert_anchor_arrow = 2131427647;
  public static final int clg_alert_anchor_arrow_up = 2131427648;
  public static final int clg_alert_background = 2131427649;
  public static final int clg_alert_badge = 2131427650;
  public static final int clg_alert_body = 2131427651;
  public static final int clg_alert_bottom_space = 2131427652;
  public static final int clg_alert_cta = 2131427653;
  public static final int clg_alert_cta_alt = 2131427654;
  public static final int clg_alert_cta_spacer = 2131427655;
  public static final int clg_alert_dismiss = 2131427656;
  public static final int clg_alert_gutter_end = 2131427657;
  public static final int clg_alert_gutter_start = 2131427658;
  public static final int clg_alert_icon = 2131427659;
  public static final int clg_alert_icon_or_image = 2131427660;
  public static final int clg_alert_icon_spacer = 2131427661;
  public static final int clg_alert_image = 2131427662;
  public static final int clg_alert_image_card = 2131427663;
  public static final int clg_alert_text_end_barrier = 2131427664;
  public static final int clg_alert_text_spacer = 2131427665;
  public static final int clg_alert_title = 2131427666;
  public static final int clg_alert_top_space = 2131427667;
  public static final int clg_content_toggle_arrow = 2131427668;
  public static final int clg_content_toggle_arrow_barrier = 2131427669;
  public static final int clg_content_toggle_bottom_divider = 2131427670;
  public static final int clg_content_toggle_clickable = 2131427671;
  public static final int clg_content_toggle_content = 2131427672;
  public static final int clg_content_toggle_popout_arrow = 2131427673;
  public static final int clg_content_toggle_summary_description = 2131427674;
  public static final int clg_content_toggle_summary_title = 2131427675;
  public static final int clg_content_toggle_top_divider = 2131427676;
  public static final int clg_line_item_badge = 2131427677;
  public static final int clg_line_item_category_image = 2131427678;
  public static final int clg_line_item_checkmark = 2131427679;
  public static final int clg_line_item_draggable = 2131427680;
  public static final int clg_line_item_draggable_group = 2131427681;
  public static final int clg_line_item_draggable_touch_target = 2131427682;
  public static final int clg_line_item_helper_text = 2131427683;
  public static final int clg_line_item_icon = 2131427684;
  public static final int clg_line_item_meta = 2131427685;
  public static final int clg_line_item_start_barrier = 2131427686;
  public static final int clg_line_item_start_spacer = 2131427687;
  public static final int clg_line_item_text = 2131427688;
  public static final int clg_material_tab_layout = 2131427689;
  public static final int clg_select_dropdown_item_checkmark = 2131427690;
  public static final int clg_select_dropdown_item_text = 2131427691;
  public static final int clg_select_error = 2131427692;
  public static final int clg_select_input = 2131427693;
  public static final int clg_select_label = 2131427694;
  public static final int clg_select_layout = 2131427695;
  public static final int clg_switch_description = 2131427696;
  public static final int clg_switch_switch = 2131427697;
  public static final int clg_switch_title = 2131427698;
  public static final int clg_tab_badge = 2131427699;
  public static final int clg_tab_text = 2131427700;
  public static final int clg_tabs_scrollable_hint_left = 2131427701;
  public static final int clg_tabs_scrollable_hint_right = 2131427702;
  public static final int clg_text_input = 2131427703;
  public static final int clg_text_input_button = 2131427704;
  public static final int clg_text_input_counter = 2131427705;
  public static final int clg_text_input_error = 2131427706;
  public static final int clg_text_input_helper = 2131427707;
  public static final int clg_text_input_label = 2131427708;
  public static final int clg_text_input_layout = 2131427709;
  public static final int clg_text_input_required_star = 2131427710;
  public static final int click_region = 2131427711;
  public static final int clicks_count = 2131427712;
  public static final int clicks_title = 2131427713;
  public static final int clip_horizontal = 2131427714;
  public static final int clip_vertical = 2131427715;
  public static final int close = 2131427716;
  public static final int close_button = 2131427717;
  public static final int collapseActionView = 2131427718;
  public static final int collection_badge = 2131427719;
  public static final int collection_content = 2131427720;
  public static final int collection_image_grid = 2131427721;
  public static final int com_appboy_banner_image_card_imageview_stub = 2131427722;
  public static final int com_appboy_captioned_image_card_domain = 2131427723;
  public static final int com_appboy_captioned_image_card_image = 2131427724;
  public static final int com_appboy_captioned_image_card_imageview_stub = 2131427725;
  public static final int com_appboy_captioned_image_card_title_container = 2131427726;
  public static final int com_appboy_captioned_image_description = 2131427727;
  public static final int com_appboy_captioned_image_title = 2131427728;
  public static final int com_appboy_content_cards = 2131427729;
  public static final int com_appboy_content_cards_action_hint = 2131427730;
  public static final int com_appboy_content_cards_banner_image_card_image_container = 2131427731;
  public static final int com_appboy_content_cards_captioned_image_card_image_container = 2131427732;
  public static final int com_appboy_content_cards_captioned_image_description = 2131427733;
  public static final int com_appboy_content_cards_captioned_image_title = 2131427734;
  public static final int com_appboy_content_cards_network_unavailable = 2131427735;
  public static final int com_appboy_content_cards_pinned_icon = 2131427736;
  public static final int com_appboy_content_cards_recycler = 2131427737;
  public static final int com_appboy_content_cards_short_news_card_description = 2131427738;
  public static final int com_appboy_content_cards_short_news_card_image_container = 2131427739;
  public static final int com_appboy_content_cards_short_news_card_title = 2131427740;
  public static final int com_appboy_content_cards_text_announcement_card_description = 2131427741;
  public static final int com_appboy_content_cards_text_announcement_card_title = 2131427742;
  public static final int com_appboy_content_cards_unread_bar = 2131427743;
  public static final int com_appboy_feed = 2131427744;
  public static final int com_appboy_feed_empty_feed = 2131427745;
  public static final int com_appboy_feed_loading_spinner = 2131427746;
  public static final int com_appboy_feed_network_error = 2131427747;
  public static final int com_appboy_feed_root = 2131427748;
  public static final int com_appboy_feed_transparent_full_bounds_container_view = 2131427749;
  public static final int com_appboy_inappmessage_full = 2131427750;
  public static final int com_appboy_inappmessage_full_all_content_parent = 2131427751;
  public static final int com_appboy_inappmessage_full_button_dual_one = 2131427752;
  public static final int com_appboy_inappmessage_full_button_dual_two = 2131427753;
  public static final int com_appboy_inappmessage_full_button_layout_dual = 2131427754;
  public static final int com_appboy_inappmessage_full_button_layout_single = 2131427755;
  public static final int com_appboy_inappmessage_full_button_single_one = 2131427756;
  public static final int com_appboy_inappmessage_full_close_button = 2131427757;
  public static final int com_appboy_inappmessage_full_frame = 2131427758;
  public static final int com_appboy_inappmessage_full_header_text = 2131427759;
  public static final int com_appboy_inappmessage_full_imageview = 2131427760;
  public static final int com_appboy_inappmessage_full_message = 2131427761;
  public static final int com_appboy_inappmessage_full_scrollview = 2131427762;
  public static final int com_appboy_inappmessage_full_text_and_button_content_parent = 2131427763;
  public static final int com_appboy_inappmessage_full_text_layout = 2131427764;
  public static final int com_appboy_inappmessage_html_full = 2131427765;
  public static final int com_appboy_inappmessage_html_full_webview = 2131427766;
  public static final int com_appboy_inappmessage_modal = 2131427767;
  public static final int com_appboy_inappmessage_modal_button_dual_one = 2131427768;
  public static final int com_appboy_inappmessage_modal_button_dual_two = 2131427769;
  public static final int com_appboy_inappmessage_modal_button_layout_dual = 2131427770;
  public static final int com_appboy_inappmessage_modal_button_layout_single = 2131427771;
  public static final int com_appboy_inappmessage_modal_button_single_one = 2131427772;
  public static final int com_appboy_inappmessage_modal_close_button = 2131427773;
  public static final int com_appboy_inappmessage_modal_container = 2131427774;
  public static final int com_appboy_inappmessage_modal_frame = 2131427775;
  public static final int com_appboy_inappmessage_modal_graphic_bound = 2131427776;
  public static final int com_appboy_inappmessage_modal_header_text = 2131427777;
  public static final int com_appboy_inappmessage_modal_icon = 2131427778;
  public static final int com_appboy_inappmessage_modal_image_layout = 2131427779;
  public static final int com_appboy_inappmessage_modal_imageview = 2131427780;
  public static final int com_appboy_inappmessage_modal_message = 2131427781;
  public static final int com_appboy_inappmessage_modal_scrollview = 2131427782;
  public static final int com_appboy_inappmessage_modal_text_and_button_layout = 2131427783;
  public static final int com_appboy_inappmessage_modal_text_layout = 2131427784;
  public static final int com_appboy_inappmessage_slideup = 2131427785;
  public static final int com_appboy_inappmessage_slideup_chevron = 2131427786;
  public static final int com_appboy_inappmessage_slideup_container = 2131427787;
  public static final int com_appboy_inappmessage_slideup_icon = 2131427788;
  public static final int com_appboy_inappmessage_slideup_image_layout = 2131427789;
  public static final int com_appboy_inappmessage_slideup_imageview = 2131427790;
  public static final int com_appboy_inappmessage_slideup_message = 2131427791;
  public static final int com_appboy_newsfeed_item_read_indicator_image_switcher = 2131427792;
  public static final int com_appboy_short_news_card_description = 2131427793;
  public static final int com_appboy_short_news_card_domain = 2131427794;
  public static final int com_appboy_short_news_card_image = 2131427795;
  public static final int com_appboy_short_news_card_imageview_stub = 2131427796;
  public static final int com_appboy_short_news_card_title = 2131427797;
  public static final int com_appboy_story_button_next = 2131427798;
  public static final int com_appboy_story_button_previous = 2131427799;
  public static final int com_appboy_story_full_layout = 2131427800;
  public static final int com_appboy_story_image_view = 2131427801;
  public static final int com_appboy_story_relative_layout = 2131427802;
  public static final int com_appboy_story_text_view = 2131427803;
  public static final int com_appboy_story_text_view_container = 2131427804;
  public static final int com_appboy_story_text_view_small = 2131427805;
  public static final int com_appboy_story_text_view_small_container = 2131427806;
  public static final int com_appboy_stubbed_feed_image_view = 2131427807;
  public static final int com_appboy_stubbed_feed_image_view_parent = 2131427808;
  public static final int com_appboy_text_announcement_card_description = 2131427809;
  public static final int com_appboy_text_announcement_card_domain = 2131427810;
  public static final int com_appboy_text_announcement_card_title = 2131427811;
  public static final int com_appboy_webview_activity_webview = 2131427812;
  public static final int com_facebook_body_frame = 2131427813;
  public static final int com_facebook_button_xout = 2131427814;
  public static final int com_facebook_device_auth_instructions = 2131427815;
  public static final int com_facebook_fragment_container = 2131427816;
  public static final int com_facebook_login_fragment_progress_bar = 2131427817;
  public static final int com_facebook_smart_instructions_0 = 2131427818;
  public static final int com_facebook_smart_instructions_or = 2131427819;
  public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131427820;
  public static final int com_facebook_tooltip_bubble_view_text_body = 2131427821;
  public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131427822;
  public static final int combo_nudge = 2131427823;
  public static final int compare_switch = 2131427824;
  public static final int compose_divider = 2131427825;
  public static final int conditions_of_return_layout = 2131427826;
  public static final int confirm_button = 2131427827;
  public static final int confirmation_code = 2131427828;
  public static final int contact = 2131427829;
  public static final int contact_button = 2131427830;
  public static final int contact_click_region = 2131427831;
  public static final int contact_spinner = 2131427832;
  public static final int contact_txt = 2131427833;
  /**
   * container gets 2131427834 from the static block, between contact_txt at 2131427833 and
   * container_event_horizon at 2131427835.
   */
  public static final int container;
  public static final int container_event_horizon = 2131427835;
  public static final int container_event_horizon_detail = 2131427836;
  public static final int content = 2131427837;
  public static final int contentPanel = 2131427838;
  public static final int content_frame = 2131427839;
  public static final int content_list = 2131427840;
  public static final int content_list_swipe_refresh_layout = 2131427841;
  public static final int conversion_rate = 2131427842;
  public static final int convo_badge = 2131427843;
  /**
   * The four convo_ fields from contacts_auto_complete to header are blank finals set to
   * 2131427844 through 2131427847 in the static block. They come after convo_badge at 2131427843
   * and before the literal convo_image_attachment at 2131427848.
   */
  public static final int convo_contacts_auto_complete;
  public static final int convo_custom_badge;
  public static final int convo_has_attachment;
  public static final int convo_header;
  public static final int convo_image_attachment = 2131427848;
  public static final int convo_image_attachment_remove_button = 2131427849;
  /**
   * convo_message_preview, convo_month_header_text, convo_time and convo_title take 2131427850 to
   * 2131427853 in the static block. They lie between convo_image_attachment_remove_button at
   * 2131427849 and convo_title_bar at 2131427854.
   */
  public static final int convo_message_preview;
  public static final int convo_month_header_text;
  public static final int convo_time;
  public static final int convo_title;
  public static final int convo_title_bar = 2131427854;
  /**
   * convo_user_img gets 2131427855 and convo_username gets 2131427857 in the static block, with
   * the literal convo_user_img_frame at 2131427856 between them. convo_user_ sorts before
   * convo_username because the underscore comes before the letter n.
   */
  public static final int convo_user_img;
  public static final int convo_user_img_frame = 2131427856;
  public static final int convo_username;
  public static final int coordinator = 2131427858;
  public static final int copy_button = 2131427859;
  public static final int cost = 2131427860;
  public static final int count_details = 2131427861;
  public static final int coupon_row = 2131427862;
  /**
   * cover_photo_frame, cover_photo_hint and cover_photo_title are set in the static block to
   * 2131427863, 2131427864 and 2131427865. They come after coupon_row at 2131427862 and before
   * creat_post_btn at 2131427866.
   */
  public static final int cover_photo_frame;
  public static final int cover_photo_hint;
  public static final int cover_photo_title;
  public static final int creat_post_btn = 2131427866;
  /**
   * create_custom_listing gets 2131427867 from the static block, between creat_post_btn at
   * 2131427866 and create_date at 2131427868.
   */
  public static final int create_custom_listing;
  public static final int create_date = 2131427868;
  public static final int credits = 2131427869;
  public static final int crop_help_text = 2131427870;
  public static final int crop_image_view = 2131427871;
  public static final int cropped_image = 2131427872;
  /**
   * current_account is assigned 2131427873 in the static block, after cropped_image at 2131427872
   * and before custom at 2131427874.
   */
  public static final int current_account;
  public static final int custom = 2131427874;
  public static final int customPanel = 2131427875;
  public static final int custom_info_layout = 2131427876;
  /**
   * custom_listing_background takes 2131427877 in the static block, between custom_info_layout at
   * 2131427876 and custom_listing_background_space at 2131427878.
   */
  public static final int custom_listing_background;
  public static final int custom_listing_background_space = 2131427878;
  public static final int custom_listing_bottom_barrier = 2131427879;
  /**
   * custom_listing_group and custom_listing_image get 2131427880 and 2131427881 in the static
   * block. They come after custom_listing_bottom_barrier at 2131427879 and before
   * custom_listing_label at 2131427882.
   */
  public static final int custom_listing_group;
  public static final int custom_listing_image;
  public static final int custom_listing_label = 2131427882;
  /**
   * custom_listing_price and custom_listing_title take 2131427883 and 2131427884 in the static
   * block. custom_looping_recyclerview at 2131427885 follows them because, after the shared
   * custom_l, i sorts before o.
   */
  public static final int custom_listing_price;
  public static final int custom_listing_title;
  public static final int custom_looping_recyclerview = 2131427885;
  public static final int custom_order_check = 2131427886;
  public static final int custom_order_circle = 2131427887;
  public static final int custom_order_group = 2131427888;
  public static final int custom_page_indicator = 2131427889;
  public static final int customer_interest_parent = 2131427890;
  public static final int customer_interest_subtitle = 2131427891;
  public static final int customer_interest_title = 2131427892;
  public static final int cut = 2131427893;
  public static final int cv_listingcard_ad = 2131427894;
  public static final int cv_listingcard_favorite = 2131427895;
  public static final int cv_listingcard_image = 2131427896;
  public static final int cv_listingcard_list = 2131427897;
  public static final int cv_listingcard_listactions = 2131427898;
  public static final int cv_listingcard_price = 2131427899;
  public static final int cv_listingcard_shopname = 2131427900;
  public static final int cv_listingcard_title = 2131427901;
  public static final int dark = 2131427902;
  /**
   * date is set to 2131427903 in the static block, between dark at 2131427902 and
   * date_picker_actions at 2131427904.
   */
  public static final int date;
  public static final int date_picker_actions = 2131427904;
  public static final int date_range = 2131427905;
  public static final int deactivate = 2131427906;
  public static final int deactivate_button = 2131427907;
  public static final int decor_content_parent = 2131427908;
  public static final int deep_link_segment_list_title = 2131427909;
  public static final int deep_link_segment_row_container = 2131427910;
  public static final int deeplink_table_row_text = 2131427911;
  public static final int default_activity_button = 2131427912;
  public static final int delete = 2131427913;
  public static final int delete_button = 2131427914;
  public static final int delete_icon = 2131427915;
  public static final int demote_common_words = 2131427916;
  public static final int demote_rfc822_hostnames = 2131427917;
  public static final int description = 2131427918;
  /**
   * description_input and description_layout get 2131427919 and 2131427920 in the static block.
   * They come after description at 2131427918 and before design_bottom_sheet at 2131427921.
   */
  public static final int description_input;
  public static final int description_layout;
  public static final int design_bottom_sheet = 2131427921;
  public static final int design_menu_item_action_area = 2131427922;
  public static final int design_menu_item_action_area_stub = 2131427923;
  public static final int design_menu_item_text = 2131427924;
  public static final int design_navigation_view = 2131427925;
  public static final int detail_container = 2131427926;
  public static final int details_button = 2131427927;
  public static final int dialog_background = 2131427928;
  public static final int dialog_button = 2131427929;
  public static final int dialog_button_primary = 2131427930;
  public static final int dialog_button_secondary = 2131427931;
  public static final int dialog_card = 2131427932;
  /**
   * dialog_header gets 2131427933 from the static block, between dialog_card at 2131427932 and
   * dialog_neutral at 2131427934.
   */
  public static final int dialog_header;
  public static final int dialog_neutral = 2131427934;
  public static final int dialog_no = 2131427935;
  public static final int dialog_paragraphs = 2131427936;
  public static final int dialog_title = 2131427937;
  public static final int dialog_yes = 2131427938;
  public static final int dim = 2131427939;
  public static final int dim_save = 2131427940;
  public static final int dimensions = 2131427941;
  public static final int direct = 2131427942;
  public static final int disableHome = 2131427943;
  public static final int discount_row = 2131427944;
  /**
   * dislike_app is assigned 2131427945 in the static block, after discount_row at 2131427944 and
   * before dismiss_button at 2131427946.
   */
  public static final int dislike_app;
  public static final int dismiss_button = 2131427946;
  public static final int dismiss_icon = 2131427947;
  public static final int dismiss_x = 2131427948;
  public static final int display_always = 2131427949;
  public static final int divider = 2131427950;
  public static final int divider_neutral = 2131427951;
  public static final int do1 = 2131427952;
  public static final int do2 = 2131427953;
  public static final int do3 = 2131427954;
  public static final int done_button = 2131427955;
  public static final int done_icon = 2131427956;
  /**
   * dont_show_again_cb takes 2131427957 in the static block, between done_icon at 2131427956 and
   * donut_chart_container at 2131427958.
   */
  public static final int dont_show_again_cb;
  public static final int donut_chart_container = 2131427958;
  public static final int down = 2131427959;
  public static final int dropdown_menu = 2131427960;
  public static final int dropdown_view = 2131427961;
  public static final int edit = 2131427962;
  /**
   * edit_custom_listing gets 2131427963 from the static block, between edit at 2131427962 and
   * edit_email at 2131427964.
   */
  public static final int edit_custom_listing;
  public static final int edit_email = 2131427964;
  public static final int edit_icon = 2131427965;
  /**
   * The static block sets edit_message to 2131427966 and edit_photos, two lines down, to
   * 2131427968. The literal edit_password at 2131427967 falls between them.
   */
  public static final int edit_message;
  public static final int edit_password = 2131427967;
  public static final int edit_photos;
  public static final int edit_query = 2131427969;
  public static final int edit_region = 2131427970;
  public static final int edit_security_code = 2131427971;
  public static final int edit_shop_partner_add_container = 2131427972;
  public static final int edit_shop_partner_container = 2131427973;
  /**
   * edit_subject gets 2131427974 in the static block, between edit_shop_partner_container at
   * 2131427973 and edit_text at 2131427975.
   */
  public static final int edit_subject;
  public static final int edit_text = 2131427975;
  public static final int edit_username = 2131427976;
  /**
   * edittext_feedback takes 2131427977 in the static block, after edit_username at 2131427976 and
   * before email at 2131427978. Every edit_ name sorts before it because the underscore comes
   * before t.
   */
  public static final int edittext_feedback;
  public static final int email = 2131427978;
  public static final int empty_button = 2131427979;
  public static final int empty_image = 2131427980;
  /**
   * empty_images_view is assigned 2131427981 in the static block, between empty_image at
   * 2131427980 and empty_message_view at 2131427982.
   */
  public static final int empty_images_view;
  public static final int empty_message_view = 2131427982;
  public static final int empty_state_text = 2131427983;
  public static final int empty_view = 2131427984;
  public static final int empty_view_subtext = 2131427985;
  public static final int empty_view_text = 2131427986;
  public static final int end = 2131427987;
  public static final int end_date_text = 2131427988;
  public static final int end_guideline = 2131427989;
  public static final int end_padder = 2131427990;
  public static final int enterAlways = 2131427991;
  public static final int enterAlwaysCollapsed = 2131427992;
  public static final int error = 2131427993;
  /**
   * error_label gets 2131427994 from the static block, after error at 2131427993 and before
   * error_label_attribute_numeric at 2131427995.
   */
  public static final int error_label;
  public static final int error_label_attribute_numeric = 2131427995;
  public static final int error_label_attribute_unit = 2131427996;
  public static final int error_message = 2131427997;
  public static final int error_text = 2131427998;
  /**
   * error_try_again and error_view take 2131427999 and 2131428000 in the static block. The count
   * carries across the thousand there with nothing skipped, and esa_banner_imgIcon at 2131428001
   * continues it.
   */
  public static final int error_try_again;
  public static final int error_view;
  public static final int esa_banner_imgIcon = 2131428001;
  public static final int esa_banner_txtBody = 2131428002;
  public static final int esa_banner_txtDownload = 2131428003;
  public static final int esa_banner_txtTitle = 2131428004;
  public static final int esa_marketing_btnAction = 2131428005;
  public static final int esa_marketing_btnClose = 2131428006;
  public static final int esa_marketing_imgBanner = 2131428007;
  public static final int esa_marketing_txtBody = 2131428008;
  public static final int esa_marketing_txtTitle = 2131428009;
  public static final int estimate_delete = 2131428010;
  public static final int etsy_menu_badge_icon = 2131428011;
  public static final int etsy_menu_badge_text = 2131428012;
  public static final int etsy_menu_text = 2131428013;
  public static final int europe_info_layout = 2131428014;
  public static final int event_counts = 2131428015;
  public static final int event_horizon_detail_browserid = 2131428016;
  public static final int event_horizon_detail_eventlogger = 2131428017;
  public static final int event_horizon_detail_eventname = 2131428018;
  public static final int event_horizon_detail_eventsource = 2131428019;
  public static final int event_horizon_detail_guid = 2131428020;
  public static final int event_horizon_detail_ip = 2131428021;
  public static final int event_horizon_detail_loc = 2131428022;
  public static final int event_horizon_detail_pageguid = 2131428023;
  public static final int event_horizon_detail_raw = 2131428024;
  public static final int event_horizon_detail_ref = 2131428025;
  public static final int event_horizon_detail_timestamp = 2131428026;
  public static final int event_horizon_detail_useragent = 2131428027;
  public static final int event_horizon_detail_userid = 2131428028;
  public static final int event_horizon_summary_eventlogger = 2131428029;
  public static final int event_horizon_summary_eventname = 2131428030;
  public static final int event_horizon_summary_timestamp = 2131428031;
  public static final int event_names = 2131428032;
  public static final int event_section = 2131428033;
  public static final int example1 = 2131428034;
  public static final int example2 = 2131428035;
  public static final int example3 = 2131428036;
  public static final int exitUntilCollapsed = 2131428037;
  public static final int exo_ad_overlay = 2131428038;
  public static final int exo_artwork = 2131428039;
  public static final int exo_buffering = 2131428040;
  public static final int exo_content_frame = 2131428041;
  public static final int exo_controller = 2131428042;
  public static final int exo_controller_placeholder = 2131428043;
  public static final int exo_duration = 2131428044;
  public static final int exo_error_message = 2131428045;
  public static final int exo_ffwd = 2131428046;
  public static final int exo_next = 2131428047;
  public static final int exo_overlay = 2131428048;
  public static final int exo_pause = 2131428049;
  public static final int exo_play = 2131428050;
  public static final int exo_position = 2131428051;
  public static final int exo_prev = 2131428052;
  public static final int exo_progress = 2131428053;
  public static final int exo_progress_placeholder = 2131428054;
  public static final int exo_repeat_toggle = 2131428055;
  public static final int exo_rew = 2131428056;
  public static final int exo_shuffle = 2131428057;
  public static final int exo_shutter = 2131428058;
  public static final int exo_subtitles = 2131428059;
  public static final int exo_track_selection_view = 2131428060;
  public static final int exo_vr = 2131428061;
  public static final int expand_activities_button = 2131428062;
  public static final int expanded_menu = 2131428063;
  public static final int expander_view = 2131428064;
  public static final int expansion_section = 2131428065;
  public static final int expiration = 2131428066;
  public static final int expiration_sort = 2131428067;
  public static final int fade = 2131428068;
  public static final int faq_answer = 2131428069;
  public static final int faq_answer_edit = 2131428070;
  public static final int faq_answer_edit_layout = 2131428071;
  public static final int faq_custom_question_edit = 2131428072;
  public static final int faq_delete = 2131428073;
  public static final int faq_message = 2131428074;
  public static final int faq_question = 2131428075;
  public static final int faq_question_edit_layout = 2131428076;
  public static final int faq_question_spinner = 2131428077;
  public static final int fav_click_region = 2131428078;
  public static final int fav_txt = 2131428079;
  public static final int favorites_count = 2131428080;
  public static final int featured_checkmark = 2131428081;
  public static final int featured_filter = 2131428082;
  /**
   * feedback_border_box and feedback_info_text get 2131428083 and 2131428084 in the static block.
   * They lie between featured_filter at 2131428082 and field_description at 2131428085.
   */
  public static final int feedback_border_box;
  public static final int feedback_info_text;
  public static final int field_description = 2131428085;
  public static final int field_edit_text = 2131428086;
  public static final int field_label = 2131428087;
  public static final int fill = 2131428088;
  public static final int fill_horizontal = 2131428089;
  public static final int fill_vertical = 2131428090;
  public static final int filled = 2131428091;
  public static final int filter_group = 2131428092;
  public static final int filter_list = 2131428093;
  public static final int filter_spinner = 2131428094;
  public static final int filtered_empty_view_text = 2131428095;
  public static final int first_name_text = 2131428096;
  public static final int fit = 2131428097;
  public static final int fitToContents = 2131428098;
  public static final int fixed = 2131428099;
  public static final int fixed_height = 2131428100;
  public static final int fixed_width = 2131428101;
  public static final int floating = 2131428102;
  public static final int follow_button = 2131428103;
  public static final int followers_count = 2131428104;
  public static final int following_count = 2131428105;
  public static final int footer_feed_user = 2131428106;
  public static final int forever = 2131428107;
  public static final int fragment = 2131428108;
  public static final int fragment_container = 2131428109;
  public static final int fragment_container_view_tag = 2131428110;
  public static final int fragment_detail_container = 2131428111;
  public static final int fragment_frame = 2131428112;
  public static final int free_shipping = 2131428113;
  public static final int frequency_name = 2131428114;
  public static final int frequency_warning = 2131428115;
  public static final int full = 2131428116;
  public static final int full_view = 2131428117;
  public static final int gallery_container = 2131428118;
  public static final int ghost_view = 2131428119;
  public static final int ghost_view_holder = 2131428120;
  public static final int gift_header = 2131428121;
  /**
   * gift_message_header is set to 2131428122 in the static block, after gift_header at 2131428121
   * and before glide_custom_view_target_tag at 2131428123.
   */
  public static final int gift_message_header;
  public static final int glide_custom_view_target_tag = 2131428123;
  public static final int gone = 2131428124;
  public static final int group_divider = 2131428125;
  public static final int groups = 2131428126;
  public static final int guide_bottom = 2131428127;
  public static final int guide_end = 2131428128;
  public static final int guide_start = 2131428129;
  public static final int guide_start_badges = 2131428130;
  public static final int guide_top = 2131428131;
  public static final int handle = 2131428132;
  public static final int hash_tag_text = 2131428133;
  /**
   * hash_tags_suggestions_view and hashtag_list take 2131428134 and 2131428135 in the static
   * block. hash_tags_ comes first because the underscore sorts before t, and headerImage at
   * 2131428136 follows.
   */
  public static final int hash_tags_suggestions_view;
  public static final int hashtag_list;
  public static final int headerImage = 2131428136;
  public static final int headerImageCard = 2131428137;
  public static final int headerSubtitle = 2131428138;
  public static final int headerText = 2131428139;
  public static final int headerTitle = 2131428140;
  public static final int headerViewAllLink = 2131428141;
  public static final int header_container = 2131428142;
  public static final int header_date = 2131428143;
  public static final int header_feed_user = 2131428144;
  public static final int header_text = 2131428145;
  public static final int header_text_bottom = 2131428146;
  public static final int header_text_top = 2131428147;
  public static final int headers = 2131428148;
  public static final int heading = 2131428149;
  public static final int headline = 2131428150;
  public static final int helpIcon = 2131428151;
  public static final int help_button = 2131428152;
  public static final int help_subtext = 2131428153;
  public static final int help_text = 2131428154;
  public static final int hideable = 2131428155;
  public static final int highest_rated = 2131428156;
  public static final int highlight_view = 2131428157;
  public static final int hint_text = 2131428158;
  public static final int home = 2131428159;
  public static final int homeAsUp = 2131428160;
  public static final int horizontal = 2131428161;
  public static final int horizontal_recycler_view = 2131428162;
  public static final int html = 2131428163;
  public static final int html_text = 2131428164;
  public static final int hybrid = 2131428165;
  public static final int ic_demo_example = 2131428166;
  public static final int ic_etsy_action = 2131428167;
  public static final int ic_etsy_activity = 2131428168;
  public static final int ic_etsy_browse = 2131428169;
  public static final int ic_etsy_cancel = 2131428170;
  public static final int ic_etsy_cart = 2131428171;
  public static final int ic_etsy_cart_empty = 2131428172;
  public static final int ic_etsy_check = 2131428173;
  public static final int ic_etsy_checked = 2131428174;
  public static final int ic_etsy_conversations = 2131428175;
  public static final int ic_etsy_e = 2131428176;
  public static final int ic_etsy_gift_card = 2131428177;
  public static final int ic_etsy_globe = 2131428178;
  public static final int ic_etsy_heart = 2131428179;
  public static final int ic_etsy_heart_empty = 2131428180;
  public static final int ic_etsy_help = 2131428181;
  public static final int ic_etsy_items = 2131428182;
  public static final int ic_etsy_location = 2131428183;
  public static final int ic_etsy_microphone = 2131428184;
  public static final int ic_etsy_plus = 2131428185;
  public static final int ic_etsy_reply = 2131428186;
  public static final int ic_etsy_search = 2131428187;
  public static final int ic_etsy_settings = 2131428188;
  public static final int ic_etsy_share = 2131428189;
  public static final int ic_etsy_snippets = 2131428190;
  public static final int ic_etsy_trash = 2131428191;
  public static final int ic_etsy_unchecked = 2131428192;
  public static final int ic_etsy_unlock = 2131428193;
  public static final int ic_etsy_user_profile = 2131428194;
  public static final int ic_etsy_write = 2131428195;
  public static final int ic_standard_alert = 2131428196;
  public static final int ic_standard_camera = 2131428197;
  public static final int ic_standard_cell = 2131428198;
  public static final int ic_standard_clock = 2131428199;
  public static final int ic_standard_database_disk = 2131428200;
  public static final int ic_standard_delete = 2131428201;
  public static final int ic_standard_ellipses = 2131428202;
  public static final int ic_standard_ellipses_chat = 2131428203;
  public static final int ic_standard_grid = 2131428204;
  public static final int ic_standard_info = 2131428205;
  public static final int ic_standard_link = 2131428206;
  public static final int ic_standard_mail = 2131428207;
  public static final int ic_standard_navigate_left = 2131428208;
  public static final int ic_standard_navigate_right = 2131428209;
  public static final int ic_standard_paperclip = 2131428210;
  public static final int ic_standard_picture = 2131428211;
  public static final int ic_standard_play = 2131428212;
  public static final int ic_standard_plus = 2131428213;
  public static final int ic_standard_private = 2131428214;
  public static final int ic_standard_public = 2131428215;
  public static final int ic_standard_send = 2131428216;
  public static final int ic_standard_up_arrow = 2131428217;
  public static final int ic_standard_users = 2131428218;
  public static final int icon = 2131428219;
  public static final int icon_amex = 2131428220;
  public static final int icon_discover = 2131428221;
  public static final int icon_frame = 2131428222;
  public static final int icon_giftcard = 2131428223;
  public static final int icon_gpay = 2131428224;
  public static final int icon_group = 2131428225;
  public static final int icon_mastercard = 2131428226;
  public static final int icon_only = 2131428227;
  public static final int icon_paypal = 2131428228;
  public static final int icon_uri = 2131428229;
  public static final int icon_visa = 2131428230;
  public static final int icons_credit_cards = 2131428231;
  public static final int ifRoom = 2131428232;
  public static final int illustration = 2131428233;
  public static final int im_section_title = 2131428234;
  public static final int im_section_title_badge = 2131428235;
  public static final int im_single_field_content_root = 2131428236;
  public static final int image = 2131428237;
  public static final int image1 = 2131428238;
  public static final int image2 = 2131428239;
  public static final int image3 = 2131428240;
  public static final int imageView = 2131428241;
  /**
   * image_attachment_layout gets 2131428242 from the static block, after imageView at 2131428241
   * and before image_background at 2131428243. The uppercase V places imageView ahead of every
   * image_ name.
   */
  public static final int image_attachment_layout;
  public static final int image_background = 2131428243;
  public static final int image_button = 2131428244;
  public static final int image_click_target = 2131428245;
  /**
   * image_container is assigned 2131428246 in the static block, between image_click_target at
   * 2131428245 and image_convoimage at 2131428247.
   */
  public static final int image_container;
  public static final int image_convoimage = 2131428247;
  public static final int image_full_bleed_left = 2131428248;
  public static final int image_full_bleed_right = 2131428249;
  public static final int image_layout = 2131428250;
  public static final int image_shop_icon = 2131428251;
  public static final int image_slot_1 = 2131428252;
  public static final int image_slot_2 = 2131428253;
  public static final int image_slot_3 = 2131428254;
  public static final int images_frame = 2131428255;
  public static final int img = 2131428256;
  public static final int img_floating_tpane_arrow = 2131428257;
  public static final int img_frame = 2131428258;
  public static final int img_looping_thumbnail = 2131428259;
  public static final int img_remove = 2131428260;
  public static final int img_thumbnail = 2131428261;
  public static final int in_person_info_layout = 2131428262;
  public static final int in_person_map = 2131428263;
  public static final int index_entity_types = 2131428264;
  public static final int info = 2131428265;
  public static final int info_button = 2131428266;
  public static final int info_line = 2131428267;
  public static final int info_price = 2131428268;
  public static final int info_subtle = 2131428269;
  public static final int info_text = 2131428270;
  public static final int information = 2131428271;
  public static final int inline = 2131428272;
  public static final int inner_fragment_container = 2131428273;
  public static final int insight_edit_listings = 2131428274;
  public static final int insight_suggestions = 2131428275;
  public static final int insight_title = 2131428276;
  public static final int instant_message = 2131428277;
  public static final int intent_action = 2131428278;
  public static final int intent_activity = 2131428279;
  public static final int intent_data = 2131428280;
  public static final int intent_data_id = 2131428281;
  public static final int intent_extra_data = 2131428282;
  public static final int internal_search_view = 2131428283;
  public static final int inventory_action_button = 2131428284;
  public static final int inventory_attributes_button = 2131428285;
  public static final int inventory_recycler_view = 2131428286;
  public static final int inverted = 2131428287;
  public static final int invisible = 2131428288;
  public static final int issue_refund = 2131428289;
  public static final int italic = 2131428290;
  public static final int item_count_text = 2131428291;
  public static final int item_description = 2131428292;
  public static final int item_details = 2131428293;
  public static final int item_details_label = 2131428294;
  public static final int item_divider_label = 2131428295;
  public static final int item_image = 2131428296;
  public static final int item_label = 2131428297;
  public static final int item_listings_parent = 2131428298;
  public static final int item_search = 2131428299;
  public static final int item_status_list = 2131428300;
  public static final int item_title = 2131428301;
  public static final int item_title_label = 2131428302;
  public static final int item_touch_helper_previous_elevation = 2131428303;
  public static final int item_type = 2131428304;
  public static final int item_type_layout = 2131428305;
  public static final int items_loading_view = 2131428306;
  public static final int json = 2131428307;
  public static final int label_giftcards = 2131428308;
  public static final int labeled = 2131428309;
  public static final int large = 2131428310;
  public static final int largeLabel = 2131428311;
  public static final int large_icon_uri = 2131428312;
  public static final int large_image_deeplink_card_image = 2131428313;
  public static final int large_image_deeplink_card_title = 2131428314;
  public static final int last_name_text = 2131428315;
  public static final int last_updated_badge = 2131428316;
  public static final int last_updated_bottom_margin = 2131428317;
  public static final int last_updated_group = 2131428318;
  public static final int last_updated_top_barrier = 2131428319;
  public static final int layout = 2131428320;
  public static final int layout_frame = 2131428321;
  public static final int layout_sub_categories = 2131428322;
  public static final int left = 2131428323;
  public static final int legend_container = 2131428324;
  public static final int light = 2131428325;
  /**
   * like_app takes 2131428326 in the static block, between light at 2131428325 and line1 at
   * 2131428327.
   */
  public static final int like_app;
  public static final int line1 = 2131428327;
  public static final int line3 = 2131428328;
  public static final int line_and_bar_chart_container = 2131428329;
  public static final int line_filter_count = 2131428330;
  public static final int line_filter_title = 2131428331;
  public static final int line_legend_title = 2131428332;
  /**
   * linear_convo_image_attachments and linear_convo_images get 2131428333 and 2131428334 in the
   * static block. They come after line_legend_title at 2131428332 and before
   * link_photo_default_image at 2131428335. The line_ names come before linear_ because the
   * underscore sorts before a.
   */
  public static final int linear_convo_image_attachments;
  public static final int linear_convo_images;
  public static final int link_photo_default_image = 2131428335;
  public static final int link_photo_image = 2131428336;
  public static final int link_photo_variation_spinner = 2131428337;
  public static final int link_photos_container = 2131428338;
  public static final int link_photos_scroll_view = 2131428339;
  public static final int link_text = 2131428340;
  public static final int listMode = 2131428341;
  public static final int list_container = 2131428342;
  public static final int list_item = 2131428343;
  public static final int list_item_divider = 2131428344;
  public static final int list_item_divider_inflated = 2131428345;
  public static final int list_title = 2131428346;
  public static final int list_view = 2131428347;
  /**
   * listing is set to 2131428348 in the static block, after list_view at 2131428347 and before
   * listing_availability at 2131428349.
   */
  public static final int listing;
  public static final int listing_availability = 2131428349;
  public static final int listing_barrier = 2131428350;
  public static final int listing_card_container = 2131428351;
  /**
   * listing_container gets 2131428352 from the static block, between listing_card_container at
   * 2131428351 and listing_details at 2131428353.
   */
  public static final int listing_container;
  public static final int listing_details = 2131428353;
  public static final int listing_image = 2131428354;
  public static final int listing_image_desc = 2131428355;
  public static final int listing_image_header = 2131428356;
  public static final int listing_image_region = 2131428357;
  public static final int listing_images_pager = 2131428358;
  public static final int listing_images_pager_page_indicator = 2131428359;
  public static final int listing_info = 2131428360;
  public static final int listing_layout = 2131428361;
  public static final int listing_matte = 2131428362;
  public static final int listing_orders_total = 2131428363;
  public static final int listing_price = 2131428364;
  public static final int listing_share_button = 2131428365;
  public static final int listing_shop = 2131428366;
  public static final int listing_shop_rating_and_reviews = 2131428367;
  public static final int listing_shop_rating_stars = 2131428368;
  public static final int listing_shop_review_count = 2131428369;
  public static final int listing_thumbnail_layout = 2131428370;
  public static final int listing_title = 2131428371;
  public static final int listing_top_barrier = 2131428372;
  public static final int listing_video_player = 2131428373;
  public static final int listing_view_button = 2131428374;
  public static final int listing_visits_total = 2131428375;
  public static final int llTop = 2131428376;
  public static final int loading = 2131428377;
  public static final int loading_description = 2131428378;
  public static final int loading_dialog_message = 2131428379;
  public static final int loading_dialog_spinner = 2131428380;
  public static final int loading_indicator = 2131428381;
  public static final int loading_message_detail = 2131428382;
  public static final int loading_message_subtitle = 2131428383;
  public static final int loading_message_title = 2131428384;
  /**
   * loading_notification_settings takes 2131428385 in the static block, between
   * loading_message_title at 2131428384 and loading_text at 2131428386.
   */
  public static final int loading_notification_settings;
  public static final int loading_text = 2131428386;
  public static final int loading_translation_spinner = 2131428387;
  public static final int loading_view = 2131428388;
  public static final int localized_seller_details_address_input_form = 2131428389;
  public static final int location = 2131428390;
  public static final int looping_circle_page_indicator = 2131428391;
  public static final int looping_custom_page_indicator = 2131428392;
  public static final int machine_translation_error = 2131428393;
  /**
   * machine_translation_one_click is assigned 2131428394 in the static block, after
   * machine_translation_error at 2131428393 and before main_activity_fragment_scrim at 2131428395.
   */
  public static final int machine_translation_one_click;
  public static final int main_activity_fragment_scrim = 2131428395;
  public static final int main_frame = 2131428396;
  public static final int manage = 2131428397;
  public static final int manage_layout = 2131428398;
  public static final int map = 2131428399;
  public static final int map_container = 2131428400;
  public static final int mark_paid = 2131428401;
  public static final int mark_shipped = 2131428402;
  public static final int marker_x_label = 2131428403;
  public static final int marker_y_value_0 = 2131428404;
  public static final int marker_y_value_1 = 2131428405;
  public static final int marketing_tool_call_to_action = 2131428406;
  public static final int marketing_tool_header = 2131428407;
  public static final int marketing_tool_label = 2131428408;
  public static final int marketing_tool_message = 2131428409;
  public static final int marketing_tool_status = 2131428410;
  public static final int masked = 2131428411;
  public static final int match_global_nicknames = 2131428412;
  public static final int materials_button = 2131428413;
  public static final int materials_layout = 2131428414;
  public static final int max_count_text = 2131428415;
  public static final int max_spinner = 2131428416;
  public static final int media_actions = 2131428417;
  public static final int member_roles_layout = 2131428418;
  public static final int member_since = 2131428419;
  public static final int menu = 2131428420;
  public static final int menu_add = 2131428421;
  public static final int menu_add_text = 2131428422;
  public static final int menu_contact = 2131428423;
  /**
   * menu_container gets 2131428424 from the static block, between menu_contact at 2131428423 and
   * menu_delete at 2131428425. After the shared menu_conta, c sorts before i, so menu_contact
   * comes first.
   */
  public static final int menu_container;
  public static final int menu_delete = 2131428425;
  public static final int menu_done = 2131428426;
  public static final int menu_edit = 2131428427;
  public static final int menu_edit_caption = 2131428428;
  public static final int menu_fav = 2131428429;
  public static final int menu_filter = 2131428430;
  public static final int menu_grid = 2131428431;
  public static final int menu_group_convo_thread = 2131428432;
  public static final int menu_icon = 2131428433;
  public static final int menu_list = 2131428434;
  public static final int menu_manage = 2131428435;
  public static final int menu_mark_spam = 2131428436;
  public static final int menu_move_tag = 2131428437;
  public static final int menu_new_message = 2131428438;
  public static final int menu_next = 2131428439;
  public static final int menu_preview = 2131428440;
  public static final int menu_publish = 2131428441;
  public static final int menu_read_state = 2131428442;
  public static final int menu_save = 2131428443;
  public static final int menu_search = 2131428444;
  public static final int menu_select = 2131428445;
  public static final int menu_send = 2131428446;
  public static final int menu_send_reply = 2131428447;
  public static final int menu_share = 2131428448;
  public static final int menu_shop_preview = 2131428449;
  public static final int menu_snippet_delete = 2131428450;
  public static final int menu_snippet_edit = 2131428451;
  public static final int menu_snippets = 2131428452;
  /**
   * The static block sets message to 2131428453 and message_input, two lines down, to 2131428455.
   * The literal message_and_images_barrier_start at 2131428454 lies between them, and
   * metrics_chart at 2131428456 comes after.
   */
  public static final int message;
  public static final int message_and_images_barrier_start = 2131428454;
  public static final int message_input;
  public static final int metrics_chart = 2131428456;
  public static final int metrics_title = 2131428457;
  public static final int metrics_value = 2131428458;
  public static final int middle = 2131428459;
  public static final int min_spinner = 2131428460;
  public static final int mini = 2131428461;
  public static final int month_grid = 2131428462;
  public static final int month_navigation_bar = 2131428463;
  public static final int month_navigation_fragment_toggle = 2131428464;
  public static final int month_navigation_next = 2131428465;
  public static final int month_navigation_previous = 2131428466;
  public static final int month_title = 2131428467;
  public static final int more_menu = 2131428468;
  public static final int more_menu_container = 2131428469;
  public static final int most_recent = 2131428470;
  public static final int mtrl_calendar_day_selector_frame = 2131428471;
  public static final int mtrl_calendar_days_of_week = 2131428472;
  public static final int mtrl_calendar_frame = 2131428473;
  public static final int mtrl_calendar_main_pane = 2131428474;
  public static final int mtrl_calendar_months = 2131428475;
  public static final int mtrl_calendar_selection_frame = 2131428476;
  public static final int mtrl_calendar_text_input_frame = 2131428477;
  public static final int mtrl_calendar_year_selector_frame = 2131428478;
  public static final int mtrl_card_checked_layer_id = 2131428479;
  public static final int mtrl_child_content_container = 2131428480;
  public static final int mtrl_internal_children_alpha_tag = 2131428481;
  public static final int mtrl_motion_snapshot_view = 2131428482;
  public static final int mtrl_picker_fullscreen = 2131428483;
  public static final int mtrl_picker_header = 2131428484;
  public static final int mtrl_picker_header_selection_text = 2131428485;
  public static final int mtrl_picker_header_title_and_selection = 2131428486;
  public static final int mtrl_picker_header_toggle = 2131428487;
  public static final int mtrl_picker_text_input_date = 2131428488;
  public static final int mtrl_picker_text_input_range_end = 2131428489;
  public static final int mtrl_picker_text_input_range_start = 2131428490;
  public static final int mtrl_picker_title_text = 2131428491;
  public static final int multiply = 2131428492;
  public static final int name_text = 2131428493;
  public static final int nav_bar_beta_feedback = 2131428494;
  public static final int nav_bar_config = 2131428495;
  public static final int nav_bar_dashboard = 2131428496;
  public static final int nav_bar_goto_boe = 2131428497;
  public static final int nav_bar_inbox = 2131428498;
  public static final int nav_bar_orders = 2131428499;
  public static final int nav_bar_settings = 2131428500;
  public static final int nav_bar_shop_social_feed = 2131428501;
  public static final int nav_bar_teams = 2131428502;
  public static final int nav_bar_your_items = 2131428503;
  /**
   * nav_change_alert gets 2131428504 in the static block, after nav_bar_your_items at 2131428503
   * and before nav_content_frame at 2131428505.
   */
  public static final int nav_change_alert;
  public static final int nav_content_frame = 2131428505;
  public static final int nav_drawer_layout = 2131428506;
  public static final int nav_drawer_mutli_user_name = 2131428507;
  public static final int nav_drawer_window = 2131428508;
  public static final int nav_header_parent = 2131428509;
  public static final int navigation_header_container = 2131428510;
  public static final int nested_list_header = 2131428511;
  public static final int nested_scroll_view = 2131428512;
  public static final int never = 2131428513;
  public static final int never_display = 2131428514;
  public static final int new_badge = 2131428515;
  /**
   * new_message_indicator takes 2131428516 from the static block, between new_badge at 2131428515
   * and new_policies_banner at 2131428517.
   */
  public static final int new_message_indicator;
  public static final int new_policies_banner = 2131428517;
  public static final int news = 2131428518;
  public static final int next_button = 2131428519;
  public static final int noScroll = 2131428520;
  public static final int no_internet = 2131428521;
  public static final int no_internet_image = 2131428522;
  public static final int no_internet_subtext = 2131428523;
  public static final int no_internet_text = 2131428524;
  public static final int no_reviews_message = 2131428525;
  public static final int none = 2131428526;
  public static final int normal = 2131428527;
  public static final int note = 2131428528;
  public static final int note_eyebrow = 2131428529;
  public static final int note_menu_icon = 2131428530;
  public static final int note_text = 2131428531;
  public static final int note_title = 2131428532;
  public static final int notification_background = 2131428533;
  public static final int notification_main_column = 2131428534;
  public static final int notification_main_column_container = 2131428535;
  public static final int notification_settings_card = 2131428536;
  public static final int notification_settings_title = 2131428537;
  /**
   * The static block sets notification_settings_view to 2131428538 and ok_btn, two lines down, to
   * 2131428540. off at 2131428539 lies between them, and omnibox_title_section at 2131428541
   * follows.
   */
  public static final int notification_settings_view;
  public static final int off = 2131428539;
  public static final int ok_btn;
  public static final int omnibox_title_section = 2131428541;
  public static final int omnibox_url_section = 2131428542;
  public static final int on = 2131428543;
  public static final int onboard_dismiss = 2131428544;
  public static final int onboarding_header = 2131428545;
  public static final int one = 2131428546;
  public static final int only_n_left = 2131428547;
  public static final int open_graph = 2131428548;
  public static final int optional_message_button = 2131428549;
  public static final int optional_message_layout = 2131428550;
  public static final int optional_message_text = 2131428551;
  /**
   * order_card_background gets 2131428552 in the static block, after optional_message_text at
   * 2131428551 and before order_card_background_space at 2131428553.
   */
  public static final int order_card_background;
  public static final int order_card_background_space = 2131428553;
  public static final int order_card_bottom_barrier = 2131428554;
  /**
   * order_card_group, order_card_image, order_card_subtitle and order_card_title take 2131428555
   * to 2131428558 in the static block. They lie between order_card_bottom_barrier at 2131428554
   * and order_click_target at 2131428559.
   */
  public static final int order_card_group;
  public static final int order_card_image;
  public static final int order_card_subtitle;
  public static final int order_card_title;
  public static final int order_click_target = 2131428559;
  public static final int order_date = 2131428560;
  public static final int order_title = 2131428561;
  public static final int order_total = 2131428562;
  public static final int order_total_title = 2131428563;
  public static final int order_vertical_barrier = 2131428564;
  public static final int orders = 2131428565;
  public static final int orders_click_target = 2131428566;
  public static final int orders_count = 2131428567;
  public static final int orders_drop_down_icon = 2131428568;
  public static final int orders_title = 2131428569;
  public static final int orders_tv = 2131428570;
  public static final int outline = 2131428571;
  public static final int overflow = 2131428572;
  /**
   * overflow_menu_icon gets 2131428573 from the static block, between overflow at 2131428572 and
   * overlay_bottom at 2131428574.
   */
  public static final int overflow_menu_icon;
  public static final int overlay_bottom = 2131428574;
  public static final int overlay_top = 2131428575;
  public static final int overview_count = 2131428576;
  public static final int overview_info = 2131428577;
  public static final int overview_title = 2131428578;
  public static final int overview_yoy = 2131428579;
  public static final int packed = 2131428580;
  public static final int page = 2131428581;
  public static final int paginated_header = 2131428582;
  public static final int paginated_view_current_page = 2131428583;
  public static final int paginated_view_navigation = 2131428584;
  public static final int paginated_view_page_first = 2131428585;
  public static final int paginated_view_page_last = 2131428586;
  public static final int paginated_view_page_next = 2131428587;
  public static final int paginated_view_page_prev = 2131428588;
  public static final int paginated_view_pager = 2131428589;
  public static final int pagination = 2131428590;
  public static final int panel_seller_name_edit = 2131428591;
  public static final int panel_seller_name_text = 2131428592;
  public static final int parallax = 2131428593;
  public static final int parallax_scroll = 2131428594;
  public static final int parent = 2131428595;
  public static final int parentPanel = 2131428596;
  public static final int parent_matrix = 2131428597;
  public static final int paris_tag_view_style = 2131428598;
  public static final int partner_name = 2131428599;
  public static final int password_toggle = 2131428600;
  public static final int pattern_brand_text = 2131428601;
  public static final int pattern_listing_description = 2131428602;
  public static final int pattern_listing_description_button = 2131428603;
  public static final int pattern_listing_title = 2131428604;
  public static final int pattern_listing_title_button = 2131428605;
  public static final int pattern_listing_toggle = 2131428606;
  public static final int pattern_order_header = 2131428607;
  public static final int pattern_section_title = 2131428608;
  public static final int pattern_toggle_layout = 2131428609;
  public static final int payment_method = 2131428610;
  public static final int payment_method_label = 2131428611;
  public static final int payment_methods = 2131428612;
  public static final int peekHeight = 2131428613;
  public static final int percent = 2131428614;
  public static final int permission_go_to_settings_line = 2131428615;
  public static final int permission_icon = 2131428616;
  public static final int permission_message = 2131428617;
  public static final int permission_to_request = 2131428618;
  public static final int persistent_toast_root = 2131428619;
  public static final int photo = 2131428620;
  public static final int pin = 2131428621;
  public static final int placeholder_image = 2131428622;
  public static final int plain = 2131428623;
  public static final int play_video_icon = 2131428624;
  public static final int plus_button = 2131428625;
  public static final int plus_sign = 2131428626;
  public static final int popover_title = 2131428627;
  public static final int popover_webview = 2131428628;
  public static final int popup_cancel = 2131428629;
  public static final int popup_container = 2131428630;
  public static final int popup_submit = 2131428631;
  public static final int preference_content = 2131428632;
  public static final int preview = 2131428633;
  public static final int price = 2131428634;
  public static final int price_button = 2131428635;
  /**
   * The static block sets price_input to 2131428636 and price_layout, two lines down, to
   * 2131428638. price_label at 2131428637 lies between them, and price_pill at 2131428639 follows.
   */
  public static final int price_input;
  public static final int price_label = 2131428637;
  public static final int price_layout;
  public static final int price_pill = 2131428639;
  public static final int price_sort = 2131428640;
  public static final int price_switch_toggle = 2131428641;
  public static final int primary_text = 2131428642;
  /**
   * privacy_instruction_message, privacy_text_input and privacy_text_input_layout get 2131428643,
   * 2131428644 and 2131428645 in the static block. They come after primary_text at 2131428642 and
   * before private_receipt_info_section at 2131428646. privacy_ comes before private_ because c
   * sorts before t.
   */
  public static final int privacy_instruction_message;
  public static final int privacy_text_input;
  public static final int privacy_text_input_layout;
  public static final int private_receipt_info_section = 2131428646;
  public static final int private_tag = 2131428647;
  public static final int private_tag2 = 2131428648;
  /**
   * prod_partners_empty, prod_partners_input, prod_partners_label and prod_partners_layout take
   * 2131428649 to 2131428652 in the static block. They come after private_tag2 at 2131428648 and
   * before product_button at 2131428653.
   */
  public static final int prod_partners_empty;
  public static final int prod_partners_input;
  public static final int prod_partners_label;
  public static final int prod_partners_layout;
  public static final int product_button = 2131428653;
  public static final int product_maker = 2131428654;
  public static final int product_timeframe = 2131428655;
  public static final int product_type_title = 2131428656;
  public static final int production_partner_about = 2131428657;
  public static final int production_partner_checkbox = 2131428658;
  public static final int production_partner_descriptive_container = 2131428659;
  public static final int production_partner_descriptive_title = 2131428660;
  public static final int production_partner_header_action = 2131428661;
  public static final int production_partner_header_text = 2131428662;
  public static final int production_partner_location = 2131428663;
  public static final int production_partner_more = 2131428664;
  public static final int production_partner_name = 2131428665;
  public static final int production_partner_p_name = 2131428666;
  public static final int progressBar = 2131428667;
  /**
   * progress_bar is assigned 2131428668 in the static block, right after progressBar at 2131428667
   * and before progress_circular at 2131428669. The uppercase B places progressBar first. The two
   * names differ only in case and underscore, so they are two separate ids.
   */
  public static final int progress_bar;
  public static final int progress_circular = 2131428669;
  public static final int progress_horizontal = 2131428670;
  /**
   * progress_spinner gets 2131428671 from the static block, between progress_horizontal at
   * 2131428670 and prompt_action at 2131428672.
   */
  public static final int progress_spinner;
  public static final int prompt_action = 2131428672;
  public static final int prompt_title = 2131428673;
  /**
   * publish takes 2131428674 in the static block, after prompt_title at 2131428673 and before
   * purchase_location_title at 2131428675.
   */
  public static final int publish;
  public static final int purchase_location_title = 2131428675;
  public static final int pririmex_bottom_sheet = 2131428676;
  public static final int quantity = 2131428677;
  public static final int quantity_button = 2131428678;
  public static final int quantity_label = 2131428679;
  public static final int quantity_sort = 2131428680;
  public static final int quantity_switch_toggle = 2131428681;
  public static final int question_choice = 2131428682;
  public static final int question_partner = 2131428683;
  public static final int question_partner_answer = 2131428684;
  public static final int question_role = 2131428685;
  public static final int question_role_answer = 2131428686;
  public static final int question_why = 2131428687;
  public static final int question_why_answer = 2131428688;
  public static final int quick_return_header = 2131428689;
  public static final int radio = 2131428690;
  public static final int radio_button = 2131428691;
  public static final int radio_button_one = 2131428692;
  public static final int radio_button_two = 2131428693;
  public static final int radio_group = 2131428694;
  public static final int range_picker = 2131428695;
  public static final int rating = 2131428696;
  public static final int rating_count = 2131428697;
  public static final int rating_star_1 = 2131428698;
  public static final int rating_star_2 = 2131428699;
  public static final int rating_star_3 = 2131428700;
  public static final int rating_star_4 = 2131428701;
  public static final int rating_star_5 = 2131428702;
  public static final int rating_stars = 2131428703;
  public static final int rating_title = 2131428704;
  public static final int rating_view = 2131428705;
  public static final int read_more = 2131428706;
  public static final int reason_indicator = 2131428707;
  public static final int reason_spinner = 2131428708;
  public static final int recommended_policies_header = 2131428709;
  public static final int recommended_policies_header_old_seller = 2131428710;
  public static final int recycler_attributes_overview = 2131428711;
  public static final int recycler_attributes_scale_value = 2131428712;
  public static final int recycler_attributes_selection = 2131428713;
  public static final int recycler_attributes_structured = 2131428714;
  /**
   * The static block sets recycler_change_location to 2131428715 and recycler_view, two lines
   * down, to 2131428717. recycler_scale_structured at 2131428716 lies between them, and
   * refund_button at 2131428718 follows.
   */
  public static final int recycler_change_location;
  public static final int recycler_scale_structured = 2131428716;
  public static final int recycler_view;
  public static final int refund_button = 2131428718;
  public static final int refund_layout = 2131428719;
  public static final int refund_legal_disclaimer = 2131428720;
  public static final int refund_list_layout = 2131428721;
  public static final int refund_reason = 2131428722;
  public static final int refund_title = 2131428723;
  public static final int refund_view = 2131428724;
  public static final int refunds_europe_message = 2131428725;
  public static final int refunds_none_message = 2131428726;
  public static final int related_link_text = 2131428727;
  public static final int remove = 2131428728;
  /**
   * remove_attached_listing_button gets 2131428729 from the static block, between remove at
   * 2131428728 and remove_button at 2131428730.
   */
  public static final int remove_attached_listing_button;
  public static final int remove_button = 2131428730;
  public static final int renew = 2131428731;
  public static final int renewal_management_automatic = 2131428732;
  public static final int renewal_management_manual = 2131428733;
  public static final int renewal_management_summary_current_selection = 2131428734;
  public static final int renewal_management_summary_title = 2131428735;
  public static final int renewal_management_summary_view = 2131428736;
  public static final int renewal_management_summary_view_paren = 2131428737;
  public static final int renewal_option_description = 2131428738;
  public static final int renewal_option_header = 2131428739;
  public static final int replace_button = 2131428740;
  public static final int requests = 2131428741;
  public static final int requests_title = 2131428742;
  public static final int response_message = 2131428743;
  public static final int responses_layout = 2131428744;
  public static final int responses_title = 2131428745;
  public static final int retry_button = 2131428746;
  public static final int returns_exchanges_layout = 2131428747;
  public static final int returns_spinner = 2131428748;
  public static final int revenue = 2131428749;
  public static final int review = 2131428750;
  public static final int review_appreciation_photo = 2131428751;
  public static final int review_contact_buyer = 2131428752;
  public static final int review_interaction_area = 2131428753;
  public static final int review_layout = 2131428754;
  public static final int review_listing_click_area = 2131428755;
  public static final int review_message = 2131428756;
  public static final int review_seller_avatar = 2131428757;
  public static final int review_time = 2131428758;
  public static final int review_title = 2131428759;
  public static final int review_unhide_photo = 2131428760;
  public static final int review_user_click_area = 2131428761;
  public static final int reviewed_by_name = 2131428762;
  public static final int reviews_title = 2131428763;
  public static final int rfc822 = 2131428764;
  public static final int right = 2131428765;
  public static final int right_icon = 2131428766;
  public static final int right_side = 2131428767;
  /**
   * ringtone_group gets 2131428768 in the static block, after right_side at 2131428767 and before
   * ringtone_label at 2131428769.
   */
  public static final int ringtone_group;
  public static final int ringtone_label = 2131428769;
  public static final int role_error = 2131428770;
  public static final int role_spinner = 2131428771;
  public static final int role_text = 2131428772;
  public static final int root_view = 2131428773;
  public static final int rounded = 2131428774;
  public static final int row_gift = 2131428775;
  public static final int row_index_key = 2131428776;
  public static final int rule = 2131428777;
  public static final int sale = 2131428778;
  public static final int satellite = 2131428779;
  public static final int save = 2131428780;
  /**
   * save_as_draft takes 2131428781 in the static block, between save at 2131428780 and
   * save_draft_button at 2131428782.
   */
  public static final int save_as_draft;
  public static final int save_draft_button = 2131428782;
  public static final int save_layout = 2131428783;
  public static final int save_message_checkbox = 2131428784;
  public static final int save_non_transition_alpha = 2131428785;
  public static final int save_overlay_view = 2131428786;
  public static final int save_share_button = 2131428787;
  public static final int save_share_image = 2131428788;
  public static final int save_share_text = 2131428789;
  public static final int scale = 2131428790;
  public static final int scale_header_row_text = 2131428791;
  public static final int scale_name = 2131428792;
  public static final int scales_radio_group = 2131428793;
  public static final int screen = 2131428794;
  /**
   * screen_feedback is assigned 2131428795 in the static block, after screen at 2131428794 and
   * before scroll at 2131428796.
   */
  public static final int screen_feedback;
  public static final int scroll = 2131428796;
  public static final int scrollIndicatorDown = 2131428797;
  public static final int scrollIndicatorUp = 2131428798;
  public static final int scrollView = 2131428799;
  public static final int scroll_container = 2131428800;
  public static final int scroll_view = 2131428801;
  public static final int scrollable = 2131428802;
  public static final int search_ads_indicator = 2131428803;
  public static final int search_badge = 2131428804;
  public static final int search_bar = 2131428805;
  public static final int search_box = 2131428806;
  public static final int search_button = 2131428807;
  public static final int search_close_btn = 2131428808;
  public static final int search_description = 2131428809;
  public static final int search_edit_frame = 2131428810;
  public static final int search_filter_price = 2131428811;
  public static final int search_go_btn = 2131428812;
  public static final int search_mag_icon = 2131428813;
  public static final int search_plate = 2131428814;
  public static final int search_results_banner_arrow = 2131428815;
  public static final int search_results_banner_guideline = 2131428816;
  public static final int search_results_banner_guideline2 = 2131428817;
  public static final int search_results_banner_image = 2131428818;
  public static final int search_results_banner_subtitle = 2131428819;
  public static final int search_results_banner_title = 2131428820;
  public static final int search_src_text = 2131428821;
  public static final int search_view = 2131428822;
  public static final int search_voice_btn = 2131428823;
  public static final int secondary_text = 2131428824;
  public static final int section_giftcards = 2131428825;
  public static final int section_picker = 2131428826;
  public static final int section_question = 2131428827;
  public static final int section_title = 2131428828;
  public static final int sections_list = 2131428829;
  public static final int sections_title = 2131428830;
  public static final int seekbar = 2131428831;
  public static final int seekbar_value = 2131428832;
  public static final int select_dialog_listview = 2131428833;
  public static final int select_id_list = 2131428834;
  public static final int selected = 2131428835;
  public static final int selected_check_mark = 2131428836;
  public static final int selector = 2131428837;
  public static final int seller_details_address_line1 = 2131428838;
  public static final int seller_details_address_line1_layout = 2131428839;
  public static final int seller_details_address_line2 = 2131428840;
  public static final int seller_details_address_line2_layout = 2131428841;
  public static final int seller_details_city = 2131428842;
  public static final int seller_details_city_layout = 2131428843;
  public static final int seller_details_country = 2131428844;
  public static final int seller_details_country_hint = 2131428845;
  public static final int seller_details_delete = 2131428846;
  public static final int seller_details_email = 2131428847;
  public static final int seller_details_email_layout = 2131428848;
  public static final int seller_details_eu_message = 2131428849;
  public static final int seller_details_first_name = 2131428850;
  public static final int seller_details_first_name_layout = 2131428851;
  public static final int seller_details_last_name = 2131428852;
  public static final int seller_details_last_name_layout = 2131428853;
  public static final int seller_details_phone = 2131428854;
  public static final int seller_details_phone_layout = 2131428855;
  public static final int seller_details_postal_code = 2131428856;
  public static final int seller_details_postal_code_layout = 2131428857;
  public static final int seller_details_state = 2131428858;
  public static final int seller_details_state_layout = 2131428859;
  public static final int seller_details_vat = 2131428860;
  public static final int seller_details_vat_layout = 2131428861;
  public static final int send = 2131428862;
  public static final int send_email_copy = 2131428863;
  /**
   * send_from_inventory, send_message and sender_avatar get 2131428864, 2131428865 and 2131428866
   * in the static block, after send_email_copy at 2131428863. The send_ names come before sender_
   * because the underscore sorts before e, and sender_avatar_space follows at 2131428867.
   */
  public static final int send_from_inventory;
  public static final int send_message;
  public static final int sender_avatar;
  public static final int sender_avatar_space = 2131428867;
  /**
   * sender_message takes 2131428868 in the static block, between sender_avatar_space at 2131428867
   * and separator_title at 2131428869.
   */
  public static final int sender_message;
  public static final int separator_title = 2131428869;
  /**
   * server_driven_settings_section and its _header field take 2131428870 and 2131428871 in the
   * static block. They come after separator_title at 2131428869, since p sorts before r, and
   * before share at 2131428872.
   */
  public static final int server_driven_settings_section;
  public static final int server_driven_settings_section_header;
  public static final int share = 2131428872;
  /**
   * share_btn is set to 2131428873 in the static block, between share at 2131428872 and
   * share_button at 2131428874.
   */
  public static final int share_btn;
  public static final int share_button = 2131428874;
  public static final int share_container_layout = 2131428875;
  public static final int share_layout = 2131428876;
  public static final int share_network_text = 2131428877;
  public static final int share_sa_title = 2131428878;
  /**
   * shared_image and shared_image_check get 2131428879 and 2131428880 in the static block. They
   * come after share_sa_title at 2131428878 and before shipping at 2131428881. Every share_ name
   * comes first because the underscore sorts before d.
   */
  public static final int shared_image;
  public static final int shared_image_check;
  public static final int shipping = 2131428881;
  public static final int shipping_address = 2131428882;
  public static final int shipping_another_item_text = 2131428883;
  public static final int shipping_another_item_title = 2131428884;
  public static final int shipping_button = 2131428885;
  public static final int shipping_date_spinner = 2131428886;
  /**
   * shipping_empty gets 2131428887 from the static block, between shipping_date_spinner at
   * 2131428886 and shipping_entry_another_item_help at 2131428888.
   */
  public static final int shipping_empty;
  public static final int shipping_entry_another_item_help = 2131428888;
  public static final int shipping_entry_another_item_price = 2131428889;
  public static final int shipping_entry_another_item_price_after_sibling = 2131428890;
  public static final int shipping_entry_another_item_price_before_sibling = 2131428891;
  public static final int shipping_entry_another_item_title = 2131428892;
  public static final int shipping_entry_another_item_title_optional = 2131428893;
  public static final int shipping_entry_delete_button = 2131428894;
  public static final int shipping_entry_destination_layout = 2131428895;
  public static final int shipping_entry_new_button = 2131428896;
  public static final int shipping_entry_price = 2131428897;
  public static final int shipping_entry_price_after_sibling = 2131428898;
  public static final int shipping_entry_price_before_sibling = 2131428899;
  public static final int shipping_europe_info_message = 2131428900;
  public static final int shipping_europe_info_title = 2131428901;
  public static final int shipping_help_button = 2131428902;
  /**
   * shipping_input, shipping_label and shipping_layout take 2131428903, 2131428904 and 2131428905
   * in the static block. They come after shipping_help_button at 2131428902 and before
   * shipping_method at 2131428906.
   */
  public static final int shipping_input;
  public static final int shipping_label;
  public static final int shipping_layout;
  public static final int shipping_method = 2131428906;
  public static final int shipping_method_label = 2131428907;
  public static final int shipping_name = 2131428908;
  public static final int shipping_note = 2131428909;
  public static final int shipping_note_title = 2131428910;
  public static final int shipping_origin = 2131428911;
  public static final int shipping_picker = 2131428912;
  public static final int shipping_processing_time = 2131428913;
  public static final int shipping_processing_time_text = 2131428914;
  public static final int shipping_processing_time_title = 2131428915;
  public static final int shipping_row = 2131428916;
  public static final int shipping_spinner = 2131428917;
  public static final int shipping_status = 2131428918;
  public static final int shipping_status_layout = 2131428919;
  public static final int shipping_tabs = 2131428920;
  public static final int shipping_time = 2131428921;
  public static final int shipping_title = 2131428922;
  public static final int ships_in_title = 2131428923;
  public static final int shop_advisor_badge = 2131428924;
  public static final int shop_advisor_container = 2131428925;
  public static final int shop_advisor_recycler_view = 2131428926;
  public static final int shop_advisor_toggle = 2131428927;
  public static final int shop_advisor_toggle_container = 2131428928;
  public static final int shop_avatar = 2131428929;
  public static final int shop_avg_item_reviews = 2131428930;
  /**
   * shop_cover_photo is assigned 2131428931 in the static block, between shop_avg_item_reviews at
   * 2131428930 and shop_description at 2131428932.
   */
  public static final int shop_cover_photo;
  public static final int shop_description = 2131428932;
  public static final int shop_filter_title = 2131428933;
  public static final int shop_headline = 2131428934;
  public static final int shop_home_info_contact_button = 2131428935;
  public static final int shop_home_info_description = 2131428936;
  public static final int shop_home_info_divider = 2131428937;
  public static final int shop_home_info_favorite_button = 2131428938;
  public static final int shop_home_info_guideline = 2131428939;
  public static final int shop_home_info_icon = 2131428940;
  public static final int shop_home_info_joined = 2131428941;
  public static final int shop_home_info_location = 2131428942;
  public static final int shop_home_info_name = 2131428943;
  public static final int shop_home_info_rating = 2131428944;
  public static final int shop_home_info_sales = 2131428945;
  public static final int shop_home_section_header_item_count = 2131428946;
  public static final int shop_home_section_header_title = 2131428947;
  public static final int shop_home_section_header_view_all = 2131428948;
  public static final int shop_home_section_selector = 2131428949;
  public static final int shop_home_section_selector_container = 2131428950;
  public static final int shop_icon = 2131428951;
  public static final int shop_info_review_click_region = 2131428952;
  public static final int shop_name = 2131428953;
  public static final int shop_num_reviews = 2131428954;
  public static final int shop_owner_name = 2131428955;
  public static final int shop_owner_response = 2131428956;
  public static final int shop_partner_private_toggle = 2131428957;
  public static final int shop_partner_question_header_text = 2131428958;
  public static final int shop_partner_question_other_text = 2131428959;
  public static final int shop_partners = 2131428960;
  public static final int shop_partners_button = 2131428961;
  public static final int shop_partners_label = 2131428962;
  public static final int shop_rating = 2131428963;
  public static final int shop_row = 2131428964;
  public static final int shop_section = 2131428965;
  public static final int shop_section_button = 2131428966;
  public static final int shop_seller_details_content = 2131428967;
  public static final int shop_share_button = 2131428968;
  public static final int shop_share_image = 2131428969;
  public static final int shop_structured_policies_content = 2131428970;
  public static final int shop_structured_policies_faq = 2131428971;
  public static final int shop_suggestions_container = 2131428972;
  public static final int shop_summary = 2131428973;
  public static final int shop_title_row = 2131428974;
  public static final int shortcut = 2131428975;
  public static final int showCustom = 2131428976;
  public static final int showHome = 2131428977;
  public static final int showTitle = 2131428978;
  public static final int signal_info = 2131428979;
  public static final int signin_fields_primary = 2131428980;
  public static final int signin_fields_two_factor = 2131428981;
  public static final int signin_fields_wrapper = 2131428982;
  public static final int signin_scroll = 2131428983;
  public static final int single_variation_property = 2131428984;
  public static final int size = 2131428985;
  public static final int sizeable_text_headline = 2131428986;
  public static final int sizeable_text_normal = 2131428987;
  public static final int skipCollapsed = 2131428988;
  public static final int sku = 2131428989;
  public static final int sku_button = 2131428990;
  public static final int sku_label = 2131428991;
  public static final int sku_switch_toggle = 2131428992;
  public static final int slide = 2131428993;
  public static final int small = 2131428994;
  public static final int smallLabel = 2131428995;
  public static final int snackbar_action = 2131428996;
  public static final int snackbar_text = 2131428997;
  public static final int snap = 2131428998;
  public static final int snapMargins = 2131428999;
  /**
   * snippet, snippet_content and snippet_empty_frame get 2131429000, 2131429001 and 2131429002 in
   * the static block. They follow snapMargins at 2131428999 across the thousand boundary, and
   * snippet_new_text at 2131429003 comes next.
   */
  public static final int snippet;
  public static final int snippet_content;
  public static final int snippet_empty_frame;
  public static final int snippet_new_text = 2131429003;
  /**
   * snippet_title takes 2131429004 in the static block, between snippet_new_text at 2131429003 and
   * snippets_menu_add at 2131429005.
   */
  public static final int snippet_title;
  public static final int snippets_menu_add = 2131429005;
  public static final int snippets_menu_save = 2131429006;
  public static final int social_content_creator_icon = 2131429007;
  public static final int social_content_creator_text = 2131429008;
  public static final int social_share_content = 2131429009;
  public static final int social_share_message = 2131429010;
  public static final int social_share_title = 2131429011;
  public static final int sort_group = 2131429012;
  public static final int sort_order_spinner = 2131429013;
  public static final int sort_picker = 2131429014;
  public static final int spacer = 2131429015;
  public static final int spacer_1 = 2131429016;
  public static final int spacer_2 = 2131429017;
  public static final int special_effects_controller_view_tag = 2131429018;
  public static final int spherical_gl_surface_view = 2131429019;
  public static final int spinner = 2131429020;
  public static final int spinner_attributes_unit = 2131429021;
  public static final int spinner_bar = 2131429022;
  public static final int spinner_line = 2131429023;
  public static final int spinner_stats_time = 2131429024;
  public static final int split_action_bar = 2131429025;
  public static final int split_pane_layout = 2131429026;
  public static final int spread = 2131429027;
  public static final int spread_inside = 2131429028;
  public static final int square = 2131429029;
  public static final int square_change_location_root = 2131429030;
  public static final int src_atop = 2131429031;
  public static final int src_in = 2131429032;
  public static final int src_over = 2131429033;
  public static final int standard = 2131429034;
  public static final int standard_4_3 = 2131429035;
  public static final int start = 2131429036;
  public static final int start_date_text = 2131429037;
  public static final int start_guideline = 2131429038;
  public static final int state_button = 2131429039;
  public static final int state_flag = 2131429040;
  public static final int state_indicator_barrier = 2131429041;
  public static final int state_indicator_check = 2131429042;
  public static final int state_indicator_circle = 2131429043;
  public static final int state_indicator_text = 2131429044;
  public static final int stats_filters = 2131429045;
  public static final int stats_horizontal_line_chart_entries = 2131429046;
  public static final int stats_horizontal_line_entry_label = 2131429047;
  public static final int stats_horizontal_line_entry_perc_neg = 2131429048;
  public static final int stats_horizontal_line_entry_perc_pos = 2131429049;
  public static final int stats_horizontal_line_entry_subtitle = 2131429050;
  public static final int stats_horizontal_line_entry_value = 2131429051;
  public static final int stats_inventory_empty = 2131429052;
  public static final int stats_inventory_empty_text = 2131429053;
  public static final int stats_item_container = 2131429054;
  /**
   * stats_items at 2131429055 is followed directly by the tellero_ names from 2131429056.
   * status_bar_latest_event_content picks the count up again after them, so here the declaration
   * order follows the values.
   */
  public static final int stats_items = 2131429055;
  /**
   * tellero_channel_picker_group and tellero_channel_picker_spinner get 2131429056 and
   * 2131429057 in the static block. The channel picker title and the three currency picker names
   * keep inline values, 2131429058 to 2131429061.
   */
  public static final int tellero_channel_picker_group;
  public static final int tellero_channel_picker_spinner;
  public static final int tellero_channel_picker_title = 2131429058;
  public static final int tellero_currency_picker_group = 2131429059;
  public static final int tellero_currency_picker_spinner = 2131429060;
  public static final int tellero_currency_picker_title = 2131429061;
  /**
   * The four tellero_customdate_ blank finals take 2131429062 to 2131429065 in the order
   * btnOk, datepicker, edtFrom, edtTo. edtFrom precedes edtTo because 'F' sorts before 'T'.
   */
  public static final int tellero_customdate_btnOk;
  public static final int tellero_customdate_datepicker;
  public static final int tellero_customdate_edtFrom;
  public static final int tellero_customdate_edtTo;
  /**
   * tellero_date_picker_spinner at 2131429066 resumes the literals one past
   * tellero_customdate_edtTo.
   */
  public static final int tellero_date_picker_spinner = 2131429066;
  public static final int tellero_etsyads_cta_text = 2131429067;
  public static final int tellero_etsyads_description = 2131429068;
  public static final int tellero_etsyads_title = 2131429069;
  public static final int tellero_heading_subtitle = 2131429070;
  public static final int tellero_heading_txtTitle = 2131429071;
  public static final int tellero_helptraffic_gizmo = 2131429072;
  public static final int tellero_listing_divider = 2131429073;
  public static final int tellero_listing_imgIcon = 2131429074;
  /**
   * tellero_listing_txtOrders at 2131429075 comes before txtOrdersHeader at 2131429076 because a
   * name that is a prefix of a longer one sorts first. The Revenue pair at 2131429077 and
   * 2131429078 and the Visits pair at 2131429081 and 2131429082 follow the same rule.
   */
  public static final int tellero_listing_txtOrders = 2131429075;
  public static final int tellero_listing_txtOrdersHeader = 2131429076;
  public static final int tellero_listing_txtRevenue = 2131429077;
  public static final int tellero_listing_txtRevenueHeader = 2131429078;
  public static final int tellero_listing_txtTitle = 2131429079;
  public static final int tellero_listing_txtViewMore = 2131429080;
  public static final int tellero_listing_txtVisits = 2131429081;
  public static final int tellero_listing_txtVisitsHeader = 2131429082;
  public static final int tellero_listing_type_badge = 2131429083;
  /**
   * tellero_listings_header_divider at 2131429084 follows tellero_listing_type_badge at 2131429083
   * because, after tellero_listing, the underscore sorts before s.
   */
  public static final int tellero_listings_header_divider = 2131429084;
  public static final int tellero_listings_header_listingType_label = 2131429085;
  public static final int tellero_listings_header_listingType_spinner = 2131429086;
  public static final int tellero_listings_header_spnDate = 2131429087;
  public static final int tellero_listings_header_spnDirection = 2131429088;
  public static final int tellero_listings_header_spnSort = 2131429089;
  public static final int tellero_listings_header_txtDirection = 2131429090;
  public static final int tellero_listings_header_txtSort = 2131429091;
  public static final int tellero_survey_gizmo = 2131429092;
  public static final int tellero_tour_button_dismiss = 2131429093;
  public static final int tellero_tour_button_start = 2131429094;
  public static final int tellero_tour_description = 2131429095;
  public static final int tellero_tour_title = 2131429096;
  public static final int tellero_traffic_activation_badge = 2131429097;
  public static final int tellero_traffic_divider = 2131429098;
  public static final int tellero_traffic_imgIcon = 2131429099;
  public static final int tellero_traffic_txtName = 2131429100;
  public static final int tellero_traffic_visits_count = 2131429101;
  public static final int tellero_traffic_visits_right_guide = 2131429102;
  public static final int tellero_traffic_yoy_group = 2131429103;
  public static final int tellero_traffic_yoy_icon = 2131429104;
  public static final int tellero_traffic_yoy_label = 2131429105;
  public static final int tellero_traffic_yoy_text = 2131429106;
  /**
   * status_bar_latest_event_content at 2131429107 continues one past tellero_traffic_yoy_text at
   * 2131429106, so the tellero_ run uses 51 values in all.
   */
  public static final int status_bar_latest_event_content = 2131429107;
  public static final int status_code = 2131429108;
  public static final int stretch = 2131429109;
  public static final int structured_downloads = 2131429110;
  public static final int structured_payments = 2131429111;
  public static final int structured_policies_banner_button = 2131429112;
  public static final int structured_policies_banner_header = 2131429113;
  public static final int structured_policies_banner_message = 2131429114;
  public static final int structured_policies_banner_p1 = 2131429115;
  public static final int structured_policies_banner_p2 = 2131429116;
  public static final int structured_policies_banner_p3 = 2131429117;
  public static final int structured_policies_banner_title = 2131429118;
  public static final int structured_policies_downloads = 2131429119;
  public static final int structured_policies_downloads_section_title = 2131429120;
  public static final int structured_policies_no_physical_listings = 2131429121;
  public static final int structured_policies_payments = 2131429122;
  public static final int structured_policies_privacy = 2131429123;
  public static final int structured_policies_recommendation_title = 2131429124;
  public static final int structured_policies_refunds = 2131429125;
  public static final int structured_policies_refunds_banner = 2131429126;
  public static final int structured_policies_revert = 2131429127;
  public static final int structured_policies_shipping = 2131429128;
  public static final int structured_privacy = 2131429129;
  public static final int structured_refunds = 2131429130;
  public static final int structured_returns_europe_warning = 2131429131;
  public static final int structured_returns_none_warning = 2131429132;
  public static final int structured_returns_nonreturnable_container = 2131429133;
  public static final int structured_returns_nonreturnable_layout = 2131429134;
  public static final int structured_shipping = 2131429135;
  public static final int structured_shipping_processing_time = 2131429136;
  public static final int sub_title = 2131429137;
  public static final int sub_user_avatar = 2131429138;
  public static final int submenuarrow = 2131429139;
  public static final int submit_area = 2131429140;
  /**
   * subtitle is set to 2131429141 in the static block, between submit_area at 2131429140 and
   * success at 2131429142.
   */
  public static final int subtitle;
  public static final int success = 2131429142;
  public static final int suggestion_badge = 2131429143;
  public static final int suggestion_body = 2131429144;
  public static final int suggestion_card = 2131429145;
  public static final int suggestion_image = 2131429146;
  public static final int suggestion_title = 2131429147;
  public static final int suggestions_container = 2131429148;
  public static final int summary = 2131429149;
  public static final int summary_container = 2131429150;
  public static final int surface_view = 2131429151;
  public static final int survey_webview = 2131429152;
  public static final int swipe_refresh_layout = 2131429153;
  public static final int switchWidget = 2131429154;
  public static final int switch_cha_ching = 2131429155;
  /**
   * switch_light takes 2131429156 in the static block, after switch_cha_ching at 2131429155 and
   * before switch_one at 2131429157.
   */
  public static final int switch_light;
  public static final int switch_one = 2131429157;
  public static final int switch_show_orders_and_convos_count_in_nav_bar = 2131429158;
  /**
   * switch_sound is assigned 2131429159 in the static block, between
   * switch_show_orders_and_convos_count_in_nav_bar at 2131429158 and switch_toggle at 2131429160.
   */
  public static final int switch_sound;
  public static final int switch_toggle = 2131429160;
  public static final int switch_two = 2131429161;
  /**
   * switch_vibrate, sync_checkmark and sync_progress_bar get 2131429162, 2131429163 and 2131429164
   * in the static block. They come after switch_two at 2131429161 and before tabMode at
   * 2131429165.
   */
  public static final int switch_vibrate;
  public static final int sync_checkmark;
  public static final int sync_progress_bar;
  /**
   * tabMode at 2131429165 leads the tab names because an uppercase M sorts before the underscore
   * in tab_convos at 2131429166.
   */
  public static final int tabMode = 2131429165;
  public static final int tab_convos = 2131429166;
  public static final int tab_dashboard = 2131429167;
  public static final int tab_indicator = 2131429168;
  public static final int tab_layout = 2131429169;
  public static final int tab_more = 2131429170;
  public static final int tab_one = 2131429171;
  public static final int tab_orders = 2131429172;
  public static final int tab_stats = 2131429173;
  public static final int tab_three = 2131429174;
  public static final int tab_two = 2131429175;
  public static final int table_order_totals = 2131429176;
  public static final int tabs_view_change_currency = 2131429177;
  public static final int tabs_view_currency = 2131429178;
  public static final int tabs_view_currency_container = 2131429179;
  public static final int tabs_view_pager = 2131429180;
  public static final int tabs_view_tab_layout = 2131429181;
  public static final int tag = 2131429182;
  public static final int tag_accessibility_actions = 2131429183;
  public static final int tag_accessibility_clickable_spans = 2131429184;
  public static final int tag_accessibility_heading = 2131429185;
  public static final int tag_accessibility_pane_title = 2131429186;
  public static final int tag_buyer_user_id = 2131429187;
  public static final int tag_convoimage_imageids_array = 2131429188;
  public static final int tag_convoimage_initial_position = 2131429189;
  public static final int tag_device_notification = 2131429190;
  public static final int tag_screen_reader_focusable = 2131429191;
  public static final int tag_should_trigger_item_selected = 2131429192;
  public static final int tag_transition_group = 2131429193;
  public static final int tag_unhandled_key_event_manager = 2131429194;
  public static final int tag_unhandled_key_listeners = 2131429195;
  public static final int taggable_container = 2131429196;
  public static final int taggable_image = 2131429197;
  public static final int tags_button = 2131429198;
  public static final int tags_layout = 2131429199;
  public static final int tasks_layout = 2131429200;
  public static final int tax_row = 2131429201;
  public static final int tax_switch = 2131429202;
  public static final int tax_switch_layout = 2131429203;
  public static final int taxonomy_value_radio_button = 2131429204;
  public static final int taxonomy_value_title = 2131429205;
  public static final int terms_edit = 2131429206;
  public static final int terms_edit_layout = 2131429207;
  public static final int terms_include_resolution_link = 2131429208;
  public static final int terrain = 2131429209;
  public static final int test_authcode_authcode = 2131429210;
  public static final int test_authcode_codeverifier = 2131429211;
  public static final int test_authcode_result = 2131429212;
  public static final int test_authcode_submit = 2131429213;
  public static final int test_authcode_title = 2131429214;
  public static final int test_checkbox_android_button_tint = 2131429215;
  public static final int test_checkbox_app_button_tint = 2131429216;
  public static final int test_radiobutton_android_button_tint = 2131429217;
  public static final int test_radiobutton_app_button_tint = 2131429218;
  public static final int test_refresh_refreshtoken = 2131429219;
  public static final int test_refresh_result = 2131429220;
  public static final int test_refresh_submit = 2131429221;
  public static final int test_refresh_title = 2131429222;
  public static final int test_xauthexchange_refreshtoken = 2131429223;
  public static final int test_xauthexchange_result = 2131429224;
  public static final int test_xauthexchange_submit = 2131429225;
  public static final int test_xauthexchange_title = 2131429226;
  public static final int text = 2131429227;
  public static final int text1 = 2131429228;
  public static final int text2 = 2131429229;
  public static final int textEnd = 2131429230;
  public static final int textSpacerNoButtons = 2131429231;
  public static final int textSpacerNoTitle = 2131429232;
  public static final int textStart = 2131429233;
  public static final int textView = 2131429234;
  public static final int textView3 = 2131429235;
  public static final int textView4 = 2131429236;
  public static final int text_adjusted_total_value = 2131429237;
  public static final int text_amount = 2131429238;
  public static final int text_category = 2131429239;
  public static final int text_container = 2131429240;
  public static final int text_country = 2131429241;
  public static final int text_coupon_title = 2131429242;
  public static final int text_coupon_value = 2131429243;
  public static final int text_current_country = 2131429244;
  public static final int text_discount_value = 2131429245;
  public static final int text_giftwrap_total = 2131429246;
  public static final int text_giftwrap_total_value = 2131429247;
  public static final int text_input = 2131429248;
  public static final int text_input_edit_text_filled = 2131429249;
  public static final int text_input_edit_text_outlined = 2131429250;
  public static final int text_input_end_icon = 2131429251;
  public static final int text_input_layout = 2131429252;
  public static final int text_input_layout_filled = 2131429253;
  public static final int text_input_layout_outlined = 2131429254;
  public static final int text_input_start_icon = 2131429255;
  public static final int text_item_total = 2131429256;
  public static final int text_item_total_value = 2131429257;
  public static final int text_order_total = 2131429258;
  public static final int text_order_total_value = 2131429259;
  public static final int text_private_note = 2131429260;
  public static final int text_refund_value = 2131429261;
  public static final int text_review_count = 2131429262;
  public static final int text_review_rating = 2131429263;
  public static final int text_section = 2131429264;
  public static final int text_shipping_value = 2131429265;
  public static final int text_stats_spinner_title = 2131429266;
  public static final int text_tagline = 2131429267;
  public static final int text_tagline2 = 2131429268;
  public static final int text_tax_value = 2131429269;
  public static final int text_title = 2131429270;
  public static final int text_vat_desc = 2131429271;
  public static final int text_vat_value = 2131429272;
  public static final int text_view_refund_title = 2131429273;
  public static final int text_view_refund_unstructured_content = 2131429274;
  public static final int text_view_scale_edit = 2131429275;
  public static final int text_view_type_helper_footer = 2131429276;
  public static final int text_view_type_section_header = 2131429277;
  public static final int text_widget_shop_name = 2131429278;
  public static final int textinput_counter = 2131429279;
  public static final int textinput_error = 2131429280;
  public static final int textinput_helper_text = 2131429281;
  public static final int textinput_placeholder = 2131429282;
  public static final int textinput_prefix_text = 2131429283;
  public static final int textinput_suffix_text = 2131429284;
  public static final int textinputedittext_attribute_edittext = 2131429285;
  public static final int textinputedittext_attribute_unit = 2131429286;
  public static final int texture_view = 2131429287;
  public static final int textview_attribute_overview_header = 2131429288;
  public static final int textview_attribute_scale_helper_text = 2131429289;
  public static final int textview_attribute_scalevalue_helper_text = 2131429290;
  public static final int textview_attribute_selection_header = 2131429291;
  public static final int textview_attribute_selection_helper_text = 2131429292;
  public static final int textview_attribute_structured_header = 2131429293;
  public static final int textview_attributes_numeric_helper_text = 2131429294;
  public static final int textview_attributes_numeric_suggestion_label = 2131429295;
  public static final int textview_attributes_unit_helper_text = 2131429296;
  public static final int textview_attributes_unit_suggestion_label = 2131429297;
  public static final int textview_cancellations_toggle_state = 2131429298;
  public static final int textview_exchanges_toggle_state = 2131429299;
  /**
   * textview_gift_message, textview_has_a_gift_message and textview_needs_gift_wrap take
   * 2131429300 to 2131429302 in the static block. They come after textview_exchanges_toggle_state
   * at 2131429299 and before textview_order_is_a_gift at 2131429303.
   */
  public static final int textview_gift_message;
  public static final int textview_has_a_gift_message;
  public static final int textview_needs_gift_wrap;
  public static final int textview_order_is_a_gift = 2131429303;
  public static final int textview_returns_toggle_state = 2131429304;
  public static final int textview_shop_single_item_edit_header = 2131429305;
  /**
   * textview_square_location gets 2131429306 in the static block, between
   * textview_shop_single_item_edit_header at 2131429305 and textview_structured_prompt at
   * 2131429307.
   */
  public static final int textview_square_location;
  public static final int textview_structured_prompt = 2131429307;
  public static final int textview_unstructured_refunds_header = 2131429308;
  public static final int textview_unstructured_refunds_message = 2131429309;
  public static final int thing_proto = 2131429310;
  public static final int time = 2131429311;
  public static final int time_frame = 2131429312;
  public static final int time_frequency = 2131429313;
  public static final int tips_layout = 2131429314;
  /**
   * title is set to 2131429315 in the static block, after tips_layout at 2131429314 and before
   * titleDividerNoCustom at 2131429316. A name that is a prefix of a longer one sorts first, so
   * title comes ahead of every longer title name.
   */
  public static final int title;
  public static final int titleDividerNoCustom = 2131429316;
  public static final int title_button = 2131429317;
  public static final int title_eyebrow = 2131429318;
  public static final int title_header = 2131429319;
  public static final int title_icon = 2131429320;
  /**
   * title_input and title_layout get 2131429321 and 2131429322 in the static block, between
   * title_icon at 2131429320 and title_look at 2131429323.
   */
  public static final int title_input;
  public static final int title_layout;
  public static final int title_look = 2131429323;
  public static final int title_sort = 2131429324;
  public static final int title_template = 2131429325;
  public static final int toggle_off = 2131429326;
  public static final int toggle_on = 2131429327;
  public static final int toolbar = 2131429328;
  public static final int tooltip_anchor_bottom = 2131429329;
  public static final int tooltip_anchor_top = 2131429330;
  public static final int tooltip_text = 2131429331;
  public static final int top = 2131429332;
  public static final int topPanel = 2131429333;
  public static final int top_barrier = 2131429334;
  public static final int top_border = 2131429335;
  public static final int top_view = 2131429336;
  public static final int total = 2131429337;
  public static final int touch_affordance = 2131429338;
  public static final int touch_outside = 2131429339;
  public static final int tracking_number = 2131429340;
  public static final int tracking_number_edit = 2131429341;
  public static final int tracking_number_title = 2131429342;
  public static final int transition_current_scene = 2131429343;
  public static final int transition_layout_save = 2131429344;
  public static final int transition_position = 2131429345;
  public static final int transition_scene_layoutid_cache = 2131429346;
  public static final int transition_transform = 2131429347;
  public static final int translate = 2131429348;
  public static final int translate_button = 2131429349;
  public static final int translated_content = 2131429350;
  public static final int translation_disclaimer = 2131429351;
  public static final int trending_text = 2131429352;
  public static final int txt_buyer_location = 2131429353;
  public static final int txt_buyer_promise_txt = 2131429354;
  public static final int txt_buyer_time = 2131429355;
  public static final int txt_cancel_within = 2131429356;
  public static final int txt_category = 2131429357;
  public static final int txt_clear = 2131429358;
  public static final int txt_contact_within = 2131429359;
  public static final int txt_customs_fees = 2131429360;
  public static final int txt_downloads_info = 2131429361;
  public static final int txt_free_shipping = 2131429362;
  public static final int txt_header = 2131429363;
  public static final int txt_link = 2131429364;
  public static final int txt_link_title = 2131429365;
  public static final int txt_message = 2131429366;
  public static final int txt_module_subtitle = 2131429367;
  public static final int txt_module_title = 2131429368;
  public static final int txt_nonreturnable_info = 2131429369;
  public static final int txt_nonreturnable_items = 2131429370;
  public static final int txt_not_accepted_info = 2131429371;
  public static final int txt_other_options_info = 2131429372;
  public static final int txt_privacy_info = 2131429373;
  public static final int txt_privacy_items = 2131429374;
  public static final int txt_processing_time = 2131429375;
  public static final int txt_questions_info = 2131429376;
  public static final int txt_return_conditions_info = 2131429377;
  public static final int txt_return_within = 2131429378;
  public static final int txt_secure_options_info = 2131429379;
  /**
   * txt_selected_ringtone takes 2131429380 in the static block, after txt_secure_options_info at
   * 2131429379 and before txt_shipping_disclaimer at 2131429381.
   */
  public static final int txt_selected_ringtone;
  public static final int txt_shipping_disclaimer = 2131429381;
  public static final int txt_shipping_time = 2131429382;
  public static final int txt_sign_out = 2131429383;
  public static final int txt_stats_module_subtitle = 2131429384;
  public static final int txt_stats_module_title = 2131429385;
  public static final int txt_subhead_accepted_summary = 2131429386;
  public static final int txt_subhead_customs_fees = 2131429387;
  public static final int txt_subhead_nonreturnable = 2131429388;
  public static final int txt_subhead_not_accepted_summary = 2131429389;
  public static final int txt_subhead_other_options = 2131429390;
  public static final int txt_subhead_payment_methods = 2131429391;
  public static final int txt_subhead_processing_time = 2131429392;
  public static final int txt_subhead_questions = 2131429393;
  public static final int txt_subhead_return_conditions = 2131429394;
  public static final int txt_subhead_secure_options = 2131429395;
  public static final int txt_subhead_shipping_time = 2131429396;
  public static final int txt_subtitle = 2131429397;
  public static final int txt_title = 2131429398;
  public static final int txt_title_sans = 2131429399;
  public static final int txt_your_shop_in_etsy_app = 2131429400;
  public static final int unchecked = 2131429401;
  public static final int uniform = 2131429402;
  public static final int unit_toggle = 2131429403;
  public static final int unknown = 2131429404;
  public static final int unlabeled = 2131429405;
  public static final int unlock_icon = 2131429406;
  public static final int unsupported_view = 2131429407;
  public static final int up = 2131429408;
  public static final int updated_pririmex_action_button = 2131429409;
  public static final int updated_pririmex_action_dismiss = 2131429410;
  public static final int updated_pririmex_survey_prompt = 2131429411;
  public static final int updating_view = 2131429412;
  /**
   * upload_btn is assigned 2131429413 in the static block, between updating_view at 2131429412 and
   * upload_button at 2131429414.
   */
  public static final int upload_btn;
  public static final int upload_button = 2131429414;
  public static final int upload_failed = 2131429415;
  public static final int upload_title = 2131429416;
  public static final int uploading_image_progress = 2131429417;
  public static final int uploading_message = 2131429418;
  public static final int url = 2131429419;
  public static final int useLogo = 2131429420;
  public static final int user_avatar = 2131429421;
  public static final int user_avatar_button = 2131429422;
  public static final int user_avatar_click_target = 2131429423;
  public static final int user_select_parent = 2131429424;
  public static final int username = 2131429425;
  public static final int vacation_toggle_row = 2131429426;
  public static final int valid_border = 2131429427;
  public static final int variation_image = 2131429428;
  public static final int variation_name = 2131429429;
  public static final int variation_pqs = 2131429430;
  public static final int variation_values = 2131429431;
  public static final int variations = 2131429432;
  public static final int variations_button = 2131429433;
  public static final int variations_edit = 2131429434;
  public static final int variations_label = 2131429435;
  public static final int variations_link_photos = 2131429436;
  public static final int vat_row = 2131429437;
  public static final int vertical = 2131429438;
  public static final int vertical_divider = 2131429439;
  public static final int video = 2131429440;
  public static final int video_decoder_gl_surface_view = 2131429441;
  public static final int view_all_btn = 2131429442;
  public static final int view_btn = 2131429443;
  public static final int view_buyer_promise_enrolled = 2131429444;
  public static final int view_container = 2131429445;
  public static final int view_free_shipping = 2131429446;
  public static final int view_free_shipping_learnmore = 2131429447;
  public static final int view_offset_helper = 2131429448;
  public static final int view_pager = 2131429449;
  public static final int view_shipping_guarantee = 2131429450;
  public static final int view_tree_lifecycle_owner = 2131429451;
  public static final int view_tree_saved_state_registry_owner = 2131429452;
  public static final int view_tree_view_model_store_owner = 2131429453;
  public static final int view_type_actionable_header = 2131429454;
  public static final int view_type_anchor_listing_card = 2131429455;
  public static final int view_type_banner_view = 2131429456;
  public static final int view_type_bottom_sheet_list_item = 2131429457;
  public static final int view_type_button = 2131429458;
  public static final int view_type_carbon_emission_signal = 2131429459;
  public static final int view_type_carded_section_header_with_page_link = 2131429460;
  public static final int view_type_cart_group_divider = 2131429461;
  public static final int view_type_cart_group_item_divider = 2131429462;
  public static final int view_type_category_card = 2131429463;
  public static final int view_type_dashboard_esa_banner = 2131429464;
  public static final int view_type_dashboard_marketing_tools = 2131429465;
  public static final int view_type_dashboard_overview_metric = 2131429466;
  public static final int view_type_dashboard_overview_metrics = 2131429467;
  public static final int view_type_dashboard_shop_advisor = 2131429468;
  public static final int view_type_dashboard_traffic_hero_stat = 2131429469;
  public static final int view_type_deep_link_segment_list = 2131429470;
  public static final int view_type_deeplink_table_row = 2131429471;
  public static final int view_type_deeplink_table_row_section_header = 2131429472;
  public static final int view_type_discount_total_line_item = 2131429473;
  public static final int view_type_discover_listing_card = 2131429474;
  public static final int view_type_divider = 2131429475;
  public static final int view_type_edit_listing_images_add = 2131429476;
  public static final int view_type_edit_listing_images_empty = 2131429477;
  public static final int view_type_edit_listing_images_header = 2131429478;
  public static final int view_type_edit_listing_images_thumbnail = 2131429479;
  public static final int view_type_explore_banner = 2131429480;
  public static final int view_type_explore_header = 2131429481;
  public static final int view_type_explore_results_header = 2131429482;
  public static final int view_type_explore_segment_list = 2131429483;
  public static final int view_type_finds_card = 2131429484;
  public static final int view_type_finds_card_small = 2131429485;
  public static final int view_type_finds_category = 2131429486;
  public static final int view_type_finds_gift_card_banner = 2131429487;
  public static final int view_type_finds_heading = 2131429488;
  public static final int view_type_finds_hero_banner = 2131429489;
  public static final int view_type_finds_hero_banner_tall = 2131429490;
  public static final int view_type_finds_hero_listing = 2131429491;
  public static final int view_type_finds_two_titled_footer = 2131429492;
  public static final int view_type_finds_two_titled_heading = 2131429493;
  public static final int view_type_finds_two_titled_listing = 2131429494;
  public static final int view_type_formatted_listing_card = 2131429495;
  public static final int view_type_full_bleed_banner = 2131429496;
  public static final int view_type_gift_options = 2131429497;
  public static final int view_type_grand_total_line_item = 2131429498;
  public static final int view_type_hero_banner = 2131429499;
  public static final int view_type_horizontal_list_section = 2131429500;
  public static final int view_type_horizontal_related_link_tag = 2131429501;
  public static final int view_type_horizontal_related_link_tag_section = 2131429502;
  public static final int view_type_html_text = 2131429503;
  public static final int view_type_icon_banner = 2131429504;
  public static final int view_type_image_banner = 2131429505;
  public static final int view_type_large_image_deeplink_card = 2131429506;
  public static final int view_type_left_aligned_all_caps_header = 2131429507;
  public static final int view_type_list_reminder = 2131429508;
  public static final int view_type_list_reminder_card = 2131429509;
  public static final int view_type_list_section_search_suggestion_with_image = 2131429510;
  public static final int view_type_listing_card = 2131429511;
  public static final int view_type_listing_card_3x3 = 2131429512;
  public static final int view_type_listing_card_clean_actions = 2131429513;
  public static final int view_type_listing_card_clean_actions_mini = 2131429514;
  public static final int view_type_listing_collection = 2131429515;
  public static final int view_type_loading = 2131429516;
  public static final int view_type_message_card = 2131429517;
  public static final int view_type_module_banner_change_filter = 2131429518;
  public static final int view_type_module_chart_horizontal_line = 2131429519;
  public static final int view_type_module_chart_line = 2131429520;
  public static final int view_type_module_chart_pie = 2131429521;
  public static final int view_type_module_empty = 2131429522;
  public static final int view_type_module_inventory = 2131429523;
  public static final int view_type_module_inventory_detail = 2131429524;
  public static final int view_type_module_map_view = 2131429525;
  public static final int view_type_module_search_grid = 2131429526;
  public static final int view_type_multishop_add_promotion = 2131429527;
  public static final int view_type_multishop_cart_group = 2131429528;
  public static final int view_type_multishop_cart_listing = 2131429529;
  public static final int view_type_multishop_cart_listing_gift_card = 2131429530;
  public static final int view_type_multishop_cart_listing_unavailable = 2131429531;
  public static final int view_type_multishop_cart_receipt = 2131429532;
  public static final int view_type_multishop_cart_thank_you_group = 2131429533;
  public static final int view_type_multishop_checkout_section = 2131429534;
  public static final int view_type_multishop_checkout_section_google_pay = 2131429535;
  public static final int view_type_multishop_message_banner = 2131429536;
  public static final int view_type_multishop_message_bubble = 2131429537;
  public static final int view_type_multishop_message_to_seller = 2131429538;
  public static final int view_type_multishop_payment_add_coupon = 2131429539;
  public static final int view_type_multishop_payment_applied_coupon = 2131429540;
  public static final int view_type_multishop_payment_apply_gift_card = 2131429541;
  public static final int view_type_multishop_payment_header = 2131429542;
  public static final int view_type_multishop_payment_options = 2131429543;
  public static final int view_type_multishop_payment_options_divider = 2131429544;
  public static final int view_type_multishop_payment_update_shipping_country = 2131429545;
  public static final int view_type_multishop_shipping = 2131429546;
  public static final int view_type_multishop_shop_header = 2131429547;
  public static final int view_type_nested_list_section = 2131429548;
  public static final int view_type_paginated_view = 2131429549;
  public static final int view_type_promotion = 2131429550;
  public static final int view_type_refund_total_line_item = 2131429551;
  public static final int view_type_related_link_tag = 2131429552;
  public static final int view_type_savable_search_query = 2131429553;
  public static final int view_type_saved_cart_listing_card = 2131429554;
  public static final int view_type_sdl_fixture = 2131429555;
  public static final int view_type_search_banner = 2131429556;
  public static final int view_type_search_bar = 2131429557;
  public static final int view_type_search_filter_header = 2131429558;
  public static final int view_type_search_interstitial_category_header = 2131429559;
  public static final int view_type_search_interstitial_top_results_header = 2131429560;
  public static final int view_type_search_suggestion_column = 2131429561;
  public static final int view_type_search_suggestion_with_image = 2131429562;
  public static final int view_type_search_term = 2131429563;
  public static final int view_type_section_collage_link_footer = 2131429564;
  public static final int view_type_section_header = 2131429565;
  public static final int view_type_section_header_with_page_link = 2131429566;
  public static final int view_type_section_link_footer = 2131429567;
  public static final int view_type_shop_advisor_suggestion = 2131429568;
  public static final int view_type_shop_card = 2131429569;
  public static final int view_type_shop_home_about_images = 2131429570;
  public static final int view_type_shop_home_action_buttons = 2131429571;
  public static final int view_type_shop_home_announcement_content = 2131429572;
  public static final int view_type_shop_home_announcement_info = 2131429573;
  public static final int view_type_shop_home_cover_photo = 2131429574;
  public static final int view_type_shop_home_dispute_resolution = 2131429575;
  public static final int view_type_shop_home_empty_layout = 2131429576;
  public static final int view_type_shop_home_faq_content = 2131429577;
  public static final int view_type_shop_home_faq_subsection_heading = 2131429578;
  public static final int view_type_shop_home_featured_listing = 2131429579;
  public static final int view_type_shop_home_heading_local_markets = 2131429580;
  public static final int view_type_shop_home_heading_member = 2131429581;
  public static final int view_type_shop_home_heading_review = 2131429582;
  public static final int view_type_shop_home_heading_review_response = 2131429583;
  public static final int view_type_shop_home_heading_shop_owner = 2131429584;
  public static final int view_type_shop_home_hybrid_policies_refunds = 2131429585;
  public static final int view_type_shop_home_icon = 2131429586;
  public static final int view_type_shop_home_info = 2131429587;
  public static final int view_type_shop_home_info_redesign = 2131429588;
  public static final int view_type_shop_home_items_filter = 2131429589;
  public static final int view_type_shop_home_items_search = 2131429590;
  public static final int view_type_shop_home_items_search_redesign = 2131429591;
  public static final int view_type_shop_home_items_section_end = 2131429592;
  public static final int view_type_shop_home_items_section_start = 2131429593;
  public static final int view_type_shop_home_listing = 2131429594;
  public static final int view_type_shop_home_load_button_listings = 2131429595;
  public static final int view_type_shop_home_load_button_reviews = 2131429596;
  public static final int view_type_shop_home_loading_with_description = 2131429597;
  public static final int view_type_shop_home_local_map = 2131429598;
  public static final int view_type_shop_home_related_link = 2131429599;
  public static final int view_type_shop_home_review_appreciation_photo = 2131429600;
  public static final int view_type_shop_home_review_listing_info = 2131429601;
  public static final int view_type_shop_home_review_message = 2131429602;
  public static final int view_type_shop_home_review_rating = 2131429603;
  public static final int view_type_shop_home_reviews_description = 2131429604;
  public static final int view_type_shop_home_section_content = 2131429605;
  public static final int view_type_shop_home_section_divider = 2131429606;
  public static final int view_type_shop_home_section_extra_space = 2131429607;
  public static final int view_type_shop_home_section_footer = 2131429608;
  public static final int view_type_shop_home_section_header = 2131429609;
  public static final int view_type_shop_home_section_header_all_items = 2131429610;
  public static final int view_type_shop_home_section_heading = 2131429611;
  public static final int view_type_shop_home_section_selector = 2131429612;
  public static final int view_type_shop_home_seller_details = 2131429613;
  public static final int view_type_shop_home_sticky_boundary = 2131429614;
  public static final int view_type_shop_home_structured_policies_downloads = 2131429615;
  public static final int view_type_shop_home_structured_policies_payments = 2131429616;
  public static final int view_type_shop_home_structured_policies_privacy = 2131429617;
  public static final int view_type_shop_home_structured_policies_refunds = 2131429618;
  public static final int view_type_shop_home_structured_policies_shipping = 2131429619;
  public static final int view_type_shop_home_subsection_heading = 2131429620;
  public static final int view_type_shop_home_terms_and_conditions_link = 2131429621;
  public static final int view_type_shop_home_vacation_banner = 2131429622;
  public static final int view_type_shop_share_homescreen_card = 2131429623;
  public static final int view_type_shop_share_landing_page_card = 2131429624;
  public static final int view_type_single_line_text = 2131429625;
  public static final int view_type_sizeable_text = 2131429626;
  public static final int view_type_social_content_creator_card = 2131429627;
  public static final int view_type_social_content_creator_hero = 2131429628;
  public static final int view_type_social_creator_hero_card = 2131429629;
  public static final int view_type_stacked_graphs_view = 2131429630;
  public static final int view_type_stacked_listings_view = 2131429631;
  public static final int view_type_stats_header = 2131429632;
  public static final int view_type_styled_banner = 2131429633;
  public static final int view_type_tabs_view = 2131429634;
  public static final int view_type_taxonomy_category = 2131429635;
  public static final int view_type_total_line_item = 2131429636;
  public static final int view_type_totals_note = 2131429637;
  public static final int view_type_undefined = 2131429638;
  public static final int view_type_wide_shop_card = 2131429639;
  public static final int view_url = 2131429640;
  public static final int viewpager = 2131429641;
  /**
   * viewpager_listing_images gets 2131429642 from the static block, after viewpager at 2131429641
   * and before visible at 2131429643.
   */
  public static final int viewpager_listing_images;
  public static final int visible = 2131429643;
  public static final int visible_removing_fragment_view_tag = 2131429644;
  public static final int visits = 2131429645;
  public static final int visits_click_target = 2131429646;
  public static final int visits_drop_down_icon = 2131429647;
  public static final int visits_tv = 2131429648;
  public static final int vp_indicator = 2131429649;
  public static final int warning = 2131429650;
  public static final int web_url = 2131429651;
  public static final int webview = 2131429652;
  public static final int when_playing = 2131429653;
  public static final int wide = 2131429654;
  public static final int widget_time_window_spinner = 2131429655;
  /**
   * will_not_rate and will_rate get 2131429656 and 2131429657 in the static block. They come after
   * widget_time_window_spinner at 2131429655 and before window_container at 2131429658. will_not_
   * sorts first because n comes before r.
   */
  public static final int will_not_rate;
  public static final int will_rate;
  public static final int window_container = 2131429658;
  public static final int withText = 2131429659;
  public static final int withinBounds = 2131429660;
  public static final int wrap = 2131429661;
  public static final int wrap_content = 2131429662;
  public static final int your_shop_stats_ui_yoy_explanation = 2131429663;
  public static final int yoy_comparison_icon = 2131429664;
  public static final int yoy_comparison_text = 2131429665;
  public static final int yoy_header_title = 2131429666;
  public static final int yoy_header_total = 2131429667;
  public static final int yoy_icon = 2131429668;
  public static final int yoy_text = 2131429669;
  public static final int zero_corner_chip = 2131429670;
  public static final int zoom = 2131429671;
  /**
   * zwitch holds the highest value, 2131429672, which is 2344 above ALT at 2131427328. An int tops
   * out at 2147483647, so 16053975 more consecutive values would fit after this one before the
   * next increment wraps to a negative number.
   */
  public static final int zwitch = 2131429672;

  static {
    // Runs once, when the class is initialized, and gives each blank final declared above its only
    // value. The compiler rejects the class if a blank final is left unassigned or assigned twice,
    // so every new blank declaration needs exactly one matching line here. The lines run top to
    // bottom in rising value order, and until this block finishes those fields still hold the
    // default 0.
    account_container = 2131427386;
    account_tier = 2131427387;
    account_title = 2131427388;
    alert_anchor_triangle = 2131427450;
    attached_listing_group = 2131427479;
    attached_listing_image = 2131427480;
    attached_listing_price = 2131427481;
    attached_listing_title = 2131427482;
    avatar = 2131427494;
    branding_option_picker = 2131427522;
    btn_branding_option_carousel = 2131427529;
    btn_branding_option_collage = 2131427530;
    btn_branding_option_cover_photo = 2131427531;
    btn_branding_option_none = 2131427532;
    btn_no = 2131427542;
    btn_send = 2131427550;
    btn_yes = 2131427552;
    button_image = 2131427563;
    button_snippets = 2131427570;
    camera = 2131427583;
    caption_edit_text = 2131427589;
    card_ringtone = 2131427591;
    category_empty = 2131427598;
    category_input = 2131427599;
    category_label = 2131427600;
    category_layout = 2131427601;
    chat_background = 2131427620;
    checkmark = 2131427628;
    container = 2131427834;
    convo_contacts_auto_complete = 2131427844;
    convo_custom_badge = 2131427845;
    convo_has_attachment = 2131427846;
    convo_header = 2131427847;
    convo_message_preview = 2131427850;
    convo_month_header_text = 2131427851;
    convo_time = 2131427852;
    convo_title = 2131427853;
    convo_user_img = 2131427855;
    convo_username = 2131427857;
    cover_photo_frame = 2131427863;
    cover_photo_hint = 2131427864;
    cover_photo_title = 2131427865;
    create_custom_listing = 2131427867;
    current_account = 2131427873;
    custom_listing_background = 2131427877;
    custom_listing_group = 2131427880;
    custom_listing_image = 2131427881;
    custom_listing_price = 2131427883;
    custom_listing_title = 2131427884;
    date = 2131427903;
    description_input = 2131427919;
    description_layout = 2131427920;
    dialog_header = 2131427933;
    dislike_app = 2131427945;
    dont_show_again_cb = 2131427957;
    edit_custom_listing = 2131427963;
    edit_message = 2131427966;
    edit_photos = 2131427968;
    edit_subject = 2131427974;
    edittext_feedback = 2131427977;
    empty_images_view = 2131427981;
    error_label = 2131427994;
    error_try_again = 2131427999;
    error_view = 2131428000;
    feedback_border_box = 2131428083;
    feedback_info_text = 2131428084;
    gift_message_header = 2131428122;
    hash_tags_suggestions_view = 2131428134;
    hashtag_list = 2131428135;
    image_attachment_layout = 2131428242;
    image_container = 2131428246;
    like_app = 2131428326;
    linear_convo_image_attachments = 2131428333;
    linear_convo_images = 2131428334;
    listing = 2131428348;
    listing_container = 2131428352;
    loading_notification_settings = 2131428385;
    machine_translation_one_click = 2131428394;
    menu_container = 2131428424;
    message = 2131428453;
    message_input = 2131428455;
    nav_change_alert = 2131428504;
    new_message_indicator = 2131428516;
    notification_settings_view = 2131428538;
    ok_btn = 2131428540;
    order_card_background = 2131428552;
    order_card_group = 2131428555;
    order_card_image = 2131428556;
    order_card_subtitle = 2131428557;
    order_card_title = 2131428558;
    overflow_menu_icon = 2131428573;
    price_input = 2131428636;
    price_layout = 2131428638;
    privacy_instruction_message = 2131428643;
    privacy_text_input = 2131428644;
    privacy_text_input_layout = 2131428645;
    prod_partners_empty = 2131428649;
    prod_partners_input = 2131428650;
    prod_partners_label = 2131428651;
    prod_partners_layout = 2131428652;
    progress_bar = 2131428668;
    progress_spinner = 2131428671;
    publish = 2131428674;
    recycler_change_location = 2131428715;
    recycler_view = 2131428717;
    remove_attached_listing_button = 2131428729;
    ringtone_group = 2131428768;
    save_as_draft = 2131428781;
    screen_feedback = 2131428795;
    send_from_inventory = 2131428864;
    send_message = 2131428865;
    sender_avatar = 2131428866;
    sender_message = 2131428868;
    server_driven_settings_section = 2131428870;
    server_driven_settings_section_header = 2131428871;
    share_btn = 2131428873;
    shared_image = 2131428879;
    shared_image_check = 2131428880;
    shipping_empty = 2131428887;
    shipping_input = 2131428903;
    shipping_label = 2131428904;
    shipping_layout = 2131428905;
    shop_cover_photo = 2131428931;
    // snippet, snippet_content and snippet_empty_frame run 2131429000 to 2131429002, then
    // snippet_title skips to 2131429004 because 2131429003 belongs to the literal
    // snippet_new_text. Assignments here are consecutive only within each run of adjacent blank
    // declarations.
    snippet = 2131429000;
    snippet_content = 2131429001;
    snippet_empty_frame = 2131429002;
    snippet_title = 2131429004;
    // The six tellero_ assignments sit between snippet_title and subtitle, matching where those
    // fields are declared after stats_items. This keeps the block in rising value order, from
    // 2131429056 to 2131429065.
    tellero_channel_picker_group = 2131429056;
    tellero_channel_picker_spinner = 2131429057;
    tellero_customdate_btnOk = 2131429062;
    tellero_customdate_datepicker = 2131429063;
    tellero_customdate_edtFrom = 2131429064;
    tellero_customdate_edtTo = 2131429065;
    // subtitle resumes at 2131429141, after tellero_customdate_edtTo at 2131429065. The 75 values
    // in between, 2131429066 to 2131429140, are all literals in the declarations.
    subtitle = 2131429141;
    switch_light = 2131429156;
    switch_sound = 2131429159;
    switch_vibrate = 2131429162;
    sync_checkmark = 2131429163;
    sync_progress_bar = 2131429164;
    textview_gift_message = 2131429300;
    textview_has_a_gift_message = 2131429301;
    textview_needs_gift_wrap = 2131429302;
    textview_square_location = 2131429306;
    title = 2131429315;
    title_input = 2131429321;
    title_layout = 2131429322;
    txt_selected_ringtone = 2131429380;
    upload_btn = 2131429413;
    viewpager_listing_images = 2131429642;
    will_not_rate = 2131429656;
    // will_rate, at 2131429657, is the highest value set in this block. Every id above it, from
    // window_container at 2131429658 to zwitch at 2131429672, is a literal.
    will_rate = 2131429657;
  }
}
