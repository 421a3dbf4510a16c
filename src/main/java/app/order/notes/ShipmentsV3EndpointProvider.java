/*
 * Supplies an OrderNotesV3Endpoint from the v3 Moshi Retrofit, although it takes the same
 * OrderNotesEndpointModule as the v2 notes endpoint provider.
 */
package app.order.notes;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.network.config.ConfiguredV3MoshiRetrofit;



public final class ShipmentsV3EndpointProvider implements Factory {
    public final OrderNotesEndpointModule module;
    public final Provider<ConfiguredV3MoshiRetrofit> retrofitProvider;

    public ShipmentsV3EndpointProvider(OrderNotesEndpointModule module,
                                       Provider<ConfiguredV3MoshiRetrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        // The Retrofit is fetched anew from the provider on every get call.
        ConfiguredV3MoshiRetrofit retrofit = retrofitProvider.get();
        OrderNotesV3Endpoint endpoint =
                (OrderNotesV3Endpoint) retrofit.getV3moshiRetrofit().create(OrderNotesV3Endpoint.class);
        // Throws a NullPointerException with this message when create returns null, so only a
        // non-null endpoint leaves get.
        dagger.internal.Preconditions.checkNotNull(endpoint, "Cannot return null from a non-@Nullable @Provides method");
        return endpoint;
    }
}
