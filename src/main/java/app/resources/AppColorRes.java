/*
 * Maps colour names to the app's colour resource ids so callers reach them through this class
 * rather than R; it holds only static constants.
 */
package app.resources;

import com.etsy.android.soe.R;

/**
 * Colour resource ids by name.
 */
public final class AppColorRes {
    /**
     * Each value is a resource id, not an ARGB colour; resolve it with ContextCompat.getColor or
     * Resources.getColor before drawing with it.
     */
    public static final int clg_color_black = R.color.clg_color_black;
    public static final int clg_color_brick = R.color.clg_color_brick;
    public static final int clg_color_charcoal = R.color.clg_color_charcoal;
    public static final int clg_color_slime = R.color.clg_color_slime;
    public static final int clg_color_white = R.color.clg_color_white;
    public static final int favorite_btn_red_color = R.color.favorite_btn_red_color;
    public static final int light_grey = R.color.light_grey;
    public static final int navigation_view_bg = R.color.navigation_view_bg;
    public static final int navigation_view_item_color = R.color.navigation_view_item_color;
    public static final int orange = R.color.orange;
    public static final int sk_bg_transparency = R.color.sk_bg_transparency;
    public static final int sk_gray_50 = R.color.sk_gray_50;
    public static final int sk_gray_60 = R.color.sk_gray_60;
    public static final int sk_orange_30 = R.color.sk_orange_30;
    public static final int transparent = R.color.transparent;

    /**
     * Private so the class is never instantiated.
     */
    private AppColorRes() {
    }
}
