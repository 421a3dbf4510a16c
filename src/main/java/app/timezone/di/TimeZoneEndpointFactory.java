/*
 * Supplies a TimeZoneEndpoint as a Dagger Factory. Each get call takes a ConfiguredV3MoshiRetrofit
 * from the provider, lets its v3 Moshi Retrofit create the endpoint interface, and rejects a null
 * result before returning it.
 */
package app.timezone.di;

import com.etsy.android.lib.requests.apiv3.timezone.TimeZoneEndpoint;

import app.network.config.ConfiguredV3MoshiRetrofit;

import kotlin.jvm.internal.Intrinsics;

public final class TimeZoneEndpointFactory implements dagger.internal.Factory {
  public final TimeZoneUtils module;

  public final javax.inject.Provider<ConfiguredV3MoshiRetrofit> retrofitProvider;

  public TimeZoneEndpointFactory(TimeZoneUtils module, javax.inject.Provider<ConfiguredV3MoshiRetrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    TimeZoneUtils module = this.module;
    ConfiguredV3MoshiRetrofit retrofit = retrofitProvider.get();
    // The retrofit provider has already run by the time a null module makes get throw a
    // NullPointerException.
    if (module == null) {
      throw null;
    }
    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
    Object created = retrofit.getV3moshiRetrofit().create(TimeZoneEndpoint.class);
    Intrinsics.checkNotNullExpressionValue(created, "retrofit.v3moshiRetrofit\u2026ZoneEndpoint::class.java)");
    TimeZoneEndpoint provided = (TimeZoneEndpoint) created;
    dagger.internal.Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
