package com.etsy.android.soe.ui.nav.navmanager;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.etsy.android.soe.ui.dashboard.MainActivity;

import app.dashboard.DashboardDestination;
import app.ui.nav.Navigator;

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

    /**
     * Opens the dashboard on its stats destination from activity; section is the kind of stats to
     * show there (0 page views, 1 favorites, 3 revenue), passed on as the "stats_section" extra.
     */
    public void showStatsTab(FragmentActivity activity, int section) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("dashboard_content", DashboardDestination.Stats.INSTANCE.getRouteName());
        intent.putExtra("stats_section", section);
        Navigator.createActivityNavigator(activity).navigate(intent);
    }
}
