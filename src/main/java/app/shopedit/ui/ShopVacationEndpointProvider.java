/*
 * Dagger factory for ShopVacationEndpoint. get() fetches the configured Retrofit and passes it,
 * along with the stored module, to the static createEndpoint, which builds the endpoint and
 * rejects null. The module is passed along but not read.
 */
package app.shopedit.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.network.config.ConfiguredV3MoshiRetrofit;

/**
 * Raw Factory, so get() is typed as Object and callers cast the result to ShopVacationEndpoint.
 */
public final class ShopVacationEndpointProvider implements Factory {

    public final ShopVacationModule module;

    public final Provider<ConfiguredV3MoshiRetrofit> retrofitProvider;

    public ShopVacationEndpointProvider(ShopVacationModule module, Provider<ConfiguredV3MoshiRetrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Retrofit builds the endpoint implementation from the ShopVacationEndpoint interface.
     */
    public static ShopVacationEndpoint createEndpoint(ShopVacationModule module, ConfiguredV3MoshiRetrofit configuredV3MoshiRetrofit) {
        Object newInstance = configuredV3MoshiRetrofit.getV3moshiRetrofit().create(ShopVacationEndpoint.class);
        ShopVacationEndpoint endpoint = (ShopVacationEndpoint) newInstance;
        // Dagger's null check: a null endpoint fails here with this message instead of being
        // returned.
        Preconditions.checkNotNull(endpoint, "Cannot return null from a non-@Nullable @Provides method");
        return endpoint;
    }

    @Override
    public Object get() {
        // Retrofit's create builds a new proxy on each call, so every get() returns a new endpoint
        // instance.
        return createEndpoint(module, retrofitProvider.get());
    }
}
