package app.shop.stats;

import app.convo.factory.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new PrimaryStatsViewModel, taking the scheduler and the repository from
 * their providers at call time.
 */
public final class PrimaryStatsViewModelProvider implements Factory<PrimaryStatsViewModel> {

    public final Provider<SchedulerProvider> sessionProvider;
    public final Provider<PrimaryStatsRepository> statsProvider;

    public PrimaryStatsViewModelProvider(Provider<SchedulerProvider> accountProvider, Provider<PrimaryStatsRepository> dataProvider) {
        this.sessionProvider = accountProvider;
        this.statsProvider = dataProvider;
    }

    @Override
    public PrimaryStatsViewModel get() {
        return new PrimaryStatsViewModel(sessionProvider.get(), statsProvider.get());
    }
}
