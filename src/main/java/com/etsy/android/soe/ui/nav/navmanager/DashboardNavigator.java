package com.etsy.android.soe.ui.nav.navmanager;

/**
 * What the dashboard needs to know about how the user comes back to it. The in-person payment
 * screens mark, as they close, that the user is returning from them.
 */
public final class DashboardNavigator {

    private static DashboardNavigator instance;

    /** Set when an in-person payment screen closes. */
    public volatile boolean returningFromIpp;

    private DashboardNavigator() {
    }

    public static synchronized DashboardNavigator getInstance() {
        if (instance == null) {
            instance = new DashboardNavigator();
        }
        return instance;
    }

    public void setReturningFromIpp(boolean returningFromIpp) {
        this.returningFromIpp = returningFromIpp;
    }
}
