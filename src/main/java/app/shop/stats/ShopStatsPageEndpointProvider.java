/*
 * A Dagger factory for ShopStatsPageEndpoint. Each get call takes a ConfiguredV3MoshiRetrofit from
 * its provider, creates the endpoint interface's implementation through the object
 * getV3moshiRetrofit returns, and rejects a null result.
 */
package app.shop.stats;

import app.network.config.ConfiguredV3MoshiRetrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopStatsPageEndpointProvider implements Factory<ShopStatsPageEndpoint> {
    public final Provider<ConfiguredV3MoshiRetrofit> retrofitProvider;

    public final PageStatsModule module;

    public ShopStatsPageEndpointProvider(PageStatsModule module, Provider<ConfiguredV3MoshiRetrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ShopStatsPageEndpoint get() {
        ConfiguredV3MoshiRetrofit retrofit = retrofitProvider.get();
        ShopStatsPageEndpoint endpoint = (ShopStatsPageEndpoint) retrofit.getV3moshiRetrofit().create(ShopStatsPageEndpoint.class);
        // Throws a NullPointerException with this message if create returned null, so a null
        // endpoint never leaves this method.
        dagger.internal.Preconditions.checkNotNull(endpoint, "Cannot return null from a non-@Nullable @Provides method");
        return endpoint;
    }
}
