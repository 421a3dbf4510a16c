package app.timezone.di;

import com.etsy.android.lib.requests.apiv3.timezone.TimeZoneEndpoint;

import app.network.config.ConfiguredV3MoshiRetrofit;

import u.r.b.o_2;

/**
 * Provider for TimeZoneEndpoint, taken from the V3 Moshi Retrofit on every get().
 */
public final class TimeZoneEndpointFactory implements q.b.b {
  public final TimeZoneUtils module;

  public final t.a.a<ConfiguredV3MoshiRetrofit> retrofitProvider;

  public TimeZoneEndpointFactory(TimeZoneUtils module, t.a.a<ConfiguredV3MoshiRetrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    TimeZoneUtils module = this.module;
    // The provider is queried before the module check, so it runs even when module is null.
    ConfiguredV3MoshiRetrofit retrofit = retrofitProvider.get();
    // A null module throws NullPointerException.
    if (module == null) {
      throw null;
    }
    o_2.f(retrofit, "retrofit");
    Object created = retrofit.v3moshiRetrofit.b(TimeZoneEndpoint.class);
    o_2.b(created, "retrofit.v3moshiRetrofit\u2026ZoneEndpoint::class.java)");
    // The cast throws ClassCastException if the returned object is not a TimeZoneEndpoint.
    TimeZoneEndpoint provided = (TimeZoneEndpoint) created;
    p.l.a.c.d.l.s.a.j(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
