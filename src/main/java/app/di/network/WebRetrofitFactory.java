/*
 * Builds the Retrofit instance for the web host, wrapped in CookieHarvesterRetrofit. Unlike the
 * API factories in this package, it reads its base URL from HTTP_HOST_WEB. It sends calls through
 * the OkHttpClient held by the injected CookieHarvesterOkHttpClient. The Moshi converter and
 * RxJava 2 call adapter are set up the same way, and a new instance is built on every get() call.
 */
package app.di.network;

import app.config.ConfigKeys2;
import app.config.ConfigMap;
import app.network.config.CookieHarvesterOkHttpClient;
import app.network.config.CookieHarvesterRetrofit;
import dagger.internal.Factory;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;
import java.util.Objects;
import javax.inject.Provider;

public final class WebRetrofitFactory implements Factory {
    /**
     * Only tested for null; a null module makes get() throw NullPointerException.
     */
    public final StubHolder module;
    public final Provider<CookieHarvesterOkHttpClient> clientProvider;
    public final Provider<MoshiConverterFactory> moshiConverterFactoryProvider;
    public final Provider<ConfigMap> configProvider;

    public WebRetrofitFactory(StubHolder module, Provider<CookieHarvesterOkHttpClient> clientProvider, Provider<MoshiConverterFactory> moshiConverterFactoryProvider, Provider<ConfigMap> configProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        StubHolder module = this.module;
        // Client, converter and config are all taken from their providers before the module check,
        // so a null module still triggers those lookups first.
        CookieHarvesterOkHttpClient cookieHarvesterOkHttpClient = this.clientProvider.get();
        MoshiConverterFactory moshiConverterFactory = this.moshiConverterFactoryProvider.get();
        ConfigMap configMap = this.configProvider.get();
        if (module != null) {
            String stringValue = configMap.getStringValue(ConfigKeys2.HTTP_HOST_WEB);
            // Fails with NullPointerException when no web host is configured.
            Objects.requireNonNull(stringValue);
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.client(cookieHarvesterOkHttpClient.getCookieHarvesterOkHttpClient());
            RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
            builder.addCallAdapterFactory(Objects.requireNonNull(callAdapterFactory, "factory == null"));
            // The converter must be non-null or this throws with the message factory == null; the
            // web host's path must end in a slash, or Retrofit throws IllegalArgumentException.
            Retrofit retrofit = builder.addConverterFactory(Objects.requireNonNull(moshiConverterFactory, "factory == null")).baseUrl(stringValue).build();
            return new CookieHarvesterRetrofit(retrofit);
        }
        throw null;
    }
}
