/*
 * Holds a second set of dimension resource ids as static constants; each is an id to resolve
 * through Resources, not a pixel size.
 */
package app.resources2;

import com.etsy.android.soe.R;

/**
 * Dimension resource ids by name.
 */
public final class DimenResources {
    public static final int atom_alert_anchor_height = R.dimen.atom_alert_anchor_height;
    public static final int atom_alert_anchor_offset = R.dimen.atom_alert_anchor_offset;
    public static final int atom_alert_anchor_width = R.dimen.atom_alert_anchor_width;
    public static final int atom_alert_bg_corner_radius = R.dimen.atom_alert_bg_corner_radius;
    public static final int clg_space_16 = R.dimen.clg_space_16;
    public static final int sk_page_indicator_circle_radius = R.dimen.sk_page_indicator_circle_radius;
    public static final int tabs_badge_size = R.dimen.tabs_badge_size;

    /**
     * The private constructor keeps the class from being instantiated.
     */
    private DimenResources() {
    }
}
