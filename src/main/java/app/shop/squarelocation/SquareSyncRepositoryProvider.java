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
    public final Provider<Logger> loggerProvider;
    public final Provider<SquareEndpoint> squareEndpointProvider;

    public SquareSyncRepositoryProvider(Provider<ShopPreferenceStore> accountProvider,
                                          Provider<Logger> loggerProvider, Provider<SquareEndpoint> squareEndpointProvider) {
        // The accountProvider argument is stored as sessionProvider; the names differ but it is
        // the same provider.
        this.sessionProvider = accountProvider;
        this.loggerProvider = loggerProvider;
        this.squareEndpointProvider = squareEndpointProvider;
    }

    @Override
    public SquareSyncRepository get() {
        return new SquareSyncRepository(sessionProvider.get(), loggerProvider.get(), squareEndpointProvider.get());
    }
}
