/*
 * Dagger factory for PushRegistrationManager. It combines the configured Retrofit, a
 * PushRegistrationRetry, GraphiteClient, Logger, InstallInfo and SchedulerProvider from six
 * providers. The manager it returns is what PushRegistrationFactory receives through its
 * analyticsProvider.
 */
package p.h.a.d.push.factory;

import app.config.InstallInfo;
import app.log.Logger;
import p.h.a.d.p0.y.timing.GraphiteClient;
import app.network.config.ConfiguredV2MoshiRetrofit;
import app.convo.factory.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushRegistrationManagerFactory implements Factory {
    public final Provider<ConfiguredV2MoshiRetrofit> retrofitProvider;
    public final Provider<GraphiteClient> graphiteProvider;
    public final Provider<Logger> loggerProvider;
    public final Provider<InstallInfo> installInfoProvider;
    public final Provider<PushRegistrationRetry> retryProvider;
    public final Provider<SchedulerProvider> schedulerProvider;

    /**
     * Parameters follow the same order as the PushRegistrationManager constructor call in get():
     * Retrofit, retry, GraphiteClient, Logger, InstallInfo, then SchedulerProvider.
     */
    public PushRegistrationManagerFactory(Provider<ConfiguredV2MoshiRetrofit> retrofitProvider, Provider<PushRegistrationRetry> retryProvider, Provider<GraphiteClient> graphiteProvider, Provider<Logger> loggerProvider, Provider<InstallInfo> installInfoProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.retrofitProvider = retrofitProvider;
        this.retryProvider = retryProvider;
        this.graphiteProvider = graphiteProvider;
        this.loggerProvider = loggerProvider;
        this.installInfoProvider = installInfoProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Each provider is asked exactly once per call, from left to right. An exception from any of
     * them propagates out of get() and no manager is returned.
     */
    @Override
    public Object get() {
        // A new manager is built on every get().
        return new PushRegistrationManager(retrofitProvider.get(), retryProvider.get(), graphiteProvider.get(), loggerProvider.get(), installInfoProvider.get(), schedulerProvider.get());
    }
}
