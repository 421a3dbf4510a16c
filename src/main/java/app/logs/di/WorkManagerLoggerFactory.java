/*
 * Supplies an ElkLogDependencies built from the injected ConfigMap and WorkManager. Both providers
 * are read again on every get(), and the new object passes through the same null check as the
 * other provider factories.
 */
package app.logs.di;

import app.config.ConfigMap;

import app.elk.ElkLogDependencies;

import androidx.work.WorkManager;

public final class WorkManagerLoggerFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<ConfigMap> configMapProvider;
    public final MetricsHelper module;
    public final javax.inject.Provider<WorkManager> workManagerProvider;

    public WorkManagerLoggerFactory(MetricsHelper module2, javax.inject.Provider<ConfigMap> provider, javax.inject.Provider<WorkManager> provider2) {
        this.module = module2;
        this.configMapProvider = provider;
        this.workManagerProvider = provider2;
    }

    @Override
    public Object get() {
        // Returns a new ElkLogDependencies, not a logger, on each call, config map before the WorkManager
        // value.
        ElkLogDependencies dependencies = new ElkLogDependencies(this.configMapProvider.get(), this.workManagerProvider.get());
        // This check cannot fail, since a newly constructed object is never null.
        dagger.internal.Preconditions.checkNotNull(dependencies, "Cannot return null from a non-@Nullable @Provides method");
        return dependencies;
    }
}
