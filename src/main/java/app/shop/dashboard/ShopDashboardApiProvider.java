/*
 * Dagger factory that hands out a Retrofit-generated ShopDashboardApi built from the configured v3
 * Moshi Retrofit.
 */
package app.shop.dashboard;

import app.network.config.ConfiguredV3MoshiRetrofit;

import javax.inject.Provider;

public final class ShopDashboardApiProvider implements dagger.internal.Factory {
  /**
   * Stored, but get() reads only retrofitProvider.
   */
  public final ShopDashboardPlaceholder module;

  public final Provider<ConfiguredV3MoshiRetrofit> retrofitProvider;

  public ShopDashboardApiProvider(ShopDashboardPlaceholder module,
      Provider<ConfiguredV3MoshiRetrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    // The configured Retrofit is resolved on every get() and asked for a ShopDashboardApi. The
    // cast expects that interface back.
    ConfiguredV3MoshiRetrofit configuredV3MoshiRetrofit = retrofitProvider.get();
    ShopDashboardApi endpoint =
        (ShopDashboardApi) configuredV3MoshiRetrofit.getV3moshiRetrofit().create(ShopDashboardApi.class);
    // Dagger's check throws a NullPointerException carrying this message if create returned null,
    // so callers never receive a null endpoint.
    dagger.internal.Preconditions.checkNotNull(endpoint, "Cannot return null from a non-@Nullable @Provides method");
    return endpoint;
  }
}
