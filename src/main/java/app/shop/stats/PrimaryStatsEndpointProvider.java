/*
 * A Dagger factory for PrimaryStatsEndpoint. Each get call takes a ConfiguredV3MoshiRetrofit from
 * its provider, creates the endpoint interface's implementation through the object
 * getV3moshiRetrofit returns, and rejects a null result.
 */
package app.shop.stats;

import app.network.config.ConfiguredV3MoshiRetrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrimaryStatsEndpointProvider implements Factory<PrimaryStatsEndpoint> {

    public final Provider<ConfiguredV3MoshiRetrofit> retrofitProvider;

    public final PrimaryStatsModule module;

    public PrimaryStatsEndpointProvider(PrimaryStatsModule module, Provider<ConfiguredV3MoshiRetrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public PrimaryStatsEndpoint get() {
        ConfiguredV3MoshiRetrofit configuredV3MoshiRetrofit = retrofitProvider.get();
        PrimaryStatsEndpoint endpoint = (PrimaryStatsEndpoint) configuredV3MoshiRetrofit.getV3moshiRetrofit().create(PrimaryStatsEndpoint.class);
        // Throws a NullPointerException carrying this message if create returned null, so callers
        // never receive a null endpoint.
        dagger.internal.Preconditions.checkNotNull(endpoint, "Cannot return null from a non-@Nullable @Provides method");
        return endpoint;
    }
}
