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
        // A null module ends in a NullPointerException from throw null, raised after the retrofit
        // provider has already been read.
        if (sessionEpochModule != null) {
            u.r.b.o_2.f(configuredV2MoshiRetrofit, "configuredV2MoshiRetrofit");
            Object endpoint = configuredV2MoshiRetrofit.v2MoshiRetrofit.b(EpochEndpoint.class);
            u.r.b.o_2.b(endpoint, "configuredV2MoshiRetrofi\u2026uestEndpoint::class.java)");
            // The cast throws ClassCastException if the returned object is not an EpochEndpoint.
            EpochEndpoint epochEndpoint = (EpochEndpoint) endpoint;
            p.l.a.c.d.l.s.a.j(epochEndpoint, "Cannot return null from a non-@Nullable @Provides method");
            return epochEndpoint;
        }
        throw null;
    }
}
