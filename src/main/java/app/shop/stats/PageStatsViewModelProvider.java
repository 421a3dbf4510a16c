/*
 * Dagger factory that only stores the scheduler and repository providers and asks neither of them
 * for a value until get() runs.
 */
package app.shop.stats;

import app.convo.factory.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new PageStatsViewModel from the scheduler and repository providers.
 */
public final class PageStatsViewModelProvider implements Factory<PageStatsViewModel> {
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<PageStatsRepository> pageStatsRepositoryProvider;

    public PageStatsViewModelProvider(Provider<SchedulerProvider> schedulerProvider, Provider<PageStatsRepository> pageStatsRepositoryProvider) {
        this.schedulerProvider = schedulerProvider;
        this.pageStatsRepositoryProvider = pageStatsRepositoryProvider;
    }

    @Override
    public PageStatsViewModel get() {
        // The scheduler is fetched before the repository, and both are fetched again on every
        // call, so any work the repository provider does is repeated each time.
        return new PageStatsViewModel(schedulerProvider.get(), pageStatsRepositoryProvider.get());
    }
}
