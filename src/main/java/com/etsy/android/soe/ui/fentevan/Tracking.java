package com.etsy.android.soe.ui.fentevan;

/**
 * Names the listing manager logs its navigation under.
 */
public final class Tracking {
    /** The referrer of screens opened from the listings tab. */
    public static final String NAV_REFERRER_TAB_LISTINGS = "tab_listings";

    private Tracking() {
    }
}
