package app.order.notes;

import app.network.config.ConfiguredV3MoshiRetrofit;

import q.b.b;

import t.a.a;

public final class OrdersEndpointProvider implements b {
    public final OrdersEndpointModule module;
    public final a<ConfiguredV3MoshiRetrofit> retrofitProvider;

    public OrdersEndpointProvider(OrdersEndpointModule module,
                                  a<ConfiguredV3MoshiRetrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        // Uses the v3 client, not the v2 one. Each get() asks again for an OrderService, and a
        // result of another type fails the cast.
        ConfiguredV3MoshiRetrofit retrofit = retrofitProvider.get();
        OrderService endpoint = (OrderService) retrofit.v3moshiRetrofit.b(OrderService.class);
        p.l.a.c.d.l.s.a.j(endpoint, "Cannot return null from a non-@Nullable @Provides method");
        return endpoint;
    }
}
