/*
 * Supplies the ConfigMap held in the configProvider field of the AnalyticsTracker2 that its
 * provider returns. No new config is built: the tracker's own instance is handed out.
 */
package app.di.network;

import app.config.ConfigMap;
import app.log.AnalyticsTracker2;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ActivityDataProvider implements Factory {
    public final ActivityModule module;
    public final Provider<AnalyticsTracker2> analyticsTrackerProvider;

    public ActivityDataProvider(ActivityModule module, Provider<AnalyticsTracker2> analyticsTrackerProvider) {
        this.module = module;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    /**
     * A null module throws NullPointerException. A null tracker throws on the field read, and a
     * tracker whose configProvider is null fails the Preconditions check instead of yielding null.
     */
    public static ConfigMap provideNavigationData(ActivityModule activityModule, AnalyticsTracker2 analyticsTracker) {
        // the module instance is required
        if (activityModule != null) {
            ConfigMap configReader = analyticsTracker.configProvider;
            Preconditions.checkNotNull(configReader, "Cannot return null from a non-@Nullable @Provides method");
            return configReader;
        }
        throw null;
    }

    @Override
    public Object get() {
        return provideNavigationData(module, analyticsTrackerProvider.get());
    }
}
