/*
 * A Dagger factory for PrimaryStatsViewModel. Each get call draws a SchedulerProvider and a
 * PrimaryStatsRepository from its two providers and builds a new view model from them.
 */
package app.shop.stats;

import app.convo.factory.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrimaryStatsViewModelProvider implements Factory<PrimaryStatsViewModel> {

    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<PrimaryStatsRepository> primaryStatsRepositoryProvider;

    public PrimaryStatsViewModelProvider(Provider<SchedulerProvider> schedulerProvider, Provider<PrimaryStatsRepository> primaryStatsRepositoryProvider) {
        this.schedulerProvider = schedulerProvider;
        this.primaryStatsRepositoryProvider = primaryStatsRepositoryProvider;
    }

    @Override
    public PrimaryStatsViewModel get() {
        // The scheduler comes first and the repository second, the reverse of the order
        // PoliciesViewModelProvider uses.
        return new PrimaryStatsViewModel(schedulerProvider.get(), primaryStatsRepositoryProvider.get());
    }
}
