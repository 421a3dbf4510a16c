/*
 * A Dagger factory for PoliciesApi. Each get call takes a ConfiguredV3MoshiRetrofit from the
 * retrofit provider and passes it, with the stored module, to provideEndpoint, which builds the
 * endpoint.
 */
package app.shop.edit;

import app.network.config.ConfiguredV3MoshiRetrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PoliciesApiProvider implements Factory<PoliciesApi> {
    public final ShopPlaceholder module;
    public final Provider<ConfiguredV3MoshiRetrofit> retrofitProvider;

    public PoliciesApiProvider(ShopPlaceholder module, Provider<ConfiguredV3MoshiRetrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Static, so the endpoint can be built without a factory instance. A null result stops here
     * with a NullPointerException instead of reaching callers.
     */
    public static PoliciesApi provideEndpoint(ShopPlaceholder instance, ConfiguredV3MoshiRetrofit v3MoshiRetrofit) {
        PoliciesApi endpoint = v3MoshiRetrofit.getV3moshiRetrofit().create(PoliciesApi.class);
        dagger.internal.Preconditions.checkNotNull(endpoint, "Cannot return null from a non-@Nullable @Provides method");
        return endpoint;
    }

    @Override
    public PoliciesApi get() {
        return provideEndpoint(module, retrofitProvider.get());
    }
}
