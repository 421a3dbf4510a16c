package app.shop.stats;

import app.convo.factory.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new PageStatsViewModel from the scheduler and repository providers.
 */
public final class PageStatsViewModelProvider implements Factory<PageStatsViewModel> {
    public final Provider<SchedulerProvider> sessionProvider;
    public final Provider<PageStatsRepository> dataProvider;

    public PageStatsViewModelProvider(Provider<SchedulerProvider> sessionProvider, Provider<PageStatsRepository> dataProvider) {
        this.sessionProvider = sessionProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public PageStatsViewModel get() {
        return new PageStatsViewModel(sessionProvider.get(), dataProvider.get());
    }
}
