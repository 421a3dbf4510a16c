package app.resources;

import com.etsy.android.soe.R;

/**
 * Colour resource ids by name.
 */
public final class AppColorRes {
    public static final int clg_color_black = R.color.clg_color_black;

    private AppColorRes() {
    }
}
