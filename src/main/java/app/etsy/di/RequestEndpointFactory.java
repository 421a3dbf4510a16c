/*
 * Dagger provider that turns the configured Moshi-backed Retrofit instance into an EpochEndpoint
 * implementation. get() checks the module only for null and throws NullPointerException when it is
 * null.
 */
package app.etsy.di;

import app.network.config.ConfiguredV2MoshiRetrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestEndpointFactory implements Factory {
    public final EpochEndpointModule module;
    public final Provider<ConfiguredV2MoshiRetrofit> retrofitProvider;

    public RequestEndpointFactory(EpochEndpointModule sessionEpochModule, Provider<ConfiguredV2MoshiRetrofit> provider) {
        this.module = sessionEpochModule;
        this.retrofitProvider = provider;
    }

    @Override
    public Object get() {
        EpochEndpointModule sessionEpochModule = this.module;
        ConfiguredV2MoshiRetrofit configuredV2MoshiRetrofit = this.retrofitProvider.get();
        if (sessionEpochModule != null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(configuredV2MoshiRetrofit, "configuredV2MoshiRetrofit");
            // Retrofit creates a new proxy that implements EpochEndpoint on each call. A null
            // result would fail the Dagger check below, because this provider may not return null.
            Object endpoint = configuredV2MoshiRetrofit.getV2moshiRetrofit().create(EpochEndpoint.class);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(endpoint, "configuredV2MoshiRetrofi\u2026uestEndpoint::class.java)");
            EpochEndpoint epochEndpoint = (EpochEndpoint) endpoint;
            dagger.internal.Preconditions.checkNotNull(epochEndpoint, "Cannot return null from a non-@Nullable @Provides method");
            return epochEndpoint;
        }
        throw null;
    }
}
