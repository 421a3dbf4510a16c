package app.common.util;

import android.view.View;

import app.log.AnalyticsTracker;

/**
 * Helpers for views.
 */
public final class ViewHelpers {

    /** The application's own tracker, which events from views are recorded on. */
    private static final AnalyticsTracker APP_TRACKER = new AnalyticsTracker("app");

    private ViewHelpers() {
    }

    /** The tracker for events from view: the application's tracker (never null). */
    public static AnalyticsTracker getTrackerForView(View view) {
        return APP_TRACKER;
    }
}
