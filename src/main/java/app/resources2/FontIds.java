/*
 * Seven compile-time int constants that javac copies into every reader, running consecutively from
 * 2131296256 to 2131296262 in name order.
 */
package app.resources2;

/**
 * Font resource ids.
 */
public final class FontIds {
    public static final int clg_typeface_bold = 2131296256;
    public static final int clg_typeface_guardian = 2131296257;
    public static final int clg_typeface_normal = 2131296258;
    public static final int graphik_medium_web = 2131296259;
    public static final int graphik_regular_web = 2131296260;
    public static final int guardian_egyptian_app_light = 2131296261;
    public static final int null_ = 2131296262;
}
