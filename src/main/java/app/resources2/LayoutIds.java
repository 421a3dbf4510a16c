/*
 * Holds layout resource ids as public static final int fields. The fields are in alphabetical
 * order and their values rise with that order, leaving gaps where no field here claims the number.
 * Most fields are set by a literal, which makes them compile-time constants that the compiler
 * copies into any class that reads them. Twelve are blank finals assigned in the static block at
 * the end, so other classes fetch those from this class at run time. The class has no methods, and
 * callers only read the fields.
 */
package app.resources2;

/**
 * Values rise strictly from the first field to the last, and no two fields share a value. For
 * example, abc_tooltip at 2131623963 is followed by clg_actiongroup_checkable_item at 2131624001,
 * a gap of 38 numbers that no field in this class uses.
 */
public final class LayoutIds {
    public static final int abc_action_bar_title_item = 2131623936;
    public static final int abc_action_bar_up_container = 2131623937;
    public static final int abc_action_menu_item_layout = 2131623938;
    public static final int abc_action_menu_layout = 2131623939;
    public static final int abc_action_mode_bar = 2131623940;
    public static final int abc_action_mode_close_item_material = 2131623941;
    public static final int abc_activity_chooser_view = 2131623942;
    public static final int abc_activity_chooser_view_list_item = 2131623943;
    public static final int abc_alert_dialog_button_bar_material = 2131623944;
    public static final int abc_alert_dialog_material = 2131623945;
    public static final int abc_alert_dialog_title_material = 2131623946;
    public static final int abc_cascading_menu_item_layout = 2131623947;
    public static final int abc_dialog_title_material = 2131623948;
    public static final int abc_expanded_menu_layout = 2131623949;
    public static final int abc_list_menu_item_checkbox = 2131623950;
    public static final int abc_list_menu_item_icon = 2131623951;
    public static final int abc_list_menu_item_layout = 2131623952;
    public static final int abc_list_menu_item_radio = 2131623953;
    public static final int abc_popup_menu_header_item_layout = 2131623954;
    public static final int abc_popup_menu_item_layout = 2131623955;
    public static final int abc_screen_content_include = 2131623956;
    public static final int abc_screen_simple = 2131623957;
    public static final int abc_screen_simple_overlay_action_mode = 2131623958;
    public static final int abc_screen_toolbar = 2131623959;
    public static final int abc_search_dropdown_item_icons_2line = 2131623960;
    public static final int abc_search_view = 2131623961;
    public static final int abc_select_dialog_material = 2131623962;
    public static final int abc_tooltip = 2131623963;
    /**
     * The clg_ group mixes literal-initialized fields with blank finals. clg_alert has no value on
     * its declaration, yet after class init it holds 2131624005, the slot between 2131624004 just
     * above and 2131624006 just below.
     */
    public static final int clg_actiongroup_checkable_item = 2131624001;
    public static final int clg_actiongroup_checkable_item_small = 2131624002;
    public static final int clg_actiongroup_removable_item = 2131624003;
    public static final int clg_actiongroup_removable_item_small = 2131624004;
    /**
     * This is a blank final, so Java requires exactly one assignment to it in the static block;
     * leaving that assignment out is a compile error, and so is adding a second one.
     */
    public static final int clg_alert;
    public static final int clg_bottom_sheet = 2131624006;
    /**
     * Because this is not a constant expression, it cannot be used as a case label in a switch
     * statement, while literal-initialized neighbours such as clg_bottom_sheet can.
     */
    public static final int clg_content_toggle;
    public static final int clg_list_item = 2131624008;
    public static final int clg_rating_buttons = 2131624009;
    public static final int clg_select_dropdown = 2131624010;
    public static final int clg_select_item = 2131624011;
    /**
     * The five blank finals from here to clg_tooltip_layout get 2131624012 through 2131624016 in
     * turn, continuing directly from clg_select_item at 2131624011.
     */
    public static final int clg_switch;
    public static final int clg_tab_layout;
    public static final int clg_tab_with_badge;
    public static final int clg_text_input;
    public static final int clg_tooltip_layout;
    /**
     * The numbers jump from 2131624016 to 2131624058 here, and no field in this class holds an id
     * in between.
     */
    public static final int custom_dialog = 2131624058;
    public static final int customview_collection_card = 2131624061;
    /**
     * This field gets 2131624062 at class init, between customview_collection_card at 2131624061
     * and design_bottom_navigation_item at 2131624064; no field holds 2131624063.
     */
    public static final int customview_listing_card;
    public static final int design_bottom_navigation_item = 2131624064;
    public static final int design_bottom_sheet_dialog = 2131624065;
    public static final int design_layout_snackbar = 2131624066;
    public static final int design_layout_snackbar_include = 2131624067;
    public static final int design_layout_tab_icon = 2131624068;
    public static final int design_layout_tab_text = 2131624069;
    public static final int design_menu_item_action_area = 2131624070;
    public static final int design_navigation_item = 2131624071;
    public static final int design_navigation_item_header = 2131624072;
    public static final int design_navigation_item_separator = 2131624073;
    public static final int design_navigation_item_subheader = 2131624074;
    public static final int design_navigation_menu = 2131624075;
    public static final int design_navigation_menu_item = 2131624076;
    public static final int design_text_input_end_icon = 2131624077;
    public static final int design_text_input_start_icon = 2131624078;
    /**
     * The mtrl_ block runs without gaps from 2131624401 to 2131624428, one number per field in
     * name order, 28 fields in all.
     */
    public static final int mtrl_alert_dialog = 2131624401;
    public static final int mtrl_alert_dialog_actions = 2131624402;
    public static final int mtrl_alert_dialog_title = 2131624403;
    public static final int mtrl_alert_select_dialog_item = 2131624404;
    public static final int mtrl_alert_select_dialog_multichoice = 2131624405;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131624406;
    public static final int mtrl_calendar_day = 2131624407;
    public static final int mtrl_calendar_day_of_week = 2131624408;
    public static final int mtrl_calendar_days_of_week = 2131624409;
    public static final int mtrl_calendar_horizontal = 2131624410;
    public static final int mtrl_calendar_month = 2131624411;
    public static final int mtrl_calendar_month_labeled = 2131624412;
    public static final int mtrl_calendar_month_navigation = 2131624413;
    public static final int mtrl_calendar_months = 2131624414;
    public static final int mtrl_calendar_vertical = 2131624415;
    public static final int mtrl_calendar_year = 2131624416;
    public static final int mtrl_layout_snackbar = 2131624417;
    public static final int mtrl_layout_snackbar_include = 2131624418;
    public static final int mtrl_picker_actions = 2131624419;
    public static final int mtrl_picker_dialog = 2131624420;
    public static final int mtrl_picker_fullscreen = 2131624421;
    public static final int mtrl_picker_header_dialog = 2131624422;
    public static final int mtrl_picker_header_fullscreen = 2131624423;
    public static final int mtrl_picker_header_selection_text = 2131624424;
    public static final int mtrl_picker_header_title_text = 2131624425;
    public static final int mtrl_picker_header_toggle = 2131624426;
    public static final int mtrl_picker_text_input_date = 2131624427;
    public static final int mtrl_picker_text_input_date_range = 2131624428;
    /**
     * The notification ids skip numbers: 2131624432 to 2131624437 and 2131624440 to 2131624442 are
     * absent. An id here therefore cannot be worked out by adding an offset to another.
     */
    public static final int notification_action = 2131624430;
    public static final int notification_action_tombstone = 2131624431;
    public static final int notification_template_custom_big = 2131624438;
    public static final int notification_template_icon_group = 2131624439;
    public static final int notification_template_part_chronometer = 2131624443;
    public static final int notification_template_part_time = 2131624444;
    public static final int select_dialog_item_material = 2131624519;
    public static final int select_dialog_multichoice_material = 2131624520;
    public static final int select_dialog_singlechoice_material = 2131624521;
    /**
     * The four sk_ fields are assigned 2131624581 to 2131624584 in the static block. Reading one
     * of them from another class first triggers initialization of this class; reading a
     * literal-initialized field does not, because its value was already copied into the caller.
     */
    public static final int sk_alert;
    public static final int sk_dropdown_default;
    public static final int sk_dropdown_item;
    public static final int sk_dropdown_item_selected;
    public static final int support_simple_spinner_dropdown_item = 2131624621;
    /**
     * The test_ ids run consecutively from 2131624625 to 2131624633. The text_view_ fields below
     * resume at 2131624635, so no field holds 2131624634.
     */
    public static final int test_action_chip = 2131624625;
    public static final int test_chip_zero_corner_radius = 2131624626;
    public static final int test_design_checkbox = 2131624627;
    public static final int test_design_radiobutton = 2131624628;
    public static final int test_reflow_chipgroup = 2131624629;
    public static final int test_toolbar = 2131624630;
    public static final int test_toolbar_custom_background = 2131624631;
    public static final int test_toolbar_elevation = 2131624632;
    public static final int test_toolbar_surface = 2131624633;
    public static final int text_view_with_line_height_from_appearance = 2131624635;
    public static final int text_view_with_line_height_from_layout = 2131624636;
    public static final int text_view_with_line_height_from_style = 2131624637;
    public static final int text_view_with_theme_line_height = 2131624638;
    public static final int text_view_without_line_height = 2131624639;

    // Assigned at class init, so these ids are not compile-time constants.
    static {
        // Each value here fits the position its field takes among the literal ids, so the
        // ascending order holds across both kinds of field. For example, clg_alert at 2131624005
        // sits between its declared neighbours 2131624004 and 2131624006.
        clg_alert = 2131624005;
        clg_content_toggle = 2131624007;
        clg_switch = 2131624012;
        clg_tab_layout = 2131624013;
        clg_tab_with_badge = 2131624014;
        clg_text_input = 2131624015;
        clg_tooltip_layout = 2131624016;
        // customview_listing_card is assigned in the same block as the clg_ fields, after them,
        // matching the order in which the fields are declared.
        customview_listing_card = 2131624062;
        // Callers read these fields at run time, so changing one of these values reaches callers
        // that are already compiled. Changing a literal-initialized field instead leaves such
        // callers holding the old copied number until they are recompiled.
        sk_alert = 2131624581;
        sk_dropdown_default = 2131624582;
        sk_dropdown_item = 2131624583;
        sk_dropdown_item_selected = 2131624584;
    }
}
