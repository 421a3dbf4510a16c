package app.resources2;

/**
 * Dimension ids. button_animate_scale is assigned in the static block, so callers don't inline it.
 */
public final class DimenIds {
    public static final int button_animate_scale;
    public static final int standalone_badge = 2132148228;
    public static final int standalone_badge_gravity_bottom_end = 2132148229;
    public static final int standalone_badge_gravity_bottom_start = 2132148230;
    public static final int standalone_badge_gravity_top_start = 2132148231;
    public static final int standalone_badge_offset = 2132148232;

    // Assigned at class init, so this id is not a compile-time constant.
    static {
        button_animate_scale = 2132148225;
    }
}
