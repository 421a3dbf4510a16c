package app.shop.stats;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() wraps the current PrimaryStatsEndpoint in a new PrimaryStatsRepository.
 */
public final class PrimaryStatsRepositoryProvider implements Factory<PrimaryStatsRepository> {

    public final Provider<PrimaryStatsEndpoint> retrofitProvider;

    public PrimaryStatsRepositoryProvider(Provider<PrimaryStatsEndpoint> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public PrimaryStatsRepository get() {
        return new PrimaryStatsRepository(retrofitProvider.get());
    }
}
