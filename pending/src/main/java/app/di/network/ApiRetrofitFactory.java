package app.di.network;

import app.config.ConfigKeys2;
import app.config.ConfigMap;
import app.network.config.ConfiguredOAuth2Okhttp;
import app.network.config.ConfiguredOAuth2MoshiRetrofit;
import app.util2.TextHelpers;
import dagger.internal.Factory;
import java.util.Objects;
import javax.inject.Provider;

/**
 * Same steps as WebRetrofitFactory, but against the HTTP_HOST_API base over the OAuth2-configured
 * client, wrapped as ConfiguredOAuth2MoshiRetrofit.
 */
public final class ApiRetrofitFactory implements Factory {
    public final StubHolder module;
    public final Provider<ConfigMap> configProvider;
    public final Provider<ConfiguredOAuth2Okhttp> clientProvider;
    public final Provider<a0.e0.a.a> moshiConverterFactoryProvider;

    public ApiRetrofitFactory(StubHolder module, Provider<ConfigMap> configProvider, Provider<ConfiguredOAuth2Okhttp> clientProvider, Provider<a0.e0.a.a> moshiConverterFactoryProvider) {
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
        a0.e0.a.a moshiConverterFactory = this.moshiConverterFactoryProvider.get();
        // Providers are already resolved here; a null module ends in a NullPointerException from
        // throw null.
        if (module != null) {
            String stringValue = configMap.getStringValue(ConfigKeys2.HTTP_HOST_API);
            // A missing HTTP_HOST_API value fails with a NullPointerException when the object is
            // provided.
            Objects.requireNonNull(stringValue);
            a0.y_2.b builder = new a0.y_2.b();
            builder.c(configuredOAuth2Okhttp.okHttpClient);
            a0.d0.a.g callAdapterFactory = a0.d0.a.g.b();
            builder.e.add(Objects.requireNonNull(callAdapterFactory, "factory == null"));
            // The converter factory gets the same "factory == null" check as the call adapter
            // before it is handed over with list d and the base string.
            a0.y_2 retrofit = TextHelpers.addAndBuild(builder.d, Objects.requireNonNull(moshiConverterFactory, "factory == null"), builder, stringValue, "Retrofit.Builder()\n     …\n                .build()");
            return new ConfiguredOAuth2MoshiRetrofit(retrofit);
        }
        throw null;
    }
}
