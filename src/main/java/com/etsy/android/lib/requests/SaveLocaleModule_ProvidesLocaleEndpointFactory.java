/*
 * Supplies a LocaleEndpoint to Dagger by building it from a ConfiguredV3MoshiRetrofit. get()
 * passes the module and the Retrofit provider to provideInstance, which takes one Retrofit from
 * the provider and hands it to the proxy method, where SaveLocaleModule.providesLocaleEndpoint
 * does the actual construction.
 */
package com.etsy.android.lib.requests;

import app.network.config.ConfiguredV3MoshiRetrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveLocaleModule_ProvidesLocaleEndpointFactory implements Factory<LocaleEndpoint> {
  public final SaveLocaleModule module;

  public final Provider<ConfiguredV3MoshiRetrofit> retrofitProvider;

  public SaveLocaleModule_ProvidesLocaleEndpointFactory(SaveLocaleModule module,
      Provider<ConfiguredV3MoshiRetrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LocaleEndpoint get() {
    // The factory keeps no result, so every call here reads the provider again and calls the
    // module method again.
    return provideInstance(module, retrofitProvider);
  }

  public static LocaleEndpoint provideInstance(SaveLocaleModule module,
      Provider<ConfiguredV3MoshiRetrofit> retrofitProvider) {
    return proxyProvidesLocaleEndpoint(module, retrofitProvider.get());
  }

  public static SaveLocaleModule_ProvidesLocaleEndpointFactory create(SaveLocaleModule module,
      Provider<ConfiguredV3MoshiRetrofit> retrofitProvider) {
    return new SaveLocaleModule_ProvidesLocaleEndpointFactory(module, retrofitProvider);
  }

  public static LocaleEndpoint proxyProvidesLocaleEndpoint(SaveLocaleModule instance, ConfiguredV3MoshiRetrofit retrofit) {
    LocaleEndpoint endpoint = instance.providesLocaleEndpoint(retrofit);
    // If the module method returns null, Dagger's checkNotNull throws a NullPointerException here,
    // so callers never receive a null endpoint.
    dagger.internal.Preconditions.checkNotNull(endpoint, "Cannot return null from a non-@Nullable @Provides method");
    return endpoint;
  }
}
