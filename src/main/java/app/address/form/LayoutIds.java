/*
 * Table of integer layout resource ids used by inflation calls such as CountryAdapter's. Under
 * Java's rules, every entry but the last is a constant variable, so each class that uses one keeps
 * the value it saw when it was compiled. support_simple_spinner_dropdown_item is assigned in a
 * static initializer instead, so its value is read from this class when it is accessed.
 */
package app.address.form;

public final class LayoutIds {
    /**
     * Because these constants are copied into their users, editing a value here only reaches other
     * classes once they are recompiled.
     */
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
    /**
     * The design_ entries follow the same rule: each is a compile-time constant, fixed at the
     * value written here.
     */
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
    /**
     * Being constant variables, these ids can serve as switch case labels, unlike
     * support_simple_spinner_dropdown_item below.
     */
    public static final int notification_action = 2131624430;
    public static final int notification_action_tombstone = 2131624431;
    public static final int notification_media_action = 2131624432;
    public static final int notification_media_cancel_action = 2131624433;
    public static final int notification_template_big_media = 2131624434;
    public static final int notification_template_big_media_custom = 2131624435;
    public static final int notification_template_big_media_narrow = 2131624436;
    public static final int notification_template_big_media_narrow_custom = 2131624437;
    public static final int notification_template_custom_big = 2131624438;
    public static final int notification_template_icon_group = 2131624439;
    public static final int notification_template_lines_media = 2131624440;
    public static final int notification_template_media = 2131624441;
    public static final int notification_template_media_custom = 2131624442;
    public static final int notification_template_part_chronometer = 2131624443;
    public static final int notification_template_part_time = 2131624444;
    public static final int select_dialog_item_material = 2131624519;
    public static final int select_dialog_multichoice_material = 2131624520;
    public static final int select_dialog_singlechoice_material = 2131624521;
    /**
     * A blank final: the static block below must assign it exactly once, and its value exists only
     * after LayoutIds has been initialized.
     */
    public static final int support_simple_spinner_dropdown_item;
    static {
        // CountryAdapter inflates this layout for both its closed and dropdown spinner rows and
        // looks up android.R.id.text1 inside it.
        support_simple_spinner_dropdown_item = 2131624621;
    }
}
