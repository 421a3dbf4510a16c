/*
 * Builds a Retrofit instance for the API host on each get() call and returns it wrapped in
 * ConfiguredV2MoshiRetrofit. It differs from ApiRetrofitFactory only in taking its OkHttpClient
 * from ConfiguredV2Okhttp and in the wrapper type. The base URL from HTTP_HOST_API, the Moshi
 * converter and the RxJava 2 call adapter are the same.
 */
package app.di.network;

import app.config.ConfigKeys2;
import app.config.ConfigMap;
import app.network.config.ConfiguredV2Okhttp;
import app.network.config.ConfiguredV2MoshiRetrofit;
import dagger.internal.Factory;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;
import java.util.Objects;
import javax.inject.Provider;

public final class ClientRetrofitFactory implements Factory {
    /**
     * Only tested for null; when it is null, get() throws NullPointerException.
     */
    public final StubHolder module;
    public final Provider<ConfigMap> configProvider;
    public final Provider<ConfiguredV2Okhttp> clientProvider;
    public final Provider<MoshiConverterFactory> moshiConverterFactoryProvider;

    public ClientRetrofitFactory(StubHolder module, Provider<ConfigMap> configProvider, Provider<ConfiguredV2Okhttp> clientProvider, Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
        this.module = module;
        this.configProvider = configProvider;
        this.clientProvider = clientProvider;
        this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
    }

    @Override
    public Object get() {
        // Config, client and converter are all fetched before the module check, so those providers
        // run even on the failing path.
        StubHolder module = this.module;
        ConfigMap configMap = this.configProvider.get();
        ConfiguredV2Okhttp configuredV2Okhttp = this.clientProvider.get();
        MoshiConverterFactory moshiConverterFactory = this.moshiConverterFactoryProvider.get();
        if (module != null) {
            String stringValue = configMap.getStringValue(ConfigKeys2.HTTP_HOST_API);
            // Fails with NullPointerException when no API host is configured.
            Objects.requireNonNull(stringValue);
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.client(configuredV2Okhttp.getV2client());
            RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
            builder.addCallAdapterFactory(Objects.requireNonNull(callAdapterFactory, "factory == null"));
            // The base URL's path must end in a slash, or Retrofit throws
            // IllegalArgumentException; the converter must be non-null or this line throws with
            // the message factory == null.
            Retrofit retrofit = builder.addConverterFactory(Objects.requireNonNull(moshiConverterFactory, "factory == null")).baseUrl(stringValue).build();
            return new ConfiguredV2MoshiRetrofit(retrofit);
        }
        throw null;
    }
}
