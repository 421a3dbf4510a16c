/*
 * Builds an AboutVideoEndpoint from the plain V3 Moshi Retrofit; get() fetches that Retrofit and
 * passes it with the module to provideEndpoint, which is public and static, so it also works
 * without a provider instance.
 */
package app.shop.about;

import app.network.config.ConfiguredV3MoshiRetrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutVideoEndpointProvider implements Factory {
    public final AboutVideoModule module;
    public final Provider<ConfiguredV3MoshiRetrofit> retrofitProvider;

    public AboutVideoEndpointProvider(AboutVideoModule module, Provider<ConfiguredV3MoshiRetrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        return provideEndpoint(module, retrofitProvider.get());
    }

    /**
     * Takes the already-fetched Retrofit; a null module, a null Retrofit or a null create result
     * each ends in an exception, so the returned endpoint is never null.
     */
    public static AboutVideoEndpoint provideEndpoint(AboutVideoModule instance,
                                                     ConfiguredV3MoshiRetrofit retrofitProvider) {
        if (instance == null) {
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(retrofitProvider, "configuredV3MoshiRetrofit");
        Object created = retrofitProvider.getV3moshiRetrofit().create(AboutVideoEndpoint.class);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(created, "configuredV3MoshiRetrofi\u2026uestEndpoint::class.java)");
        AboutVideoEndpoint endpoint = (AboutVideoEndpoint) created;
        dagger.internal.Preconditions.checkNotNull(endpoint, "Cannot return null from a non-@Nullable @Provides method");
        return endpoint;
    }
}
