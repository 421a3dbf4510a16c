package app.dashboard.tellero;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Despite its name, this supplies a StatsItemFactory, built fresh on each get() from eligibility.
 */
public final class TelleroAdapterFactory implements Factory<StatsItemFactory> {
    public final Provider<TelleroEligibility> repositoryProvider;

    public TelleroAdapterFactory(Provider<TelleroEligibility> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public StatsItemFactory get() {
        return new StatsItemFactory(repositoryProvider.get());
    }
}
