/*
 * A Dagger factory for ShopDetailsApi. Each get call takes a ConfiguredV3MoshiRetrofit from its
 * provider, and the object returned by getV3moshiRetrofit then creates an implementation of the
 * ShopDetailsApi interface.
 */
package app.shop.edit;

import app.network.config.ConfiguredV3MoshiRetrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopDetailsApiProvider implements Factory<ShopDetailsApi> {
    public final PoliciesPlaceholder module;
    public final Provider<ConfiguredV3MoshiRetrofit> retrofitProvider;

    public ShopDetailsApiProvider(PoliciesPlaceholder module, Provider<ConfiguredV3MoshiRetrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ShopDetailsApi get() {
        ConfiguredV3MoshiRetrofit configuredV3MoshiRetrofit = retrofitProvider.get();
        ShopDetailsApi endpoint = configuredV3MoshiRetrofit.getV3moshiRetrofit().create(ShopDetailsApi.class);
        // A null endpoint throws a NullPointerException with this message rather than being
        // returned.
        dagger.internal.Preconditions.checkNotNull(endpoint, "Cannot return null from a non-@Nullable @Provides method");
        return endpoint;
    }
}
