package com.etsy.android.soe.ui.core;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * Set-up the full-screen image and video viewers need before their views are inflated: their
 * close, share and flag icons are vector drawables, which older platforms can only inflate from
 * resources with AppCompat's vector support turned on. Calling it again changes nothing.
 */
public final class ImageViewerSetup {

    private ImageViewerSetup() {
    }

    /** Turns on the vector support before the video viewer shows. */
    public static void init() {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /** Turns on the vector support before the image viewer shows. */
    public static void apply() {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
}
