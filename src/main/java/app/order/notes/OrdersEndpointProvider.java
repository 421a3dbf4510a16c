/*
 * Supplies the OrderService endpoint, built on the v3 Moshi Retrofit rather than the v2 one used
 * by the receipt and notes endpoints.
 */
package app.order.notes;

import dagger.internal.Preconditions;

import app.network.config.ConfiguredV3MoshiRetrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersEndpointProvider implements Factory {
    public final OrdersEndpointModule module;
    public final Provider<ConfiguredV3MoshiRetrofit> retrofitProvider;

    public OrdersEndpointProvider(OrdersEndpointModule module,
                                  Provider<ConfiguredV3MoshiRetrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        ConfiguredV3MoshiRetrofit retrofit = retrofitProvider.get();
        OrderService endpoint = (OrderService) retrofit.getV3moshiRetrofit().create(OrderService.class);
        // A null from create raises a NullPointerException with this message, so get never hands
        // out a null OrderService.
        Preconditions.checkNotNull(endpoint, "Cannot return null from a non-@Nullable @Provides method");
        return endpoint;
    }
}
