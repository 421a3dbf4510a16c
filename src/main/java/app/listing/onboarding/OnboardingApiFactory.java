/*
 * Dagger factory that produces the TaxonomyApi. Each get() takes the configured Retrofit from its
 * provider and has its v3 Moshi Retrofit create a TaxonomyApi implementation.
 */
package app.listing.onboarding;

import app.network.config.ConfiguredV3MoshiRetrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingApiFactory implements Factory {
  public final TaxonomyModule module;

  public final Provider<ConfiguredV3MoshiRetrofit> retrofitProvider;

  public OnboardingApiFactory(
      TaxonomyModule module, Provider<ConfiguredV3MoshiRetrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    TaxonomyModule module = this.module;
    ConfiguredV3MoshiRetrofit retrofit = retrofitProvider.get();
    // A null module fails here with a NullPointerException before the API is built.
    if (module == null) {
      throw null;
    }
    Intrinsics.checkParameterIsNotNull(retrofit, "v3MoshiRetrofit");
    Object endpoint = retrofit.getV3moshiRetrofit().create(TaxonomyApi.class);
    Intrinsics.checkExpressionValueIsNotNull(endpoint, "v3MoshiRetrofit.v3moshiR\u2026nomyEndpoint::class.java)");
    TaxonomyApi api = (TaxonomyApi) endpoint;
    // A null result fails here with this message instead of reaching the injector.
    dagger.internal.Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
