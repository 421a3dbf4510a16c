package app.data.util;

import app.network.config.ConfiguredV2MoshiRetrofit;

import u.r.b.o_2;

/**
 * Provider for ShippingApi, taken from the V2 Moshi Retrofit on every get().
 */
public final class LegacyEndpointFactory implements q.b.b {
  public final ShippingConstants module;

  public final t.a.a<ConfiguredV2MoshiRetrofit> retrofitProvider;

  public LegacyEndpointFactory(ShippingConstants module,
      t.a.a<ConfiguredV2MoshiRetrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    ShippingConstants module = this.module;
    ConfiguredV2MoshiRetrofit retrofit = retrofitProvider.get();
    // A null module throws NullPointerException after the retrofit provider has already run.
    if (module == null) {
      throw null;
    }
    o_2.f(retrofit, "retrofit");
    Object created = retrofit.v2moshiRetrofit.b(ShippingApi.class);
    o_2.b(created, "retrofit.v2moshiRetrofit\u2026iersEndpoint::class.java)");
    // The cast throws ClassCastException if the returned object is not a ShippingApi.
    ShippingApi provided = (ShippingApi) created;
    p.l.a.c.d.l.s.a.j(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
