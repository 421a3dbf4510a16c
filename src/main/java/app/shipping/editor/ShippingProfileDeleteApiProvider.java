/*
 * Makes the ShippingProfileDeleteApi Retrofit endpoint from the V3 Moshi-configured Retrofit,
 * which is fetched from its provider on each get().
 */
package app.shipping.editor;

import app.network.config.ConfiguredV3MoshiRetrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShippingProfileDeleteApiProvider implements Factory<ShippingProfileDeleteApi> {
  public final EndpointModule module;

  public final Provider<ConfiguredV3MoshiRetrofit> retrofitProvider;

  public ShippingProfileDeleteApiProvider(EndpointModule module,
      Provider<ConfiguredV3MoshiRetrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShippingProfileDeleteApi get() {
    ConfiguredV3MoshiRetrofit retrofit = retrofitProvider.get();
    // create is called on every get(), so endpoint instances are not cached here; the provider's
    // scope decides whether the Retrofit is shared.
    ShippingProfileDeleteApi endpoint = retrofit.getV3moshiRetrofit().create(ShippingProfileDeleteApi.class);
    // Fails with NullPointerException and this message rather than hand back null.
    Preconditions.checkNotNull(endpoint, "Cannot return null from a non-@Nullable @Provides method");
    return endpoint;
  }
}
