package app.order.notes;

import app.network.config.ConfiguredV2MoshiRetrofit;

import q.b.b;

import t.a.a;

public final class ReceiptsEndpointProvider implements b {
    public final ReceiptsEndpointModule module;
    public final a<ConfiguredV2MoshiRetrofit> retrofitProvider;

    public ReceiptsEndpointProvider(ReceiptsEndpointModule module,
                                    a<ConfiguredV2MoshiRetrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        // Each get() fetches the v2 client and asks it again for a ReceiptApi; this class caches
        // nothing. A result of another type fails the cast.
        ConfiguredV2MoshiRetrofit configuredRetrofit = retrofitProvider.get();
        ReceiptApi endpoint = (ReceiptApi) configuredRetrofit.retrofit.b(ReceiptApi.class);
        p.l.a.c.d.l.s.a.j(endpoint, "Cannot return null from a non-@Nullable @Provides method");
        return endpoint;
    }
}
