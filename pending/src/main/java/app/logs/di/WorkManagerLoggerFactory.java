package app.logs.di;

import app.config.ConfigMap;

import app.elk.ElkLogDependencies;

import n.f0.p_2;

public final class WorkManagerLoggerFactory implements q.b.b {
    public final t.a.a<ConfigMap> configMapProvider;
    public final MetricsHelper module;
    public final t.a.a<p_2> workManagerProvider;

    public WorkManagerLoggerFactory(MetricsHelper module2, t.a.a<ConfigMap> provider, t.a.a<p_2> provider2) {
        this.module = module2;
        this.configMapProvider = provider;
        this.workManagerProvider = provider2;
    }

    @Override
    public Object get() {
        // Returns a new ElkLogDependencies, not a logger, on each call, config map before the p_2
        // value.
        ElkLogDependencies dependencies = new ElkLogDependencies(this.configMapProvider.get(), this.workManagerProvider.get());
        p.l.a.c.d.l.s.a.j(dependencies, "Cannot return null from a non-@Nullable @Provides method");
        return dependencies;
    }
}
