package app.shop.squarelocation;

import app.account.ShopPreferenceStore;
import app.log.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() call builds a new SquareSyncRepository from whatever the three providers return at
 * that moment.
 */
public final class SquareSyncRepositoryProvider implements Factory<SquareSyncRepository> {
    public final Provider<ShopPreferenceStore> sessionProvider;
    public final Provider<Logger> analyticsProvider;
    public final Provider<SquareEndpoint> locationProvider;

    public SquareSyncRepositoryProvider(Provider<ShopPreferenceStore> accountProvider,
                                          Provider<Logger> analyticsProvider, Provider<SquareEndpoint> locationProvider) {
        // The accountProvider argument is stored as sessionProvider; the names differ but it is
        // the same provider.
        this.sessionProvider = accountProvider;
        this.analyticsProvider = analyticsProvider;
        this.locationProvider = locationProvider;
    }

    @Override
    public SquareSyncRepository get() {
        return new SquareSyncRepository(sessionProvider.get(), analyticsProvider.get(), locationProvider.get());
    }
}
