/*
 * Typed Dagger factory for TelleroListingsViewModel: it holds providers for converter
 * dependencies, the stats item factory, schedulers and a logger, and each get() pulls one value
 * from every provider to build a new view model.
 */
package app.tellero.listings.di;

import app.log.Logger;
import app.convo.factory.SchedulerProvider;
import app.dashboard.tellero.ConverterDependencies;
import app.dashboard.tellero.StatsItemFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies a new TelleroListingsViewModel per get(). Keep the constructor order.
 */
public final class TelleroListingsViewModelProvider implements Factory<TelleroListingsViewModel> {
    public final Provider<ConverterDependencies> converterDependenciesProvider;
    public final Provider<StatsItemFactory> statsItemFactoryProvider;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<Logger> loggerProvider;

    /**
     * Parameters, fields and the arguments get() passes all share one order: converter
     * dependencies, item factory, scheduler provider, logger.
     */
    public TelleroListingsViewModelProvider(
            Provider<ConverterDependencies> converterDependenciesProvider,
            Provider<StatsItemFactory> statsItemFactoryProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<Logger> loggerProvider) {
        this.converterDependenciesProvider = converterDependenciesProvider;
        this.statsItemFactoryProvider = statsItemFactoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public TelleroListingsViewModel get() {
        // Each provider is asked once per call, so a provider that returns new objects gives every
        // view model its own dependency, while one that returns a shared object gives the same one
        // to all.
        return new TelleroListingsViewModel(converterDependenciesProvider.get(), statsItemFactoryProvider.get(), schedulerProvider.get(), loggerProvider.get());
    }
}
