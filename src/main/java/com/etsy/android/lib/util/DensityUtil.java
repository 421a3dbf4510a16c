package com.etsy.android.lib.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Screen measures in pixels.
 */
public final class DensityUtil {

    private final Context context;

    private DensityUtil() {
        this.context = null;
    }

    /** Measures of the given context's screen, read when asked. */
    public DensityUtil(Context context) {
        this.context = context;
    }

    /** The width of the screen of the context given at construction. */
    public int getScreenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The height of the action bar in the context's theme; 0 when the theme has none. */
    public static int getActionBarHeight(Context context) {
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            return TypedValue.complexToDimensionPixelSize(typedValue.data, context.getResources().getDisplayMetrics());
        }
        return 0;
    }

    /** The height of the action bar of the platform's default theme, read from the resources. */
    public static int getActionBarHeight(Resources resources) {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = resources.newTheme();
        theme.applyStyle(android.R.style.Theme_Material_Light, true);
        if (theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            return TypedValue.complexToDimensionPixelSize(typedValue.data, resources.getDisplayMetrics());
        }
        return 0;
    }

    /** The height of the screen. */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
