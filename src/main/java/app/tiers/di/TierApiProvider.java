/*
 * Dagger factory that builds the tier API by asking the configured V3 Moshi Retrofit instance to
 * create a TierEndpoint implementation. Each get call fetches Retrofit from its provider and calls
 * create again.
 */
package app.tiers.di;

import app.network.config.ConfiguredV3MoshiRetrofit;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TierApiProvider implements Factory<TierEndpoint> {
  public final TierUtil module;
  public final Provider<ConfiguredV3MoshiRetrofit> configuredRetrofitProvider;

  public TierApiProvider(TierUtil module, Provider<ConfiguredV3MoshiRetrofit> configuredRetrofitProvider) {
    this.module = module;
    this.configuredRetrofitProvider = configuredRetrofitProvider;
  }

  @Override
  public TierEndpoint get() {
    TierUtil tierUtil = this.module;
    ConfiguredV3MoshiRetrofit configuredV3MoshiRetrofit = configuredRetrofitProvider.get();
    if (tierUtil == null) {
        // throw null raises a NullPointerException when no module was supplied.
        throw null;
    }
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(configuredV3MoshiRetrofit, "configuredV3MoshiRetrofit");
    Object create = configuredV3MoshiRetrofit.getV3moshiRetrofit().create(TierEndpoint.class);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(create, "configuredV3MoshiRetrofi\u2026iersEndpoint::class.java)");
    TierEndpoint endpoint = (TierEndpoint) create;
    // Dagger's check makes a null result fail with an explicit message instead of being injected.
    dagger.internal.Preconditions.checkNotNull(endpoint, "Cannot return null from a non-@Nullable @Provides method");
    return endpoint;
  }
}
