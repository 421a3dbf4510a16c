/*
 * Builds the web-facing Retrofit service for injection, using the same client, RxJava 2 adapter
 * and Moshi converter setup as ApiServiceProvider but taking its base URL from the web host key.
 * Each get() call fetches the client, converter and config from their providers and wraps a newly
 * built Retrofit in ConfiguredWebMoshiRetrofit.
 */
package app.di.network;

import javax.inject.Provider;

import app.config.ConfigKeys2;
import app.config.ConfigMap;
import app.network.config.ConfiguredWebMoshiRetrofit;
import app.network.config.ConfiguredV3Okhttp;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class WebServiceProvider implements Factory {
  public final StubHolder module;

  public final Provider<ConfiguredV3Okhttp> clientProvider;

  public final Provider<MoshiConverterFactory> converterFactoryProvider;

  public final Provider<ConfigMap> configProvider;

  public WebServiceProvider(StubHolder module,
      Provider<ConfiguredV3Okhttp> clientProvider,
      Provider<MoshiConverterFactory> converterFactoryProvider,
      Provider<ConfigMap> configProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Object get() {
    ConfiguredV3Okhttp client = clientProvider.get();
    MoshiConverterFactory moshiConverterFactory = converterFactoryProvider.get();
    ConfigMap config = configProvider.get();
    String host = config.getStringValue(ConfigKeys2.HTTP_HOST_WEB);
    // If the web host key has no value, get() fails here with a null-pointer exception instead of
    // building a client without a base URL.
    if (host == null) {
      Intrinsics.throwNpe();
    }
    // baseUrl rejects a host string that is not a valid HTTP or HTTPS URL with
    // IllegalArgumentException, so a malformed config value fails at injection time.
    Retrofit retrofit = new Retrofit.Builder()
        .client(client.getV3client())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(moshiConverterFactory)
        .baseUrl(host)
        .build();
    ConfiguredWebMoshiRetrofit webService = new ConfiguredWebMoshiRetrofit(retrofit);
    // The wrapper was just constructed, so the check always passes.
    return Preconditions.checkNotNull(webService, "Cannot return null from a non-@Nullable @Provides method");
  }
}
