package app.shop.dashboard;

import app.network.config.ConfiguredV3MoshiRetrofit;

import q.b.b;

import t.a.a;

public final class EndpointFactory implements b {
  public final ShopDashboardPlaceholder module;

  public final a<ConfiguredV3MoshiRetrofit> retrofitProvider;

  public EndpointFactory(ShopDashboardPlaceholder module,
      a<ConfiguredV3MoshiRetrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    // The configured Retrofit is resolved on every get() and asked for a ShopDashboardApi. The
    // cast expects that interface back.
    ConfiguredV3MoshiRetrofit configuredV3MoshiRetrofit = retrofitProvider.get();
    ShopDashboardApi endpoint =
        (ShopDashboardApi) configuredV3MoshiRetrofit.retrofit.b(ShopDashboardApi.class);
    p.l.a.c.d.l.s.a.j(endpoint, "Cannot return null from a non-@Nullable @Provides method");
    return endpoint;
  }
}
