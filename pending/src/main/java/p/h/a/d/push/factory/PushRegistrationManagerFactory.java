package p.h.a.d.push.factory;

import app.config.InstallInfo;
import app.log.Logger;
import p.h.a.d.p0.y.timing.GraphiteClient;
import app.network.config.ConfiguredV2MoshiRetrofit;
import app.convo.factory.SchedulerProvider;

import q.b.b;

import t.a.a;

/**
 * Builds a PushRegistrationManager from the V2 Moshi Retrofit wrapper, PushRegistrationRetry,
 * GraphiteClient, Logger, InstallInfo and SchedulerProvider.
 */
public final class PushRegistrationManagerFactory implements b {
    public final a<ConfiguredV2MoshiRetrofit> contextProvider;
    public final a<GraphiteClient> profileProvider;
    public final a<Logger> repositoryProvider;
    public final a<InstallInfo> settingsProvider;
    public final a<PushRegistrationRetry> analyticsProvider;
    public final a<SchedulerProvider> helperProvider;

    public PushRegistrationManagerFactory(a<ConfiguredV2MoshiRetrofit> contextProvider, a<PushRegistrationRetry> analyticsProvider, a<GraphiteClient> profileProvider, a<Logger> repositoryProvider, a<InstallInfo> settingsProvider, a<SchedulerProvider> helperProvider) {
        this.contextProvider = contextProvider;
        this.analyticsProvider = analyticsProvider;
        this.profileProvider = profileProvider;
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
        this.helperProvider = helperProvider;
    }

    @Override
    public Object get() {
        a<ConfiguredV2MoshiRetrofit> contextProvider = this.contextProvider;
        a<PushRegistrationRetry> analyticsProvider = this.analyticsProvider;
        a<GraphiteClient> profileProvider = this.profileProvider;
        a<Logger> repositoryProvider = this.repositoryProvider;
        a<InstallInfo> settingsProvider = this.settingsProvider;
        a<SchedulerProvider> helperProvider = this.helperProvider;
        // The constructor order is ConfiguredV2MoshiRetrofit, PushRegistrationRetry,
        // GraphiteClient, Logger, InstallInfo, SchedulerProvider. The field names do not follow
        // these types. A new manager is built on every get().
        return new PushRegistrationManager(contextProvider.get(), analyticsProvider.get(), profileProvider.get(), repositoryProvider.get(), settingsProvider.get(), helperProvider.get());
    }
}
