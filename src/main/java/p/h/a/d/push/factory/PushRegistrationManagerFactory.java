package p.h.a.d.push.factory;

import app.config.InstallInfo;
import app.log.Logger;
import p.h.a.d.p0.y.timing.GraphiteClient;
import app.network.config.ConfiguredV2MoshiRetrofit;
import app.convo.factory.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a PushRegistrationManager from the V2 Moshi Retrofit wrapper, PushRegistrationRetry,
 * GraphiteClient, Logger, InstallInfo and SchedulerProvider.
 */
public final class PushRegistrationManagerFactory implements Factory {
    public final Provider<ConfiguredV2MoshiRetrofit> contextProvider;
    public final Provider<GraphiteClient> profileProvider;
    public final Provider<Logger> repositoryProvider;
    public final Provider<InstallInfo> settingsProvider;
    public final Provider<PushRegistrationRetry> analyticsProvider;
    public final Provider<SchedulerProvider> helperProvider;

    public PushRegistrationManagerFactory(Provider<ConfiguredV2MoshiRetrofit> contextProvider, Provider<PushRegistrationRetry> analyticsProvider, Provider<GraphiteClient> profileProvider, Provider<Logger> repositoryProvider, Provider<InstallInfo> settingsProvider, Provider<SchedulerProvider> helperProvider) {
        this.contextProvider = contextProvider;
        this.analyticsProvider = analyticsProvider;
        this.profileProvider = profileProvider;
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
        this.helperProvider = helperProvider;
    }

    @Override
    public Object get() {
        Provider<ConfiguredV2MoshiRetrofit> contextProvider = this.contextProvider;
        Provider<PushRegistrationRetry> analyticsProvider = this.analyticsProvider;
        Provider<GraphiteClient> profileProvider = this.profileProvider;
        Provider<Logger> repositoryProvider = this.repositoryProvider;
        Provider<InstallInfo> settingsProvider = this.settingsProvider;
        Provider<SchedulerProvider> helperProvider = this.helperProvider;
        // The constructor order is ConfiguredV2MoshiRetrofit, PushRegistrationRetry,
        // GraphiteClient, Logger, InstallInfo, SchedulerProvider. The field names do not follow
        // these types. A new manager is built on every get().
        return new PushRegistrationManager(contextProvider.get(), analyticsProvider.get(), profileProvider.get(), repositoryProvider.get(), settingsProvider.get(), helperProvider.get());
    }
}
