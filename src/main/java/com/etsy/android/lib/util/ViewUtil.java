package com.etsy.android.lib.util;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Small view helpers.
 */
public final class ViewUtil {

    private ViewUtil() {
    }

    /**
     * Gives the view the drawable as its background; null removes the background.
     */
    public static void setBackground(View view, Drawable background) {
        view.setBackground(background);
    }
}
