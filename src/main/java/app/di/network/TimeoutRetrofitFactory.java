/*
 * Builds the Retrofit instance wrapped as ConfiguredV3MoshiMultipartRetrofit, pointed at the
 * HTTP_HOST_API base URL. Its client is derived from the injected ConfiguredV3Okhttp client by
 * copying it and replacing only the connect timeout with the HTTP_TIMEOUT_SECONDS config value.
 * The injected client object itself is left unchanged. RxJava 2 call adapting and Moshi conversion
 * are set up as in the other Retrofit factories here.
 */
package app.di.network;

import app.config.ConfigKeys2;
import app.config.ConfigMap;
import app.network.config.ConfiguredV3MoshiMultipartRetrofit;
import app.network.config.ConfiguredV3Okhttp;
import dagger.internal.Factory;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import javax.inject.Provider;

public final class TimeoutRetrofitFactory implements Factory {
    public final StubHolder module;
    public final Provider<ConfiguredV3Okhttp> clientProvider;
    public final Provider<MoshiConverterFactory> moshiConverterFactoryProvider;
    public final Provider<ConfigMap> configProvider;

    public TimeoutRetrofitFactory(StubHolder module, Provider<ConfiguredV3Okhttp> clientProvider, Provider<MoshiConverterFactory> moshiConverterFactoryProvider, Provider<ConfigMap> configProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        StubHolder module = this.module;
        // All three providers are resolved before the module check, so their lookups happen even
        // when get() then throws NullPointerException.
        ConfiguredV3Okhttp configuredV3Okhttp = this.clientProvider.get();
        MoshiConverterFactory moshiConverterFactory = this.moshiConverterFactoryProvider.get();
        ConfigMap configMap = this.configProvider.get();
        if (module != null) {
            String stringValue = configMap.getStringValue(ConfigKeys2.HTTP_HOST_API);
            Objects.requireNonNull(stringValue);
            // Copy of the shared client with the configured timeout
            OkHttpClient.Builder clientBuilder = configuredV3Okhttp.getV3client().newBuilder();
            // Example: a config value of 30 gives a 30 second connect timeout; 0 makes OkHttp
            // apply no connect timeout, and a negative value makes it throw
            // IllegalArgumentException. Read and write timeouts are inherited from the base
            // client.
            clientBuilder.connectTimeout(configMap.getLongValue(ConfigKeys2.HTTP_TIMEOUT_SECONDS), TimeUnit.SECONDS);
            // The copy still shares the base client's connection pool, dispatcher and
            // interceptors, because newBuilder carries those references over.
            OkHttpClient okHttpClient = clientBuilder.build();
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            retrofitBuilder.client(okHttpClient);
            RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
            retrofitBuilder.addCallAdapterFactory(Objects.requireNonNull(callAdapterFactory, "factory == null"));
            // The base URL's path must end in a slash, or Retrofit throws
            // IllegalArgumentException.
            Retrofit retrofit = retrofitBuilder.addConverterFactory(Objects.requireNonNull(moshiConverterFactory, "factory == null")).baseUrl(stringValue).build();
            return new ConfiguredV3MoshiMultipartRetrofit(retrofit);
        }
        throw null;
    }
}
