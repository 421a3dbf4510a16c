package app.di.network;

import app.config.ConfigKeys2;
import app.config.ConfigMap;
import app.network.config.ConfiguredV2Okhttp;
import app.network.config.ConfiguredV2MoshiRetrofit;
import app.util2.TextHelpers;
import dagger.internal.Factory;
import java.util.Objects;
import javax.inject.Provider;

/**
 * Same build as ApiRetrofitFactory against HTTP_HOST_API, but over the ConfiguredV2Okhttp client,
 * wrapped as ConfiguredV2MoshiRetrofit.
 */
public final class ClientRetrofitFactory implements Factory {
    public final StubHolder module;
    public final Provider<ConfigMap> configProvider;
    public final Provider<ConfiguredV2Okhttp> clientProvider;
    public final Provider<a0.e0.a.a> moshiConverterFactoryProvider;

    public ClientRetrofitFactory(StubHolder module, Provider<ConfigMap> configProvider, Provider<ConfiguredV2Okhttp> clientProvider, Provider<a0.e0.a.a> moshiConverterFactoryProvider) {
        this.module = module;
        this.configProvider = configProvider;
        this.clientProvider = clientProvider;
        this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
    }

    @Override
    public Object get() {
        StubHolder module = this.module;
        ConfigMap configMap = this.configProvider.get();
        ConfiguredV2Okhttp configuredV2Okhttp = this.clientProvider.get();
        a0.e0.a.a moshiConverterFactory = this.moshiConverterFactoryProvider.get();
        // Providers are resolved before this check; a null module ends in a NullPointerException.
        if (module != null) {
            String stringValue = configMap.getStringValue(ConfigKeys2.HTTP_HOST_API);
            // A missing HTTP_HOST_API value fails here when the object is provided.
            Objects.requireNonNull(stringValue);
            a0.y_2.b builder = new a0.y_2.b();
            builder.c(configuredV2Okhttp.okHttpClient);
            a0.d0.a.g callAdapterFactory = a0.d0.a.g.b();
            // The call adapter factory is added to list e before building so the result includes
            // it.
            builder.e.add(Objects.requireNonNull(callAdapterFactory, "factory == null"));
            a0.y_2 retrofit = TextHelpers.addAndBuild(builder.d, Objects.requireNonNull(moshiConverterFactory, "factory == null"), builder, stringValue, "Retrofit.Builder()\n     …\n                .build()");
            return new ConfiguredV2MoshiRetrofit(retrofit);
        }
        throw null;
    }
}
