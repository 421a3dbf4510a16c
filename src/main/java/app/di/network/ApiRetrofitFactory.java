/*
 * Builds a Retrofit instance for the API host on each get() call and returns it wrapped in
 * ConfiguredOAuth2MoshiRetrofit. The base URL comes from ConfigMap under HTTP_HOST_API, and the
 * HTTP client is the OkHttpClient held by the injected ConfiguredOAuth2Okhttp. Bodies go through
 * the injected MoshiConverterFactory, and service methods may return RxJava 2 types.
 */
package app.di.network;

import app.config.ConfigKeys2;
import app.config.ConfigMap;
import app.network.config.ConfiguredOAuth2Okhttp;
import app.network.config.ConfiguredOAuth2MoshiRetrofit;
import dagger.internal.Factory;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;
import java.util.Objects;
import javax.inject.Provider;

public final class ApiRetrofitFactory implements Factory {
    /**
     * Only tested for null in get(); a null module makes get() end with NullPointerException.
     */
    public final StubHolder module;
    public final Provider<ConfigMap> configProvider;
    public final Provider<ConfiguredOAuth2Okhttp> clientProvider;
    public final Provider<MoshiConverterFactory> moshiConverterFactoryProvider;

    public ApiRetrofitFactory(StubHolder module, Provider<ConfigMap> configProvider, Provider<ConfiguredOAuth2Okhttp> clientProvider, Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
        this.module = module;
        this.configProvider = configProvider;
        this.clientProvider = clientProvider;
        this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
    }

    @Override
    public Object get() {
        StubHolder module = this.module;
        ConfigMap configMap = this.configProvider.get();
        ConfiguredOAuth2Okhttp configuredOAuth2Okhttp = this.clientProvider.get();
        MoshiConverterFactory moshiConverterFactory = this.moshiConverterFactoryProvider.get();
        if (module != null) {
            String stringValue = configMap.getStringValue(ConfigKeys2.HTTP_HOST_API);
            // A missing API host fails here with NullPointerException, before any builder is
            // created.
            Objects.requireNonNull(stringValue);
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.client(configuredOAuth2Okhttp.getOAuth2Client());
            // create() yields observables that run the call synchronously on the subscribing
            // thread unless the caller adds a scheduler.
            RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
            builder.addCallAdapterFactory(Objects.requireNonNull(callAdapterFactory, "factory == null"));
            // Retrofit rejects a base URL whose path does not end in a slash: a configured value
            // ending in /v3 throws IllegalArgumentException, while one ending in /v3/ builds.
            Retrofit retrofit = builder.addConverterFactory(Objects.requireNonNull(moshiConverterFactory, "factory == null")).baseUrl(stringValue).build();
            return new ConfiguredOAuth2MoshiRetrofit(retrofit);
        }
        throw null;
    }
}
