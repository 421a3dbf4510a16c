/*
 * Holds int identifier fields read by name elsewhere. Values rise in declaration order from
 * 2131492864 to 2131492952 but skip some integers, so adjacent fields need not differ by one:
 * cancel_button_image_alpha is 2131492871 and config_tooltipAnimTime is 2131492873. Eight fields
 * are blank finals filled in by the static block; the rest are literal constants.
 */
package app.resources;

public final class IntegerRes {
    public static final int abc_config_activityDefaultDur = 2131492864;
    public static final int abc_config_activityShortDur = 2131492865;
    public static final int app_bar_elevation_anim_duration = 2131492866;
    public static final int atom_rating_max_rating_value = 2131492867;
    public static final int badge_max = 2131492868;
    public static final int bottom_nav_anim_duration = 2131492869;
    public static final int bottom_sheet_slide_duration = 2131492870;
    public static final int cancel_button_image_alpha = 2131492871;
    public static final int config_tooltipAnimTime = 2131492873;
    public static final int convos_message_limit = 2131492874;
    public static final int design_snackbar_text_max_lines = 2131492875;
    public static final int design_tab_indicator_anim_duration_ms = 2131492876;
    public static final int dialog_animation_dur = 2131492877;
    public static final int dialog_animation_dur_slow = 2131492878;
    public static final int dialog_top_animation_dur = 2131492879;
    public static final int edit_number_default_min_chars = 2131492881;
    public static final int edit_text_default_min_lines = 2131492882;
    public static final int exo_media_button_opacity_percentage_disabled = 2131492883;
    public static final int exo_media_button_opacity_percentage_enabled = 2131492884;
    public static final int google_play_services_version = 2131492885;
    public static final int hide_password_duration = 2131492886;
    public static final int main_view_weight = 2131492887;
    public static final int mtrl_badge_max_character_count = 2131492888;
    public static final int mtrl_btn_anim_delay_ms = 2131492889;
    public static final int mtrl_btn_anim_duration_ms = 2131492890;
    public static final int mtrl_calendar_header_orientation = 2131492891;
    public static final int mtrl_calendar_selection_text_lines = 2131492892;
    public static final int mtrl_calendar_year_selector_span = 2131492893;
    public static final int mtrl_card_anim_delay_ms = 2131492894;
    public static final int mtrl_card_anim_duration_ms = 2131492895;
    public static final int mtrl_chip_anim_duration = 2131492896;
    public static final int mtrl_tab_indicator_anim_duration_ms = 2131492897;
    /**
     * Blank final, set to 2131492898 below; since it is not a constant variable, a read from
     * another class goes through this class at run time and first runs its static block, and the
     * field cannot be a switch case label.
     */
    public static final int multi_listing_columns_count;
    public static final int nav_anim_duration = 2131492900;
    public static final int nav_anim_duration_slow = 2131492901;
    public static final int popup_animation_dur = 2131492902;
    public static final int right_side_pane_weight = 2131492903;
    /**
     * The five shop_home_ blank finals from here take the consecutive values 2131492905 to
     * 2131492909, all set in the static block.
     */
    public static final int shop_home_featured_listing_span;
    public static final int shop_home_icon_span;
    public static final int shop_home_info_span;
    public static final int shop_home_map_zoom_level;
    public static final int shop_home_max_span_size;
    /**
     * show_password_duration resumes at 2131492914, five above shop_home_max_span_size
     * (2131492909), with no field holding the integers between.
     */
    public static final int show_password_duration = 2131492914;
    public static final int sk_duration_touch_enter_fade = 2131492915;
    public static final int sk_duration_touch_exit_fade = 2131492916;
    public static final int staggered_columns_landscape = 2131492917;
    public static final int staggered_columns_portrait = 2131492918;
    /**
     * Largest skip in the file: status_bar_notification_info_maxnum is 2131492936, eighteen above
     * staggered_columns_portrait (2131492918).
     */
    public static final int status_bar_notification_info_maxnum = 2131492936;
    public static final int touch_enter_fade_speed = 2131492938;
    public static final int touch_exit_fade_speed = 2131492939;
    public static final int vespa_discover_listing_card_large_span = 2131492940;
    public static final int vespa_discover_listing_card_span = 2131492941;
    public static final int vespa_grid_item_full_span = 2131492942;
    public static final int vespa_grid_item_half_span = 2131492943;
    public static final int vespa_grid_item_quarter_span = 2131492944;
    public static final int vespa_grid_item_sixth_span = 2131492945;
    public static final int vespa_grid_item_third_span = 2131492946;
    public static final int vespa_grid_item_three_quarter_span = 2131492947;
    public static final int vespa_grid_item_two_third_span = 2131492948;
    /**
     * vespa_grid_layout_max_span and vespa_listing_card_span are the only blank finals among the
     * vespa_ fields, holding 2131492949 and 2131492951 between the literal neighbours 2131492948,
     * 2131492950 and 2131492952.
     */
    public static final int vespa_grid_layout_max_span;
    public static final int vespa_listing_card_3x3_span = 2131492950;
    public static final int vespa_listing_card_span;
    /**
     * The initializer spans two lines but is still a single literal, so this field is a
     * compile-time constant like its one-line neighbours.
     */
    public static final int vespa_staggered_grid_layout_max_span =
            2131492952;

    static {
        // Each blank final above must be assigned exactly once in this block or the class does not
        // compile; the assignments run once, at class initialization.
        multi_listing_columns_count = 2131492898;
        shop_home_featured_listing_span = 2131492905;
        shop_home_icon_span = 2131492906;
        shop_home_info_span = 2131492907;
        shop_home_map_zoom_level = 2131492908;
        shop_home_max_span_size = 2131492909;
        vespa_grid_layout_max_span = 2131492949;
        vespa_listing_card_span = 2131492951;
    }
}
