package app.analytics.di;

import app.config.ConfigMap;

import n.f0.p_2;

public final class EventLoggerFactory implements q.b.b {
    public final t.a.a<ConfigMap> configMapProvider;
    public final t.a.a<p_2> workManagerProvider;

    public EventLoggerFactory(t.a.a<ConfigMap> provider, t.a.a<p_2> provider2) {
        this.configMapProvider = provider;
        this.workManagerProvider = provider2;
    }

    @Override
    public Object get() {
        // Each call asks both providers again and builds a new EventLogger, config map before the
        // p_2 value.
        return new EventLogger(this.configMapProvider.get(), this.workManagerProvider.get());
    }
}
