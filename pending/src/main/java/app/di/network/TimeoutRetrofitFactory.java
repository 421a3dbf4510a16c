package app.di.network;

import app.config.ConfigKeys2;
import app.config.ConfigMap;
import app.network.config.ConfiguredV3MoshiMultipartRetrofit;
import app.network.config.ConfiguredV3Okhttp;
import app.util2.TextHelpers;
import dagger.internal.Factory;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import javax.inject.Provider;

/**
 * Builds a ConfiguredV3MoshiMultipartRetrofit on HTTP_HOST_API whose client is a copy of the
 * ConfiguredV3Okhttp client with a timeout read from config.
 */
public final class TimeoutRetrofitFactory implements Factory {
    public final StubHolder module;
    public final Provider<ConfiguredV3Okhttp> clientProvider;
    public final Provider<a0.e0.a.a> moshiConverterFactoryProvider;
    public final Provider<ConfigMap> configProvider;

    public TimeoutRetrofitFactory(StubHolder module, Provider<ConfiguredV3Okhttp> clientProvider, Provider<a0.e0.a.a> moshiConverterFactoryProvider, Provider<ConfigMap> configProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        StubHolder module = this.module;
        ConfiguredV3Okhttp configuredV3Okhttp = this.clientProvider.get();
        a0.e0.a.a moshiConverterFactory = this.moshiConverterFactoryProvider.get();
        ConfigMap configMap = this.configProvider.get();
        // Providers are resolved first; a null module ends in a NullPointerException.
        if (module != null) {
            String stringValue = configMap.getStringValue(ConfigKeys2.HTTP_HOST_API);
            Objects.requireNonNull(stringValue);
            // Copy of the shared client with the configured timeout
            w.a0_2.a clientBuilder = configuredV3Okhttp.okHttpClient.c();
            // The value is read as seconds: an HTTP_TIMEOUT_SECONDS of 30 gives a 30-second
            // setting. It is read on every get(), so a changed value applies to the next instance
            // built.
            clientBuilder.c(configMap.getLongValue(ConfigKeys2.HTTP_TIMEOUT_SECONDS), TimeUnit.SECONDS);
            // Building from the copied builder gives a separate client, so the shared
            // ConfiguredV3Okhttp keeps its own timeout.
            w.a0_2 okHttpClient = new w.a0_2(clientBuilder);
            a0.y_2.b retrofitBuilder = new a0.y_2.b();
            // The new client, not the shared one, must go in here, or the configured timeout is
            // lost.
            retrofitBuilder.c(okHttpClient);
            a0.d0.a.g callAdapterFactory = a0.d0.a.g.b();
            retrofitBuilder.e.add(Objects.requireNonNull(callAdapterFactory, "factory == null"));
            a0.y_2 retrofit = TextHelpers.addAndBuild(retrofitBuilder.d, Objects.requireNonNull(moshiConverterFactory, "factory == null"), retrofitBuilder, stringValue, "Retrofit.Builder()\n     …\n                .build()");
            return new ConfiguredV3MoshiMultipartRetrofit(retrofit);
        }
        throw null;
    }
}
