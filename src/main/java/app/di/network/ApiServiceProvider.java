/*
 * Builds the API-facing Retrofit service for injection. Each get() call pulls the config map, the
 * configured OkHttp wrapper and the Moshi converter from its providers. It then reads the API host
 * from config and wraps a newly built Retrofit instance in ConfiguredV3MoshiRetrofit, so no
 * instance is reused between calls.
 */
package app.di.network;

import javax.inject.Provider;

import app.config.ConfigKeys2;
import app.config.ConfigMap;
import app.network.config.ConfiguredV3MoshiRetrofit;
import app.network.config.ConfiguredV3Okhttp;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class ApiServiceProvider implements Factory {
  public final StubHolder module;

  public final Provider<ConfigMap> configProvider;

  public final Provider<ConfiguredV3Okhttp> clientProvider;

  public final Provider<MoshiConverterFactory> converterFactoryProvider;

  public ApiServiceProvider(
      StubHolder module, 
      Provider<ConfigMap> configProvider, 
      Provider<ConfiguredV3Okhttp> clientProvider, 
      Provider<MoshiConverterFactory> converterFactoryProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.clientProvider = clientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Object get() {
    ConfigMap config = configProvider.get();
    ConfiguredV3Okhttp client = clientProvider.get();
    MoshiConverterFactory moshiConverterFactory = converterFactoryProvider.get();
    String host = config.getStringValue(ConfigKeys2.HTTP_HOST_API);
    // A missing API host key gives null here, and get() stops with a null-pointer exception before
    // any Retrofit building starts.
    if (host == null) {
      Intrinsics.throwNpe();
    }
    // Calls return RxJava 2 types through the call adapter, and bodies are read and written with
    // Moshi; baseUrl throws IllegalArgumentException if the host string is not a valid HTTP or
    // HTTPS URL.
    Retrofit retrofit = new Retrofit.Builder()
        .client(client.getV3client())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(moshiConverterFactory)
        .baseUrl(host)
        .build();
    ConfiguredV3MoshiRetrofit apiService = new ConfiguredV3MoshiRetrofit(retrofit);
    // The wrapper was just constructed, so this check cannot fail; it only upholds the non-null
    // contract of the provides method.
    return Preconditions.checkNotNull(apiService, "Cannot return null from a non-@Nullable @Provides method");
  }
}
