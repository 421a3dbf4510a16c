package app.shop.stats;

import app.network.config.ConfiguredV3MoshiRetrofit;

import q.b.Factory;

import t.a.Provider;

/**
 * Builds the ShopStatsPageEndpoint from the configured Retrofit instance on each get() call; the
 * module argument is only stored.
 */
public final class ShopStatsServiceFactory implements Factory<ShopStatsPageEndpoint> {
    public final Provider<ConfiguredV3MoshiRetrofit> retrofitProvider;

    public final PageStatsModule module;

    public ShopStatsServiceFactory(PageStatsModule module, Provider<ConfiguredV3MoshiRetrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ShopStatsPageEndpoint get() {
        ConfiguredV3MoshiRetrofit retrofit = retrofitProvider.get();
        ShopStatsPageEndpoint endpoint = (ShopStatsPageEndpoint) retrofit.v3moshiRetrofit.b(ShopStatsPageEndpoint.class);
        // The endpoint goes through a check carrying a non-null message before it is returned.
        p.l.a.c.d.l.s.a.j(endpoint, "Cannot return null from a non-@Nullable @Provides method");
        return endpoint;
    }
}
