package app.analytics.di;

import app.config.ConfigMap;

import androidx.work.WorkManager;

public final class EventLoggerFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<ConfigMap> configMapProvider;
    public final javax.inject.Provider<WorkManager> workManagerProvider;

    public EventLoggerFactory(javax.inject.Provider<ConfigMap> provider, javax.inject.Provider<WorkManager> provider2) {
        this.configMapProvider = provider;
        this.workManagerProvider = provider2;
    }

    @Override
    public Object get() {
        // Each call asks both providers again and builds a new EventLogger, config map before the
        // WorkManager value.
        return new EventLogger(this.configMapProvider.get(), this.workManagerProvider.get());
    }
}
