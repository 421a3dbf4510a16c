/*
 * Table of integer string resource ids for the address form and the libraries around it. The
 * entries with values written inline are constant variables whose values are copied into the
 * classes that use them. app_name and the label_ ids are blank finals set in the static block, so
 * their values are read from this class at run time.
 */
package app.address.form;

public final class StringIds {
    /**
     * Editing any of these inline values affects other classes only after they are recompiled.
     */
    public static final int abc_action_bar_home_description = 2131951618;
    public static final int abc_action_bar_up_description = 2131951619;
    public static final int abc_action_menu_overflow_description = 2131951620;
    public static final int abc_action_mode_done = 2131951621;
    public static final int abc_activity_chooser_view_see_all = 2131951622;
    public static final int abc_activitychooserview_choose_application = 2131951623;
    public static final int abc_capital_off = 2131951624;
    public static final int abc_capital_on = 2131951625;
    public static final int abc_search_hint = 2131951636;
    public static final int abc_searchview_description_clear = 2131951637;
    public static final int abc_searchview_description_query = 2131951638;
    public static final int abc_searchview_description_search = 2131951639;
    public static final int abc_searchview_description_submit = 2131951640;
    public static final int abc_searchview_description_voice = 2131951641;
    public static final int abc_shareactionprovider_share_with = 2131951642;
    public static final int abc_shareactionprovider_share_with_application = 2131951643;
    public static final int abc_toolbar_collapse_description = 2131951644;
    /**
     * Declared without a value; the static block below supplies it.
     */
    public static final int app_name;
    /**
     * The inline entries resume here and, being constants, can be used as switch case labels.
     */
    public static final int appbar_scrolling_view_behavior = 2131951781;
    public static final int bottom_sheet_behavior = 2131951848;
    public static final int character_counter_pattern = 2131951969;
    /**
     * Label ids covering the form's field captions and the save button; as blank finals, none of
     * them can appear as a switch case label.
     */
    public static final int label_address_line_2;
    public static final int label_apt_suite_unit;
    public static final int label_area;
    public static final int label_city;
    public static final int label_county;
    public static final int label_department;
    public static final int label_district;
    public static final int label_do_si;
    public static final int label_emirate;
    public static final int label_first_line;
    public static final int label_island;
    public static final int label_name;
    public static final int label_oblast;
    public static final int label_parish;
    public static final int label_pin;
    public static final int label_post_town;
    public static final int label_postal;
    public static final int label_prefecture;
    public static final int label_province;
    public static final int label_save_button;
    public static final int label_second_line;
    public static final int label_state;
    public static final int label_zip;
    public static final int search_menu_title = 2131953868;
    public static final int status_bar_notification_info_overflow = 2131954460;
    static {
        app_name = 2131951780;
        label_address_line_2 = 2131952894;
        label_apt_suite_unit = 2131952895;
        label_area = 2131952896;
        label_city = 2131952897;
        label_county = 2131952898;
        label_department = 2131952899;
        label_district = 2131952900;
        label_do_si = 2131952901;
        label_emirate = 2131952902;
        label_first_line = 2131952903;
        label_island = 2131952904;
        label_name = 2131952905;
        label_oblast = 2131952906;
        label_parish = 2131952907;
        label_pin = 2131952908;
        label_post_town = 2131952909;
        label_postal = 2131952910;
        label_prefecture = 2131952911;
        label_province = 2131952912;
        label_save_button = 2131952913;
        label_second_line = 2131952914;
        label_state = 2131952915;
        label_zip = 2131952916;
    }
}
