package com.etsy.android.uikit.util;

import android.content.Context;

import app.data.util.DeviceUtils;

/**
 * The screen class a layout is chosen for, read from the given context's configuration when
 * asked: tablet or phone, landscape or portrait, large layout or not.
 */
public class TabConfig {

    private final Context context;

    public TabConfig(Context context) {
        this.context = context;
    }

    public boolean isTablet() {
        return DeviceUtils.isTablet(context);
    }

    public boolean isTabletLandscape() {
        return isTablet() && DeviceUtils.isLandscape(context);
    }

    public boolean isTabletPortrait() {
        return isTablet() && !DeviceUtils.isLandscape(context);
    }

    /** A large or extra-large screen layout. */
    public boolean isLargeLayout() {
        return DeviceUtils.isLargeScreen(context);
    }
}
