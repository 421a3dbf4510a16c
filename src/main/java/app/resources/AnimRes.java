/*
 * Holds int identifiers as public static final fields, read by name elsewhere; the class has no
 * logic. Together the values fill 2130771968 to 2130772046 with no gaps or repeats, rising in the
 * same order as the alphabetically sorted names. 31 fields are blank finals assigned in the static
 * block; the rest are set by literal initializers, and that split decides how other classes read
 * them.
 */
package app.resources;

/**
 * Final, with only static members, so callers read the fields straight off the class and no member
 * needs an instance.
 */
public final class AnimRes {
    /**
     * A field initialized with a literal like this is a compile-time constant: the compiler copies
     * the number into each class that reads it, so changing a value here means recompiling those
     * readers, and such fields may serve as switch case labels or annotation values.
     */
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    /**
     * Blank final with no initializer, so it is not a compile-time constant: readers fetch it at
     * run time, which first triggers this class's static block, and it cannot be a case label. Its
     * value, 2130771980, is assigned below and fills the slot between abc_tooltip_exit
     * (2130771979) and the next field (2130771981).
     */
    public static final int bottom_nav_fade_out;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771981;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771982;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771983;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771984;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771985;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771986;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771987;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771988;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771989;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771990;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771991;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771992;
    public static final int design_bottom_sheet_slide_in = 2130771993;
    public static final int design_bottom_sheet_slide_out = 2130771994;
    public static final int design_snackbar_in = 2130771995;
    public static final int design_snackbar_out = 2130771996;
    public static final int dialog_bottom_enter = 2130771997;
    public static final int dialog_bottom_enter_overshoot_low_tension = 2130771998;
    public static final int dialog_bottom_exit = 2130771999;
    public static final int dialog_enter_default = 2130772000;
    public static final int dialog_top_enter = 2130772001;
    public static final int dialog_top_exit = 2130772002;
    public static final int enter_from_left = 2130772003;
    public static final int enter_from_right = 2130772004;
    public static final int exit_to_left = 2130772005;
    public static final int exit_to_right = 2130772006;
    /**
     * fade_in and fade_out get 2130772007 and 2130772008 in the static block, directly after
     * exit_to_right (2130772006).
     */
    public static final int fade_in;
    public static final int fade_out;
    public static final int fragment_fast_out_extra_slow_in = 2130772009;
    public static final int mtrl_bottom_sheet_slide_in = 2130772010;
    public static final int mtrl_bottom_sheet_slide_out = 2130772011;
    public static final int mtrl_card_lowers_interpolator = 2130772012;
    /**
     * The 28 nav_ fields from here to nav_top_zoom_exit are blank finals holding the consecutive
     * run 2130772013 to 2130772040, which starts right after mtrl_card_lowers_interpolator
     * (2130772012).
     */
    public static final int nav_bottom_enter;
    public static final int nav_bottom_exit;
    public static final int nav_bottom_zoom_enter;
    public static final int nav_bottom_zoom_exit;
    public static final int nav_empty;
    public static final int nav_fade_in;
    public static final int nav_fade_out;
    public static final int nav_frag_bottom_enter;
    public static final int nav_frag_bottom_exit;
    public static final int nav_frag_bottom_over_none;
    public static final int nav_frag_bottom_pop_enter;
    public static final int nav_frag_bottom_pop_exit;
    public static final int nav_frag_right_enter;
    public static final int nav_frag_right_exit;
    public static final int nav_frag_right_pop_enter;
    public static final int nav_frag_right_pop_exit;
    public static final int nav_none;
    public static final int nav_top_enter_bottom;
    public static final int nav_top_enter_default;
    public static final int nav_top_enter_left;
    public static final int nav_top_enter_pop;
    public static final int nav_top_enter_right;
    public static final int nav_top_exit_bottom;
    public static final int nav_top_exit_default;
    public static final int nav_top_exit_pop;
    public static final int nav_top_exit_right;
    public static final int nav_top_zoom_enter;
    public static final int nav_top_zoom_exit;
    /**
     * The name null_ is usable where plain null is not, since null is a literal in Java and cannot
     * serve as an identifier; its value 2130772041 follows straight on from nav_top_zoom_exit.
     */
    public static final int null_ = 2130772041;
    public static final int overshoot_interpolator_low_tension = 2130772042;
    public static final int popup_enter = 2130772043;
    public static final int popup_exit = 2130772044;
    public static final int slide_in_top = 2130772045;
    public static final int slide_out_down = 2130772046;

    static {
        // Java requires each blank final above to be assigned exactly once here; dropping an
        // assignment, adding a second, or also giving the field an initializer fails to compile.
        // The block runs once, when the class is first initialized.
        bottom_nav_fade_out = 2130771980;
        fade_in = 2130772007;
        fade_out = 2130772008;
        nav_bottom_enter = 2130772013;
        nav_bottom_exit = 2130772014;
        nav_bottom_zoom_enter = 2130772015;
        nav_bottom_zoom_exit = 2130772016;
        nav_empty = 2130772017;
        nav_fade_in = 2130772018;
        nav_fade_out = 2130772019;
        nav_frag_bottom_enter = 2130772020;
        nav_frag_bottom_exit = 2130772021;
        nav_frag_bottom_over_none = 2130772022;
        nav_frag_bottom_pop_enter = 2130772023;
        nav_frag_bottom_pop_exit = 2130772024;
        nav_frag_right_enter = 2130772025;
        nav_frag_right_exit = 2130772026;
        nav_frag_right_pop_enter = 2130772027;
        nav_frag_right_pop_exit = 2130772028;
        nav_none = 2130772029;
        nav_top_enter_bottom = 2130772030;
        nav_top_enter_default = 2130772031;
        nav_top_enter_left = 2130772032;
        nav_top_enter_pop = 2130772033;
        nav_top_enter_right = 2130772034;
        nav_top_exit_bottom = 2130772035;
        nav_top_exit_default = 2130772036;
        nav_top_exit_pop = 2130772037;
        nav_top_exit_right = 2130772038;
        nav_top_zoom_enter = 2130772039;
        nav_top_zoom_exit = 2130772040;
    }
}
