package app.analytics.di;

import app.log.AnalyticsLogDatabaseHelper;

public final class AnalyticsLogDatabaseHelperFactory implements q.b.b {
    public final BeaconUtil module;

    public AnalyticsLogDatabaseHelperFactory(BeaconUtil module2) {
        this.module = module2;
    }

    @Override
    public Object get() {
        // This factory builds nothing itself; it hands back whatever getInstance returns on each
        // call.
        AnalyticsLogDatabaseHelper helper = AnalyticsLogDatabaseHelper.getInstance();
        p.l.a.c.d.l.s.a.j(helper, "Cannot return null from a non-@Nullable @Provides method");
        return helper;
    }
}
