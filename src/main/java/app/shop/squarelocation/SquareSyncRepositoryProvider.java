/*
 * Dagger factory that wires a SquareSyncRepository to the shop preference store, the logger and
 * the Square endpoint.
 */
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
    public final Provider<ShopPreferenceStore> shopPreferenceStoreProvider;
    public final Provider<Logger> loggerProvider;
    public final Provider<SquareEndpoint> squareEndpointProvider;

    /**
     * Only stores the providers; nothing is resolved until get(), so building the factory triggers
     * no lookups.
     */
    public SquareSyncRepositoryProvider(Provider<ShopPreferenceStore> shopPreferenceStoreProvider,
                                          Provider<Logger> loggerProvider, Provider<SquareEndpoint> squareEndpointProvider) {
        this.shopPreferenceStoreProvider = shopPreferenceStoreProvider;
        this.loggerProvider = loggerProvider;
        this.squareEndpointProvider = squareEndpointProvider;
    }

    @Override
    public SquareSyncRepository get() {
        // Providers are read left to right in constructor order: preference store, logger,
        // endpoint. An exception from any of them propagates out of get() and no repository is
        // built.
        return new SquareSyncRepository(shopPreferenceStoreProvider.get(), loggerProvider.get(), squareEndpointProvider.get());
    }
}
