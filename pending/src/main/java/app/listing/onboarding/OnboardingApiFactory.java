package app.listing.onboarding;

import app.network.config.ConfiguredV3MoshiRetrofit;

import q.b.b;

import t.a.a;

import u.r.b.Intrinsics;

/**
 * Supplies a TaxonomyApi endpoint built from the configured retrofit instance.
 */
public final class OnboardingApiFactory implements b {
  public final TaxonomyModule module;

  public final a<ConfiguredV3MoshiRetrofit> retrofitProvider;

  public OnboardingApiFactory(
      TaxonomyModule module, a<ConfiguredV3MoshiRetrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    TaxonomyModule module = this.module;
    // The provider is queried before the module null check, so its get() runs even when the method
    // then throws.
    ConfiguredV3MoshiRetrofit retrofit = retrofitProvider.get();
    if (module == null) {
      throw null;
    }
    Intrinsics.f(retrofit, "v3MoshiRetrofit");
    Object endpoint = retrofit.retrofit.b(TaxonomyApi.class);
    Intrinsics.b(endpoint, "v3MoshiRetrofit.v3moshiR\u2026nomyEndpoint::class.java)");
    TaxonomyApi api = (TaxonomyApi) endpoint;
    p.l.a.c.d.l.s.a.j(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
