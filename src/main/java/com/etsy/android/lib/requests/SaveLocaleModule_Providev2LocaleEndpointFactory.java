/*
 * Supplies a LocaleV2Endpoint to Dagger, taking the same steps as the v3 locale factory but with a
 * ConfiguredV2MoshiRetrofit. get() passes the module and the provider to provideInstance, which
 * takes one Retrofit from the provider, and SaveLocaleModule.providev2LocaleEndpoint builds the
 * endpoint from it.
 */
package com.etsy.android.lib.requests;

import app.network.config.ConfiguredV2MoshiRetrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveLocaleModule_Providev2LocaleEndpointFactory implements Factory<LocaleV2Endpoint> {
  public final SaveLocaleModule module;

  public final Provider<ConfiguredV2MoshiRetrofit> retrofitProvider;

  public SaveLocaleModule_Providev2LocaleEndpointFactory(SaveLocaleModule module,
      Provider<ConfiguredV2MoshiRetrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LocaleV2Endpoint get() {
    // No instance is cached in the factory itself, so each get() builds the endpoint through the
    // module method again.
    return provideInstance(module, retrofitProvider);
  }

  public static LocaleV2Endpoint provideInstance(SaveLocaleModule module,
      Provider<ConfiguredV2MoshiRetrofit> retrofitProvider) {
    return proxyProvidev2LocaleEndpoint(module, retrofitProvider.get());
  }

  public static SaveLocaleModule_Providev2LocaleEndpointFactory create(SaveLocaleModule module,
      Provider<ConfiguredV2MoshiRetrofit> retrofitProvider) {
    return new SaveLocaleModule_Providev2LocaleEndpointFactory(module, retrofitProvider);
  }

  public static LocaleV2Endpoint proxyProvidev2LocaleEndpoint(SaveLocaleModule instance,
      ConfiguredV2MoshiRetrofit retrofit) {
    LocaleV2Endpoint endpoint = instance.providev2LocaleEndpoint(retrofit);
    // Because the module method is not @Nullable, a null result fails at this point with a
    // NullPointerException rather than being injected.
    dagger.internal.Preconditions.checkNotNull(endpoint, "Cannot return null from a non-@Nullable @Provides method");
    return endpoint;
  }
}
