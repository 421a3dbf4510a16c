package com.etsy.android.lib.util;

import android.os.Build;

import app.log.DebugFlags;

/**
 * Questions about the Android version the app runs on and the kind of build it is.
 */
public final class VersionUtil {

    private VersionUtil() {
    }

    /**
     * Android 3.0 (API 11) or later.
     */
    public static boolean hasHoneycomb() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    /**
     * Android 4.3 (API 18) or later.
     */
    public static boolean hasJellyBeanMr2() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
    }

    /**
     * A development build, one with the app's debug flags on.
     */
    public static boolean isDevVersion() {
        return DebugFlags.isDebug();
    }
}
