package app.shop.stats;

import q.b.Factory;

import t.a.Provider;

/**
 * Each get() wraps the current endpoint from the provider in a new PageStatsRepository.
 */
public final class ShopStatsPageEndpointFactory implements Factory<PageStatsRepository> {
    public final Provider<ShopStatsPageEndpoint> endpointProvider;

    public ShopStatsPageEndpointFactory(Provider<ShopStatsPageEndpoint> endpointProvider) {
        this.endpointProvider = endpointProvider;
    }

    @Override
    public PageStatsRepository get() {
        return new PageStatsRepository(endpointProvider.get());
    }
}
