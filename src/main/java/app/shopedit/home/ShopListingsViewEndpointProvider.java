/*
 * A Dagger factory for the listings-view endpoint. Each get call takes a ConfiguredV3MoshiRetrofit
 * from its provider and creates a ShopListingsViewEndpoint through the object getV3moshiRetrofit
 * returns.
 */
package app.shopedit.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.network.config.ConfiguredV3MoshiRetrofit;

public final class ShopListingsViewEndpointProvider implements Factory {
    public final ShopListingsViewModule module;
    public final Provider<ConfiguredV3MoshiRetrofit> retrofitProvider;

    public ShopListingsViewEndpointProvider(ShopListingsViewModule module, Provider<ConfiguredV3MoshiRetrofit> provider) {
        this.module = module;
        this.retrofitProvider = provider;
    }

    /**
     * Declared as returning Object because the class implements the raw Factory type. The cast and
     * the null check together make the result always a non-null ShopListingsViewEndpoint.
     */
    @Override
    public Object get() {
        ConfiguredV3MoshiRetrofit retrofit = this.retrofitProvider.get();
        Object instance = retrofit.getV3moshiRetrofit().create(ShopListingsViewEndpoint.class);
        ShopListingsViewEndpoint shopListingsEndpoint = (ShopListingsViewEndpoint) instance;
        Preconditions.checkNotNull(shopListingsEndpoint, "Cannot return null from a non-@Nullable @Provides method");
        return shopListingsEndpoint;
    }
}
