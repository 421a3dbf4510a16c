package app.di.network;

import app.config.ConfigKeys2;
import app.config.ConfigMap;
import app.network.config.CookieHarvesterOkHttpClient;
import app.network.config.CookieHarvesterRetrofit;
import app.util2.TextHelpers;
import dagger.internal.Factory;
import java.util.Objects;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new CookieHarvesterRetrofit on every get() against the
 * HTTP_HOST_WEB base, using the cookie-harvesting client.
 */
public final class WebRetrofitFactory implements Factory {
    public final StubHolder module;
    public final Provider<CookieHarvesterOkHttpClient> clientProvider;
    public final Provider<a0.e0.a.a> moshiConverterFactoryProvider;
    public final Provider<ConfigMap> configProvider;

    public WebRetrofitFactory(StubHolder module, Provider<CookieHarvesterOkHttpClient> clientProvider, Provider<a0.e0.a.a> moshiConverterFactoryProvider, Provider<ConfigMap> configProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        StubHolder module = this.module;
        CookieHarvesterOkHttpClient cookieHarvesterOkHttpClient = this.clientProvider.get();
        a0.e0.a.a moshiConverterFactory = this.moshiConverterFactoryProvider.get();
        ConfigMap configMap = this.configProvider.get();
        // All three providers are resolved before this check, so a null module still provisions
        // them, then fails with a NullPointerException from throw null.
        if (module != null) {
            String stringValue = configMap.getStringValue(ConfigKeys2.HTTP_HOST_WEB);
            // A missing HTTP_HOST_WEB value fails here when the object is provided, not when a
            // request is first made.
            Objects.requireNonNull(stringValue);
            a0.y_2.b builder = new a0.y_2.b();
            builder.c(cookieHarvesterOkHttpClient.okHttpClient);
            a0.d0.a.g callAdapterFactory = a0.d0.a.g.b();
            // The call adapter factory goes into list e before the build step so the built
            // instance includes it.
            builder.e.add(Objects.requireNonNull(callAdapterFactory, "factory == null"));
            a0.y_2 retrofit = TextHelpers.addAndBuild(builder.d, Objects.requireNonNull(moshiConverterFactory, "factory == null"), builder, stringValue, "Retrofit.Builder()\n     …\n                .build()");
            return new CookieHarvesterRetrofit(retrofit);
        }
        throw null;
    }
}
