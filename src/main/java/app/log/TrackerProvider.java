package app.log;

import android.content.Context;

import app.config.ConfigMap;
import app.logs.factory.PerformanceTracker;

/**
 * A screen part that is tracked: it has a name, a place among the trackers above it, and the
 * trackers and config its events are recorded with.
 */
public interface TrackerProvider {

    /** The nearest tracked screen part above this one, or null at the top. */
    TrackerProvider getParentTracker();

    /** The names from the top tracker down to this one. */
    String getTrackingPath();

    String getTrackingName();

    ConfigMap getConfigMap();

    Context getTrackingContext();

    AnalyticsTracker2 getAnalyticsTracker();

    /** The tracker named after this screen part, that its events are recorded under. */
    AnalyticsTracker getTracker();

    PerformanceTracker getPerformanceTracker();
}
