/*
 * Holds string resource ids as public static final int fields named in alphabetical order, with
 * values that rise with that order and skip numbers that no field here claims. Three fields are
 * blank finals given their values in the static block at the end: clg_character_counter_pattern
 * and the two content_description_listing_list ids. The compiler does not copy those three into
 * callers the way it copies the literal-initialized ones. The class has no methods, and callers
 * only read the fields.
 */
package app.resources2;

/**
 * Values rise strictly from 2131951618 at the top to 2131954460 at the bottom, and no two fields
 * share a value.
 */
public final class StringIds {
    /**
     * The abc_ ids are consecutive, 2131951618 through 2131951644, one per field in name order, 27
     * fields in all; the next field jumps to 2131951781.
     */
    public static final int abc_action_bar_home_description = 2131951618;
    public static final int abc_action_bar_up_description = 2131951619;
    public static final int abc_action_menu_overflow_description = 2131951620;
    public static final int abc_action_mode_done = 2131951621;
    public static final int abc_activity_chooser_view_see_all = 2131951622;
    public static final int abc_activitychooserview_choose_application = 2131951623;
    public static final int abc_capital_off = 2131951624;
    public static final int abc_capital_on = 2131951625;
    public static final int abc_menu_alt_shortcut_label = 2131951626;
    public static final int abc_menu_ctrl_shortcut_label = 2131951627;
    public static final int abc_menu_delete_shortcut_label = 2131951628;
    public static final int abc_menu_enter_shortcut_label = 2131951629;
    public static final int abc_menu_function_shortcut_label = 2131951630;
    public static final int abc_menu_meta_shortcut_label = 2131951631;
    public static final int abc_menu_shift_shortcut_label = 2131951632;
    public static final int abc_menu_space_shortcut_label = 2131951633;
    public static final int abc_menu_sym_shortcut_label = 2131951634;
    public static final int abc_prepend_shortcut_label = 2131951635;
    public static final int abc_search_hint = 2131951636;
    public static final int abc_searchview_description_clear = 2131951637;
    public static final int abc_searchview_description_query = 2131951638;
    public static final int abc_searchview_description_search = 2131951639;
    public static final int abc_searchview_description_submit = 2131951640;
    public static final int abc_searchview_description_voice = 2131951641;
    public static final int abc_shareactionprovider_share_with = 2131951642;
    public static final int abc_shareactionprovider_share_with_application = 2131951643;
    public static final int abc_toolbar_collapse_description = 2131951644;
    public static final int appbar_scrolling_view_behavior = 2131951781;
    public static final int bottom_sheet_behavior = 2131951848;
    /**
     * The character_counter_ ids 2131951967 to 2131951969 are consecutive, while chip_text and
     * clear_text_end_icon_content_description each leave a gap after them.
     */
    public static final int character_counter_content_description = 2131951967;
    public static final int character_counter_overflowed_content_description = 2131951968;
    public static final int character_counter_pattern = 2131951969;
    public static final int chip_text = 2131951976;
    public static final int clear_text_end_icon_content_description = 2131951989;
    /**
     * This blank final is set to 2131951991 in the static block, two above
     * clear_text_end_icon_content_description at 2131951989 and below the
     * content_description_listing_ ids that follow. Because it is not a constant expression, it
     * cannot be used as a switch case label.
     */
    public static final int clg_character_counter_pattern;
    public static final int content_description_listing_favorite = 2131952144;
    public static final int content_description_listing_favorited = 2131952145;
    public static final int content_description_listing_image = 2131952146;
    /**
     * These two are filled in at class init with 2131952147 and 2131952148, the slots between
     * content_description_listing_image at 2131952146 and content_description_rating_view at
     * 2131952149. With them the content_description_ run stays consecutive from 2131952144 to
     * 2131952149.
     */
    public static final int content_description_listing_list;
    public static final int content_description_listing_list_added;
    public static final int content_description_rating_view = 2131952149;
    public static final int error_icon_content_description = 2131952454;
    public static final int exposed_dropdown_menu_content_description = 2131952557;
    public static final int fab_transformation_scrim_behavior = 2131952564;
    public static final int fab_transformation_sheet_behavior = 2131952565;
    public static final int hide_bottom_view_on_scroll_behavior = 2131952760;
    public static final int icon_content_description = 2131952784;
    public static final int item_view_role_description = 2131952878;
    public static final int listingcard_ad = 2131953020;
    public static final int material_slider_range_end = 2131953118;
    public static final int material_slider_range_start = 2131953119;
    /**
     * The mtrl_ ids run without gaps from 2131953168 to 2131953202, so the badge, chip and picker
     * strings form one block of 35 numbers in name order.
     */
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
    /**
     * This field is a literal-initialized id like its neighbours, holding 2131953391, between
     * mtrl_picker_toggle_to_year_selection at 2131953202 and password_toggle_content_description
     * at 2131953471.
     */
    public static final int null_ = 2131953391;
    public static final int password_toggle_content_description = 2131953471;
    /**
     * The path_password_ ids 2131953472 to 2131953475 directly follow
     * password_toggle_content_description at 2131953471, five consecutive numbers in all.
     */
    public static final int path_password_eye = 2131953472;
    public static final int path_password_eye_mask_strike_through = 2131953473;
    public static final int path_password_eye_mask_visible = 2131953474;
    public static final int path_password_strike_through = 2131953475;
    public static final int search_menu_title = 2131953868;
    /**
     * This last id is also the largest, so a field added after it in name order would need a value
     * above 2131954460 to keep the ascending order.
     */
    public static final int status_bar_notification_info_overflow = 2131954460;

    // Assigned at class init, so these ids are not compile-time constants.
    static {
        // Each assignment runs once, during class initialization. Callers read these three fields
        // at run time, so changing a number here reaches callers that are already compiled, while
        // changing a literal-initialized id above does not reach them until they are recompiled.
        // Reading one of these from another class also makes this class initialize first.
        clg_character_counter_pattern = 2131951991;
        content_description_listing_list = 2131952147;
        content_description_listing_list_added = 2131952148;
    }
}
