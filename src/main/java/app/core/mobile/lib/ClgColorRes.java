package app.core.mobile.lib;

import com.etsy.android.soe.R;

/**
 * Colour theme attribute ids by name, resolved against the current theme.
 */
public final class ClgColorRes {
    public static final int clg_color_bg_primary = R.attr.clg_color_bg_primary;
    public static final int clg_color_bg_secondary = R.attr.clg_color_bg_secondary;
    public static final int clg_color_text_primary = R.attr.clg_color_text_primary;

    private ClgColorRes() {
    }
}
