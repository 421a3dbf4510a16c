/*
 * Holds a second set of colour resource ids as static constants; some names, such as
 * clg_color_black, also appear in the other colour holder and resolve to the same R.color id.
 */
package app.resources2;

import com.etsy.android.soe.R;

/**
 * Colour resource ids by name.
 */
public final class ColorResources {
    public static final int blue = R.color.blue;
    public static final int white = R.color.white;
    public static final int clg_color_black = R.color.clg_color_black;
    public static final int clg_color_white = R.color.clg_color_white;
    public static final int clg_color_beeswax_light = R.color.clg_color_beeswax_light;
    public static final int sk_orange_20 = R.color.sk_orange_20;
    public static final int sk_page_indicator_circle = R.color.sk_page_indicator_circle;
    public static final int sk_page_indicator_circle_selected = R.color.sk_page_indicator_circle_selected;

    private ColorResources() {
    }
}
