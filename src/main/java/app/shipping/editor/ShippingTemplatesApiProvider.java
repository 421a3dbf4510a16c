/*
 * Makes the ShippingTemplatesApi Retrofit endpoint from the V2 Moshi-configured Retrofit, unlike
 * the two shipping-profile endpoints, which come from the V3 one.
 */
package app.shipping.editor;

import app.network.config.ConfiguredV2MoshiRetrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShippingTemplatesApiProvider implements Factory<ShippingTemplatesApi> {
  public final EndpointModule module;

  public final Provider<ConfiguredV2MoshiRetrofit> retrofitProvider;

  public ShippingTemplatesApiProvider(EndpointModule module,
      Provider<ConfiguredV2MoshiRetrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShippingTemplatesApi get() {
    ConfiguredV2MoshiRetrofit retrofit = retrofitProvider.get();
    // Because it uses getV2moshiRetrofit, this endpoint's paths resolve against that Retrofit's
    // base URL and converters.
    ShippingTemplatesApi endpoint = retrofit.getV2moshiRetrofit().create(ShippingTemplatesApi.class);
    // A null result throws NullPointerException here instead of being returned.
    Preconditions.checkNotNull(endpoint, "Cannot return null from a non-@Nullable @Provides method");
    return endpoint;
  }
}
