/*
 * Supplies an AnalyticsTracker2 built from the tracking activity that activityProvider returns.
 * get() routes through the static provideActivityData, so the same construction can also be called
 * without a Factory instance, and each call builds a new tracker.
 */
package app.di.network;

import android.content.Intent;

import app.log.AnalyticsTracker2;
import com.etsy.android.uikit.nav.TrackingBaseActivity;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ActivityTrackingDataProvider implements Factory {
    public final ActivityModule module;
    public final Provider<TrackingBaseActivity> activityProvider;

    public ActivityTrackingDataProvider(ActivityModule module, Provider<TrackingBaseActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    /**
     * The tracker is built from the activity's launch intent: with an intent it uses that intent's
     * extras, and without one it uses the activity alone. A null module throws
     * NullPointerException before the activity is read.
     */
    public static AnalyticsTracker2 provideActivityData(ActivityModule activityModule, TrackingBaseActivity activity) {
        // the module instance is required
        if (activityModule != null) {
            Intent intent = activity.getIntent();
            AnalyticsTracker2 tracker = intent != null ? AnalyticsTracker2.fromActivityExtras(activity, true, intent.getExtras()) : AnalyticsTracker2.fromActivity(activity, true);
            Preconditions.checkNotNull(tracker, "Cannot return null from a non-@Nullable @Provides method");
            return tracker;
        }
        throw null;
    }

    @Override
    public Object get() {
        return provideActivityData(module, activityProvider.get());
    }
}
