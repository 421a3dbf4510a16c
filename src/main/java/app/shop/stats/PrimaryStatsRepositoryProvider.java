/*
 * Dagger factory whose get() calls the endpoint provider, so a PrimaryStatsEndpoint is obtained
 * only when a repository is requested, and again for each new repository.
 */
package app.shop.stats;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() wraps the current PrimaryStatsEndpoint in a new PrimaryStatsRepository.
 */
public final class PrimaryStatsRepositoryProvider implements Factory<PrimaryStatsRepository> {

    public final Provider<PrimaryStatsEndpoint> endpointProvider;

    public PrimaryStatsRepositoryProvider(Provider<PrimaryStatsEndpoint> endpointProvider) {
        this.endpointProvider = endpointProvider;
    }

    @Override
    public PrimaryStatsRepository get() {
        return new PrimaryStatsRepository(endpointProvider.get());
    }
}
