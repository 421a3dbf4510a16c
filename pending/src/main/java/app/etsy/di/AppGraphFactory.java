/*
 * Dagger factory that builds a new Session from eighteen injected providers each time get() is
 * called. The constructor takes the providers in one fixed order and stores each in a field whose
 * name does not match its type. It is the constructor's parameter order, not the field names, that
 * decides which dependency reaches which Session argument. get() resolves sixteen providers at
 * once and passes the retrofitProvider and eventBusProvider objects themselves to Session, so
 * Session decides when those two are resolved.
 */
package app.etsy.di;

import android.content.Context;

import app.config.ConfigMap;
import app.config.InstallInfo;
import app.convo.factory.SchedulerProvider;
import app.core.di.work.FeatureProvider;
import app.currency.CurrencyProvider;
import app.data.util.ShippingEmpty;
import app.factories.LocaleProvider;
import p.h.a.d.hooks.BundleHolder;
import app.log.Logger;
import p.h.a.d.p0.y.timing.GraphiteClient;
import app.network.config.ConfiguredV3Okhttp;
import app.network.config.NetworkMonitor;
import app.session.api.SessionApi;
import app.timezone.di.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppGraphFactory implements Factory {
    public final Provider<InstallInfo> accountProvider;
    public final Provider<ConfigMap> adsProvider;
    public final Provider<GraphiteClient> analyticsProvider;
    public final Provider<NetworkMonitor> cacheProvider;
    public final Provider<Context> contextProvider;
    public final Provider<CurrencyProvider> cryptoProvider;
    public final Provider<UserPreferences> deviceProvider;
    public final Provider<FeatureProvider> eventBusProvider;
    public final Provider<SchedulerProvider> featureProvider;
    public final Provider<LocaleProvider> imageLoaderProvider;
    public final Provider<ShippingEmpty> localeProvider;
    public final Provider<Logger> networkProvider;
    public final Provider<ConfiguredV3Okhttp> oauthProvider;
    public final Provider<OAuthSessionManager> preferencesProvider;
    public final Provider<VolleyRequestManager> retrofitProvider;
    public final Provider<SessionListener> sessionListenerProvider;
    public final Provider<SessionApi> sessionProvider;
    public final Provider<BundleHolder> trackerProvider;

    /**
     * Each parameter goes to the field of its own type despite the names: for example provider5
     * (Logger) is stored in networkProvider and provider12 (OAuthSessionManager) in
     * preferencesProvider.
     */
    public AppGraphFactory(Provider<Context> provider, Provider<SessionListener> provider2, Provider<UserPreferences> provider3, Provider<InstallInfo> provider4, Provider<Logger> provider5, Provider<GraphiteClient> provider6, Provider<LocaleProvider> provider7, Provider<ConfigMap> provider8, Provider<ShippingEmpty> provider9, Provider<ConfiguredV3Okhttp> provider10, Provider<CurrencyProvider> provider11, Provider<OAuthSessionManager> provider12, Provider<NetworkMonitor> provider13, Provider<SchedulerProvider> provider14, Provider<VolleyRequestManager> provider15, Provider<FeatureProvider> provider16, Provider<SessionApi> provider17, Provider<BundleHolder> provider18) {
        this.contextProvider = provider;
        this.sessionListenerProvider = provider2;
        this.deviceProvider = provider3;
        this.accountProvider = provider4;
        this.networkProvider = provider5;
        this.analyticsProvider = provider6;
        this.imageLoaderProvider = provider7;
        this.adsProvider = provider8;
        this.localeProvider = provider9;
        this.oauthProvider = provider10;
        this.cryptoProvider = provider11;
        this.preferencesProvider = provider12;
        this.cacheProvider = provider13;
        this.featureProvider = provider14;
        this.retrofitProvider = provider15;
        this.eventBusProvider = provider16;
        this.sessionProvider = provider17;
        this.trackerProvider = provider18;
    }

    @Override
    public Object get() {
        // Arguments follow the constructor's parameter order, not the field declaration order. The
        // two VolleyRequestManager and FeatureProvider providers are passed unresolved, so Session
        // receives Provider objects rather than instances.
        return new Session(this.contextProvider.get(), this.sessionListenerProvider.get(), this.deviceProvider.get(), this.accountProvider.get(), this.networkProvider.get(), this.analyticsProvider.get(), this.imageLoaderProvider.get(), this.adsProvider.get(), this.localeProvider.get(), this.oauthProvider.get(), this.cryptoProvider.get(), this.preferencesProvider.get(), this.cacheProvider.get(), this.featureProvider.get(), this.retrofitProvider, this.eventBusProvider, this.sessionProvider.get(), this.trackerProvider.get());
    }
}
