/*
 * A Dagger factory that builds a new PageStatsRepository on every get call, around the
 * ShopStatsPageEndpoint its provider yields at that call.
 */
package app.shop.stats;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PageStatsRepositoryProvider implements Factory<PageStatsRepository> {
    public final Provider<ShopStatsPageEndpoint> endpointProvider;

    public PageStatsRepositoryProvider(Provider<ShopStatsPageEndpoint> endpointProvider) {
        this.endpointProvider = endpointProvider;
    }

    @Override
    public PageStatsRepository get() {
        return new PageStatsRepository(endpointProvider.get());
    }
}
