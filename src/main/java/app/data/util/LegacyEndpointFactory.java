/*
 * Supplies a Retrofit-created ShippingApi as a Dagger Factory. Each get call takes a
 * ConfiguredV2MoshiRetrofit from the provider, asks its v2 Moshi Retrofit to create the interface,
 * and checks that the result is not null before returning it.
 */
package app.data.util;

import kotlin.jvm.internal.Intrinsics;

import app.network.config.ConfiguredV2MoshiRetrofit;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LegacyEndpointFactory implements Factory {
  public final ShippingConstants module;

  public final Provider<ConfiguredV2MoshiRetrofit> retrofitProvider;

  public LegacyEndpointFactory(ShippingConstants module,
      Provider<ConfiguredV2MoshiRetrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    ShippingConstants module = this.module;
    ConfiguredV2MoshiRetrofit retrofit = retrofitProvider.get();
    // The retrofit provider has already been called by this point, so a null module costs one
    // retrofit lookup before get throws a NullPointerException.
    if (module == null) {
      throw null;
    }
    Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
    Object created = retrofit.getV2moshiRetrofit().create(ShippingApi.class);
    Intrinsics.checkExpressionValueIsNotNull(created, "retrofit.v2moshiRetrofit\u2026iersEndpoint::class.java)");
    ShippingApi provided = (ShippingApi) created;
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
