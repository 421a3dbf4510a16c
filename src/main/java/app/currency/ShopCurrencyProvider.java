package app.currency;

import app.etsy.di.LocalBroadcastHolder;
import app.factories.LocaleProvider;
import app.factories.LocaleUpdateStream;
import app.log.Logger;
import p.h.a.d.p0.y.timing.GraphiteClient;
import p.h.a.d.j1.prefs.PreferencesProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the ShopCurrency, a new instance on every get(); of its dependencies
 * the shop currency needs only the context the preferences provider holds.
 */
public final class ShopCurrencyProvider implements Factory {
    public final Provider<LocaleProvider> localeProvider;
    public final Provider<LocalBroadcastHolder> localBroadcastHolder;
    public final Provider<Logger> logger;
    public final Provider<GraphiteClient> graphiteClient;
    public final Provider<LocaleUpdateStream> localeUpdateStream;
    public final Provider<PreferencesProvider> preferencesProvider;

    public ShopCurrencyProvider(Provider<LocaleProvider> localeProvider, Provider<LocalBroadcastHolder> localBroadcastHolder, Provider<Logger> logger, Provider<GraphiteClient> graphiteClient, Provider<LocaleUpdateStream> localeUpdateStream, Provider<PreferencesProvider> preferencesProvider) {
        this.localeProvider = localeProvider;
        this.localBroadcastHolder = localBroadcastHolder;
        this.logger = logger;
        this.graphiteClient = graphiteClient;
        this.localeUpdateStream = localeUpdateStream;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get() {
        // Only the preferences provider is resolved; a provider that fails stops construction.
        return new ShopCurrency(preferencesProvider.get().getContext());
    }
}
