/*
 * Dagger factory that assembles a TelleroViewModel from five injected dependencies: converter
 * dependencies, stats item factory, schedulers, logger and preferences. Each get() reads every
 * provider once, in constructor order, and returns a new view model; the factory itself keeps only
 * the providers.
 */
package app.tellero.adapter;

import com.etsy.android.soe.ui.dashboard.statsalytics.screens.home.TelleroViewModel;

import app.log.Logger;
import app.convo.factory.SchedulerProvider;
import p.h.a.d.j1.prefs.PreferencesProvider;
import app.dashboard.tellero.ConverterDependencies;
import app.dashboard.tellero.StatsItemFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TelleroViewModelFactory implements Factory<TelleroViewModel> {
    public final Provider<ConverterDependencies> converterDependenciesProvider;
    public final Provider<StatsItemFactory> statsItemFactoryProvider;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<Logger> loggerProvider;
    public final Provider<PreferencesProvider> preferencesProvider;

    public TelleroViewModelFactory(Provider<ConverterDependencies> converterDependenciesProvider, Provider<StatsItemFactory> statsItemFactoryProvider, Provider<SchedulerProvider> schedulerProvider, Provider<Logger> loggerProvider, Provider<PreferencesProvider> preferencesProvider) {
        this.converterDependenciesProvider = converterDependenciesProvider;
        this.statsItemFactoryProvider = statsItemFactoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.loggerProvider = loggerProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Static entry that only forwards to the constructor, taking the providers in the same order.
     */
    public static TelleroViewModelFactory create(Provider<ConverterDependencies> converterDependenciesProvider, Provider<StatsItemFactory> statsItemFactoryProvider, Provider<SchedulerProvider> schedulerProvider, Provider<Logger> loggerProvider, Provider<PreferencesProvider> preferencesProvider) {
        return new TelleroViewModelFactory(converterDependenciesProvider, statsItemFactoryProvider, schedulerProvider, loggerProvider, preferencesProvider);
    }

    @Override
    public TelleroViewModel get() {
        // Argument order must match the TelleroViewModel constructor, so adding a dependency means
        // changing the fields, the constructor, create and this call together.
        return new TelleroViewModel(converterDependenciesProvider.get(), statsItemFactoryProvider.get(), schedulerProvider.get(), loggerProvider.get(), preferencesProvider.get());
    }
}
