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
 * Builds a new OAuthSessionManager on every get(). Field names do not follow the held types, so
 * the constructor's argument order is what matters.
 */
public final class OAuthSessionManagerFactory implements Factory {
    public final Provider<Logger> authStoreProvider;
    public final Provider<InstallInfo> sessionProvider;
    public final Provider<GraphiteClient> loggerProvider;
    public final Provider<LocaleProvider> interceptorProvider;
    public final Provider<ShippingEmpty> localeProvider;
    public final Provider<ApiConfig> oauthServiceProvider;
    public final Provider<ConfiguredV3Okhttp> settingsProvider;
    public final Provider<AccountInfoStore> preferencesProvider;
    public final Provider<EpochProvider> requestServiceProvider;
    public final Provider<SchedulerProvider> tokenStoreProvider;

    public OAuthSessionManagerFactory(Provider<InstallInfo> provider, Provider<Logger> provider2, Provider<GraphiteClient> provider3, Provider<LocaleProvider> provider4, Provider<ApiConfig> provider5, Provider<ShippingEmpty> provider6, Provider<ConfiguredV3Okhttp> provider7, Provider<AccountInfoStore> provider8, Provider<EpochProvider> provider9, Provider<SchedulerProvider> provider10) {
        this.sessionProvider = provider;
        this.authStoreProvider = provider2;
        this.loggerProvider = provider3;
        this.interceptorProvider = provider4;
        this.oauthServiceProvider = provider5;
        this.localeProvider = provider6;
        this.settingsProvider = provider7;
        this.preferencesProvider = provider8;
        this.requestServiceProvider = provider9;
        this.tokenStoreProvider = provider10;
    }

    @Override
    public Object get() {
        // The constructor already loads the stored token. It runs before requestService and
        // tokenStore are set, so it cannot use them.
        OAuthSessionManager oAuthSessionManager = new OAuthSessionManager(this.sessionProvider.get(), this.authStoreProvider.get(), this.loggerProvider.get(), this.interceptorProvider.get(), this.oauthServiceProvider.get(), this.localeProvider.get(), this.settingsProvider.get(), this.preferencesProvider.get());
        OAuthSessionManager oAuthSessionManager2 = oAuthSessionManager;
        // Both fields must be assigned before the manager is handed out, because xAuthLogin's
        // timestamp retry reads them.
        oAuthSessionManager2.requestService = this.requestServiceProvider.get();
        oAuthSessionManager2.tokenStore = this.tokenStoreProvider.get();
        return oAuthSessionManager;
    }
}
