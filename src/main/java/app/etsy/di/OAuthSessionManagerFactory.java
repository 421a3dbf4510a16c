/*
 * Dagger factory that builds an OAuthSessionManager in two steps. It first calls the constructor
 * with eight provided dependencies, then sets requestService and tokenStore from the remaining two
 * providers. Because those two are assigned only after the constructor returns, constructor code
 * cannot use them. Both are set before get() returns the object, and xAuthLogin's timestamp retry
 * relies on them.
 */
package app.etsy.di;

import p.h.a.d.account.AccountInfoStore;
import app.address.factory.ApiConfig;
import app.config.InstallInfo;
import app.convo.factory.SchedulerProvider;
import app.data.util.ShippingEmpty;
import app.factories.LocaleProvider;
import app.log.Logger;
import p.h.a.d.p0.y.timing.GraphiteClient;
import app.network.config.ConfiguredV3Okhttp;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new OAuthSessionManager on every get().
 */
public final class OAuthSessionManagerFactory implements Factory {
    public final Provider<Logger> loggerProvider;
    public final Provider<InstallInfo> installInfoProvider;
    public final Provider<GraphiteClient> graphiteProvider;
    public final Provider<LocaleProvider> localeProviderProvider;
    public final Provider<ShippingEmpty> systemTimeProvider;
    public final Provider<ApiConfig> apiConfigProvider;
    public final Provider<ConfiguredV3Okhttp> v3OkhttpProvider;
    public final Provider<AccountInfoStore> accountInfoStoreProvider;
    public final Provider<EpochProvider> epochProviderProvider;
    public final Provider<SchedulerProvider> schedulerProvider;

    /**
     * Parameter order here matches the OAuthSessionManager constructor (InstallInfo before
     * Logger), and get() follows that order, although the fields are declared in a different
     * order.
     */
    public OAuthSessionManagerFactory(Provider<InstallInfo> installInfoProvider, Provider<Logger> loggerProvider, Provider<GraphiteClient> graphiteProvider, Provider<LocaleProvider> localeProviderProvider, Provider<ApiConfig> apiConfigProvider, Provider<ShippingEmpty> systemTimeProvider, Provider<ConfiguredV3Okhttp> v3OkhttpProvider, Provider<AccountInfoStore> accountInfoStoreProvider, Provider<EpochProvider> epochProviderProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.installInfoProvider = installInfoProvider;
        this.loggerProvider = loggerProvider;
        this.graphiteProvider = graphiteProvider;
        this.localeProviderProvider = localeProviderProvider;
        this.apiConfigProvider = apiConfigProvider;
        this.systemTimeProvider = systemTimeProvider;
        this.v3OkhttpProvider = v3OkhttpProvider;
        this.accountInfoStoreProvider = accountInfoStoreProvider;
        this.epochProviderProvider = epochProviderProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        OAuthSessionManager oAuthSessionManager = new OAuthSessionManager(this.installInfoProvider.get(), this.loggerProvider.get(), this.graphiteProvider.get(), this.localeProviderProvider.get(), this.apiConfigProvider.get(), this.systemTimeProvider.get(), this.v3OkhttpProvider.get(), this.accountInfoStoreProvider.get());
        // EpochProvider serves the server-time request and SchedulerProvider its io scheduler; if
        // either were left unset, a timestamp_refused login would throw when it reached them.
        oAuthSessionManager.requestService = this.epochProviderProvider.get();
        oAuthSessionManager.tokenStore = this.schedulerProvider.get();
        return oAuthSessionManager;
    }
}
