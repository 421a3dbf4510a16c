/*
 * Holds named int ids, one public static final int per name. Each has a literal initializer, so it
 * is a compile-time constant: javac copies the number into every class that reads it, and a reader
 * compiled earlier keeps the old number until it is rebuilt. The constants appear in strictly
 * ascending value order, so every value is distinct, and each one is written out as a literal
 * rather than computed from another.
 */
package app.resources2;

/**
 * Declared final and holding only static constants, so instances carry no state; callers read the
 * fields through the class name or a static import, and because they are constants they can also
 * serve as switch case labels without duplicate-label errors.
 */
public final class ViewIds {
    /**
     * Listing order follows character codes, which is why uppercase names come before lowercase
     * ones: BOTTOM_END is 2131427329 and accessibility_action_clickable_span is 2131427353. Values
     * are not contiguous: BOTTOM_START is 2131427330 and TOP_END is 2131427336, skipping five
     * numbers, so no id may be found by adding an offset to another.
     */
    public static final int BOTTOM_END = 2131427329;
    public static final int BOTTOM_START = 2131427330;
    public static final int TOP_END = 2131427336;
    public static final int TOP_START = 2131427337;
    /**
     * From this line through accessibility_custom_action_9 the values form one unbroken run of 33,
     * from 2131427353 to 2131427385, but that run follows the sorted names, not the numeric
     * suffixes.
     */
    public static final int accessibility_action_clickable_span = 2131427353;
    /**
     * The 32 numbered constants, 0 through 31, are ordered as strings: 0, 1, 10 to 19, 2, 20 to
     * 29, 3, 30, 31, then 4 to 9. So _N is not a base plus N: _1 is 2131427355, _2 is 2131427366
     * and _10 is 2131427356. Code that maps an index to one of these must list the constants
     * explicitly.
     */
    public static final int accessibility_custom_action_0 = 2131427354;
    public static final int accessibility_custom_action_1 = 2131427355;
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
    public static final int accessibility_custom_action_30 = 2131427378;
    public static final int accessibility_custom_action_31 = 2131427379;
    public static final int accessibility_custom_action_4 = 2131427380;
    public static final int accessibility_custom_action_5 = 2131427381;
    public static final int accessibility_custom_action_6 = 2131427382;
    public static final int accessibility_custom_action_7 = 2131427383;
    public static final int accessibility_custom_action_8 = 2131427384;
    public static final int accessibility_custom_action_9 = 2131427385;
    /**
     * The seven action_bar names take consecutive values 2131427390 to 2131427396;
     * action_container then jumps to 2131427401, so adjacency within a prefix holds only where the
     * numbers show it.
     */
    public static final int action_bar = 2131427390;
    public static final int action_bar_activity_content = 2131427391;
    public static final int action_bar_container = 2131427392;
    public static final int action_bar_root = 2131427393;
    public static final int action_bar_spinner = 2131427394;
    public static final int action_bar_subtitle = 2131427395;
    public static final int action_bar_title = 2131427396;
    public static final int action_container = 2131427401;
    public static final int action_context_bar = 2131427402;
    public static final int action_divider = 2131427403;
    public static final int action_image = 2131427406;
    public static final int action_menu_divider = 2131427407;
    public static final int action_menu_presenter = 2131427408;
    public static final int action_mode_bar = 2131427409;
    public static final int action_mode_bar_stub = 2131427410;
    public static final int action_mode_close_button = 2131427411;
    public static final int action_text = 2131427414;
    public static final int actions = 2131427415;
    public static final int activity_chooser_view_content = 2131427424;
    /**
     * Short single-word names such as add, auto, base and center share the same int type as the
     * layout-style names around them; nothing in this class tells the groups apart, so ids are
     * only meaningful when compared for equality.
     */
    public static final int add = 2131427428;
    /**
     * alertTitle, 2131427449, sorts ahead of alert_content, 2131427451, because the uppercase T
     * has a lower character code than the underscore; camelCase and snake_case names interleave by
     * that rule throughout.
     */
    public static final int alertTitle = 2131427449;
    public static final int alert_content = 2131427451;
    public static final int alert_dismiss = 2131427452;
    public static final int alert_icon = 2131427453;
    public static final int alert_text = 2131427457;
    public static final int alignBounds = 2131427458;
    public static final int alignMargins = 2131427459;
    public static final int async = 2131427477;
    public static final int auto = 2131427492;
    public static final int base = 2131427508;
    public static final int blocking = 2131427515;
    public static final int bottom = 2131427516;
    public static final int bottom_barrier = 2131427517;
    public static final int buttonPanel = 2131427554;
    public static final int cancel_button = 2131427585;
    public static final int center = 2131427604;
    public static final int check_image = 2131427621;
    public static final int checkable_text_view = 2131427622;
    public static final int checkbox = 2131427623;
    public static final int checked = 2131427627;
    public static final int chip = 2131427629;
    /**
     * Digits sort below the underscore, so chip1 to chip3 take 2131427630 to 2131427632 and come
     * before chip_group at 2131427637.
     */
    public static final int chip1 = 2131427630;
    public static final int chip2 = 2131427631;
    public static final int chip3 = 2131427632;
    public static final int chip_group = 2131427637;
    public static final int chronometer = 2131427640;
    public static final int clear_text = 2131427646;
    /**
     * The clg_ names form the longest unbroken run shown: 64 constants from 2131427647 here to
     * 2131427710 at clg_text_input_required_star, each exactly one above the previous.
     */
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
    public static final int collection_badge = 2131427719;
    public static final int collection_content = 2131427720;
    public static final int collection_image_grid = 2131427721;
    /**
     * confirm_button at 2131427827 follows collection_image_grid at 2131427721, a gap of 106
     * unused values, another reason never to step between ids arithmetically.
     */
    public static final int confirm_button = 2131427827;
    public static final int container = 2131427834;
    public static final int content = 2131427837;
    public static final int contentPanel = 2131427838;
    public static final int coordinator = 2131427858;
    public static final int custom = 2131427874;
    public static final int customPanel = 2131427875;
    public static final int cut = 2131427893;
    /**
     * The eight cv_listingcard_ names run consecutively from 2131427894 to 2131427901.
     */
    public static final int cv_listingcard_ad = 2131427894;
    public static final int cv_listingcard_favorite = 2131427895;
    public static final int cv_listingcard_image = 2131427896;
    public static final int cv_listingcard_list = 2131427897;
    public static final int cv_listingcard_listactions = 2131427898;
    public static final int cv_listingcard_price = 2131427899;
    public static final int cv_listingcard_shopname = 2131427900;
    public static final int cv_listingcard_title = 2131427901;
    public static final int date_picker_actions = 2131427904;
    public static final int decor_content_parent = 2131427908;
    public static final int default_activity_button = 2131427912;
    public static final int design_bottom_sheet = 2131427921;
    public static final int design_menu_item_action_area = 2131427922;
    public static final int design_menu_item_action_area_stub = 2131427923;
    public static final int design_menu_item_text = 2131427924;
    public static final int design_navigation_view = 2131427925;
    public static final int dialog_button = 2131427929;
    public static final int down = 2131427959;
    public static final int dropdown_menu = 2131427960;
    public static final int dropdown_view = 2131427961;
    public static final int edit_query = 2131427969;
    public static final int end = 2131427987;
    public static final int error = 2131427993;
    public static final int expand_activities_button = 2131428062;
    public static final int expanded_menu = 2131428063;
    public static final int fade = 2131428068;
    public static final int fill = 2131428088;
    public static final int filled = 2131428091;
    public static final int fixed = 2131428099;
    public static final int floating = 2131428102;
    public static final int forever = 2131428107;
    public static final int full = 2131428116;
    public static final int ghost_view = 2131428119;
    public static final int ghost_view_holder = 2131428120;
    public static final int glide_custom_view_target_tag = 2131428123;
    public static final int gone = 2131428124;
    public static final int group_divider = 2131428125;
    public static final int home = 2131428159;
    public static final int horizontal = 2131428161;
    public static final int icon = 2131428219;
    public static final int icon_group = 2131428225;
    public static final int image = 2131428237;
    public static final int info = 2131428265;
    public static final int info_subtle = 2131428269;
    public static final int inverted = 2131428287;
    public static final int invisible = 2131428288;
    public static final int italic = 2131428290;
    public static final int item_touch_helper_previous_elevation = 2131428303;
    public static final int labeled = 2131428309;
    public static final int large = 2131428310;
    public static final int largeLabel = 2131428311;
    public static final int left = 2131428323;
    public static final int light = 2131428325;
    public static final int line1 = 2131428327;
    public static final int line3 = 2131428328;
    public static final int listMode = 2131428341;
    public static final int list_item = 2131428343;
    public static final int masked = 2131428411;
    public static final int message = 2131428453;
    public static final int middle = 2131428459;
    public static final int mini = 2131428461;
    public static final int month_grid = 2131428462;
    public static final int month_navigation_bar = 2131428463;
    public static final int month_navigation_fragment_toggle = 2131428464;
    public static final int month_navigation_next = 2131428465;
    public static final int month_navigation_previous = 2131428466;
    public static final int month_title = 2131428467;
    /**
     * The mtrl_ names run unbroken for 21 values, 2131428471 to 2131428491, ending just before
     * multiply at 2131428492.
     */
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
    public static final int navigation_header_container = 2131428510;
    public static final int news = 2131428518;
    public static final int none = 2131428526;
    public static final int normal = 2131428527;
    public static final int notification_background = 2131428533;
    public static final int notification_main_column = 2131428534;
    public static final int notification_main_column_container = 2131428535;
    public static final int off = 2131428539;
    public static final int on = 2131428543;
    public static final int outline = 2131428571;
    public static final int packed = 2131428580;
    public static final int parallax = 2131428593;
    public static final int parent = 2131428595;
    public static final int parentPanel = 2131428596;
    public static final int parent_matrix = 2131428597;
    public static final int paris_tag_view_style = 2131428598;
    public static final int password_toggle = 2131428600;
    public static final int percent = 2131428614;
    public static final int pin = 2131428621;
    public static final int progress_circular = 2131428669;
    public static final int progress_horizontal = 2131428670;
    public static final int radio = 2131428690;
    /**
     * Here the suffix does line up with the value: rating_star_N equals 2131428697 plus N, so
     * rating_star_3 is 2131428697 + 3 = 2131428700. That holds only for these five because they
     * sort in numeric order; custom actions above show it does not hold in general.
     */
    public static final int rating_star_1 = 2131428698;
    public static final int rating_star_2 = 2131428699;
    public static final int rating_star_3 = 2131428700;
    public static final int rating_star_4 = 2131428701;
    public static final int rating_star_5 = 2131428702;
    public static final int right = 2131428765;
    public static final int right_icon = 2131428766;
    public static final int right_side = 2131428767;
    public static final int rounded = 2131428774;
    public static final int row_index_key = 2131428776;
    public static final int save_non_transition_alpha = 2131428785;
    public static final int save_overlay_view = 2131428786;
    public static final int scale = 2131428790;
    public static final int screen = 2131428794;
    public static final int scrollIndicatorDown = 2131428797;
    public static final int scrollIndicatorUp = 2131428798;
    public static final int scrollView = 2131428799;
    public static final int scrollable = 2131428802;
    public static final int search_badge = 2131428804;
    public static final int search_bar = 2131428805;
    public static final int search_button = 2131428807;
    public static final int search_close_btn = 2131428808;
    public static final int search_edit_frame = 2131428810;
    public static final int search_go_btn = 2131428812;
    public static final int search_mag_icon = 2131428813;
    public static final int search_plate = 2131428814;
    public static final int search_src_text = 2131428821;
    public static final int search_voice_btn = 2131428823;
    public static final int select_dialog_listview = 2131428833;
    public static final int selected = 2131428835;
    /**
     * shortcut at 2131428975 is 140 above selected at 2131428835; the later gaps are just as
     * uneven.
     */
    public static final int shortcut = 2131428975;
    public static final int slide = 2131428993;
    public static final int small = 2131428994;
    public static final int smallLabel = 2131428995;
    public static final int snackbar_action = 2131428996;
    public static final int snackbar_text = 2131428997;
    public static final int spacer = 2131429015;
    public static final int split_action_bar = 2131429025;
    public static final int spread = 2131429027;
    public static final int spread_inside = 2131429028;
    public static final int square = 2131429029;
    public static final int src_atop = 2131429031;
    public static final int src_in = 2131429032;
    public static final int src_over = 2131429033;
    public static final int standard_4_3 = 2131429035;
    public static final int start = 2131429036;
    public static final int stretch = 2131429109;
    public static final int submenuarrow = 2131429139;
    public static final int submit_area = 2131429140;
    public static final int success = 2131429142;
    public static final int tabMode = 2131429165;
    /**
     * The tag_ names are not contiguous: the four accessibility entries run 2131429183 to
     * 2131429186, then tag_screen_reader_focusable jumps to 2131429191 and tag_transition_group to
     * 2131429193.
     */
    public static final int tag_accessibility_actions = 2131429183;
    public static final int tag_accessibility_clickable_spans = 2131429184;
    public static final int tag_accessibility_heading = 2131429185;
    public static final int tag_accessibility_pane_title = 2131429186;
    public static final int tag_screen_reader_focusable = 2131429191;
    public static final int tag_transition_group = 2131429193;
    public static final int tag_unhandled_key_event_manager = 2131429194;
    public static final int tag_unhandled_key_listeners = 2131429195;
    /**
     * The four test_ names run consecutively from 2131429215 to 2131429218.
     */
    public static final int test_checkbox_android_button_tint = 2131429215;
    public static final int test_checkbox_app_button_tint = 2131429216;
    public static final int test_radiobutton_android_button_tint = 2131429217;
    public static final int test_radiobutton_app_button_tint = 2131429218;
    /**
     * text is 2131429227 and text2 is 2131429229, so the value between them is not in this class
     * and text plus one is not text2.
     */
    public static final int text = 2131429227;
    public static final int text2 = 2131429229;
    public static final int textSpacerNoButtons = 2131429231;
    public static final int textSpacerNoTitle = 2131429232;
    /**
     * text_input_ names sort before textinput_ names because the underscore's code is lower than
     * i; both spellings are kept as they stand, and the textinput_ run covers 2131429279 to
     * 2131429284 without a break.
     */
    public static final int text_input_end_icon = 2131429251;
    public static final int text_input_start_icon = 2131429255;
    public static final int textinput_counter = 2131429279;
    public static final int textinput_error = 2131429280;
    public static final int textinput_helper_text = 2131429281;
    public static final int textinput_placeholder = 2131429282;
    public static final int textinput_prefix_text = 2131429283;
    public static final int textinput_suffix_text = 2131429284;
    public static final int time = 2131429311;
    public static final int title = 2131429315;
    public static final int titleDividerNoCustom = 2131429316;
    public static final int title_template = 2131429325;
    public static final int tooltip_anchor_bottom = 2131429329;
    public static final int tooltip_anchor_top = 2131429330;
    public static final int tooltip_text = 2131429331;
    public static final int top = 2131429332;
    public static final int topPanel = 2131429333;
    public static final int top_barrier = 2131429334;
    public static final int touch_outside = 2131429339;
    /**
     * The five transition_ names run consecutively from 2131429343 to 2131429347.
     */
    public static final int transition_current_scene = 2131429343;
    public static final int transition_layout_save = 2131429344;
    public static final int transition_position = 2131429345;
    public static final int transition_scene_layoutid_cache = 2131429346;
    public static final int transition_transform = 2131429347;
    public static final int unchecked = 2131429401;
    public static final int uniform = 2131429402;
    public static final int unlabeled = 2131429405;
    public static final int up = 2131429408;
    public static final int vertical = 2131429438;
    public static final int view_offset_helper = 2131429448;
    /**
     * visible at 2131429643 sits 195 above view_offset_helper at 2131429448, the largest jump
     * between neighbouring entries near the end of the list.
     */
    public static final int visible = 2131429643;
    public static final int warning = 2131429650;
    public static final int withinBounds = 2131429660;
    public static final int wrap = 2131429661;
    public static final int wrap_content = 2131429662;
    /**
     * Last and largest value; every constant lies between 2131427329 and 2131429670, well inside
     * the positive int range up to 2147483647, so sorting or comparing them as ints needs no
     * overflow handling, and an array of them built in this listing order is already sorted for
     * binary search.
     */
    public static final int zero_corner_chip = 2131429670;
}
