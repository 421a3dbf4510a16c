/*
 * Assembles the OkHttpClient wrapped in ConfiguredV2Okhttp. It adds a timing event listener, eight
 * application interceptors in a fixed order, retry on connection failure, a 15 second connect
 * timeout and whatever the TLS helper adds. Each get() builds a fresh client after resolving all
 * seven injected providers, which happens before the module null check. Interceptors run in the
 * order added, each passing its possibly changed request to the next, so reordering them changes
 * what later ones and the logger see.
 */
package app.di.network;

import app.config.InstallInfo;
import app.log.Logger;
import app.logs.factory.TimingEventListenerFactory;
import app.network.config.ConfigProvider;
import app.network.config.ConfiguredV2Okhttp;
import app.network.config.DetectedLocaleInterceptor;
import app.network.config.HostnameInterceptor;
import app.network.config.HostnameUrlProvider;
import app.network.config.InstallInfoInterceptor;
import app.network.config.LocaleCurrencyInterceptor;
import app.network.config.OAuth1Interceptor;
import app.network.config.OkHttpTlsHelper;
import app.network.config.RequestLoggingInterceptor;
import app.network.config.TrafficStatsInterceptor;
import dagger.internal.Factory;
import java.util.concurrent.TimeUnit;
import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientFactory implements Factory {
    public final StubHolder module;
    public final Provider<ConfigProvider> xDebugSettingsProvider;
    public final Provider<HostnameUrlProvider> hostnameUrlProviderProvider;
    public final Provider<HttpLoggingInterceptor.Level> logLevelProvider;
    public final Provider<OkHttpTlsHelper> okhttpTlsHelperProvider;
    public final Provider<InstallInfo> installInfoProvider;
    public final Provider<LocaleCurrencyInterceptor> localeQueryParamsInterceptorProvider;
    public final Provider<DetectedLocaleInterceptor> addDetectedLocaleInterceptorProvider;

    public OkHttpClientFactory(StubHolder module, Provider<ConfigProvider> xDebugSettingsProvider, Provider<HostnameUrlProvider> hostnameUrlProviderProvider, Provider<HttpLoggingInterceptor.Level> logLevelProvider, Provider<OkHttpTlsHelper> okhttpTlsHelperProvider, Provider<InstallInfo> installInfoProvider, Provider<LocaleCurrencyInterceptor> localeQueryParamsInterceptorProvider, Provider<DetectedLocaleInterceptor> addDetectedLocaleInterceptorProvider) {
        this.module = module;
        this.xDebugSettingsProvider = xDebugSettingsProvider;
        this.hostnameUrlProviderProvider = hostnameUrlProviderProvider;
        this.logLevelProvider = logLevelProvider;
        this.okhttpTlsHelperProvider = okhttpTlsHelperProvider;
        this.installInfoProvider = installInfoProvider;
        this.localeQueryParamsInterceptorProvider = localeQueryParamsInterceptorProvider;
        this.addDetectedLocaleInterceptorProvider = addDetectedLocaleInterceptorProvider;
    }

    @Override
    public Object get() {
        StubHolder module = this.module;
        ConfigProvider configProvider = this.xDebugSettingsProvider.get();
        HostnameUrlProvider hostnameUrlProvider = this.hostnameUrlProviderProvider.get();
        HttpLoggingInterceptor.Level level = this.logLevelProvider.get();
        OkHttpTlsHelper okHttpTlsHelper = this.okhttpTlsHelperProvider.get();
        InstallInfo installInfo = this.installInfoProvider.get();
        LocaleCurrencyInterceptor localeCurrencyInterceptor = this.localeQueryParamsInterceptorProvider.get();
        DetectedLocaleInterceptor detectedLocaleInterceptor = this.addDetectedLocaleInterceptorProvider.get();
        if (module != null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.eventListenerFactory(TimingEventListenerFactory.INSTANCE);
            // Added first, so every later interceptor works on the request as HostnameInterceptor
            // passes it on.
            builder.addInterceptor(new HostnameInterceptor(hostnameUrlProvider));
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            // The level comes from the injected provider, so whether nothing, basic lines, headers
            // or full bodies are logged is decided outside this class.
            httpLoggingInterceptor.setLevel(level);
            // Because it is second in line, the logger prints the request before any change made
            // by the six interceptors after it, and it prints the response as they return it.
            builder.addInterceptor(httpLoggingInterceptor);
            builder.addInterceptor(localeCurrencyInterceptor);
            builder.addInterceptor(new OAuth1Interceptor());
            builder.addInterceptor(new TrafficStatsInterceptor(654321));
            builder.addInterceptor(detectedLocaleInterceptor);
            builder.addInterceptor(new RequestLoggingInterceptor());
            builder.addInterceptor(new InstallInfoInterceptor(installInfo));
            // OkHttp then retries a request on its own when the connection fails, for example on a
            // stale pooled connection.
            builder.retryOnConnectionFailure(true);
            // Only the connect phase is bounded here; read and write timeouts keep OkHttp's
            // defaults unless the TLS helper changes them.
            builder.connectTimeout(15L, TimeUnit.SECONDS);
            Logger.Companion companion = Logger.Companion;
            // Called last, just before build(), so the helper sees the fully assembled builder and
            // can override anything set above.
            okHttpTlsHelper.configure(builder);
            OkHttpClient okHttpClient = builder.build();
            // The builder was created fresh, so the client gets its own connection pool and
            // dispatcher unless the TLS helper supplied them.
            return new ConfiguredV2Okhttp(okHttpClient);
        }
        throw null;
    }
}
