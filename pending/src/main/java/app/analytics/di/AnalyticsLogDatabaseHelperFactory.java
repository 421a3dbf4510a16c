/*
 * Hands the injection graph the AnalyticsLogDatabaseHelper returned by its static getInstance(),
 * asking for it again on each get() call.
 */
package app.analytics.di;

import app.log.AnalyticsLogDatabaseHelper;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AnalyticsLogDatabaseHelperFactory implements Factory {
    public final BeaconUtil module;

    public AnalyticsLogDatabaseHelperFactory(BeaconUtil module2) {
        this.module = module2;
    }

    @Override
    public Object get() {
        AnalyticsLogDatabaseHelper helper = AnalyticsLogDatabaseHelper.getInstance();
        // A null from getInstance() fails here with a NullPointerException, not later where the
        // helper is used.
        Preconditions.checkNotNull(helper, "Cannot return null from a non-@Nullable @Provides method");
        return helper;
    }
}
