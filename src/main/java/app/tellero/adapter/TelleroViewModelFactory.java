package app.tellero.adapter;

import com.etsy.android.soe.ui.dashboard.statsalytics.screens.home.TelleroViewModel;

import app.log.Logger;
import app.convo.factory.SchedulerProvider;
import p.h.a.d.j1.prefs.PreferencesProvider;
import app.dashboard.tellero.ConverterDependencies;
import app.dashboard.tellero.StatsItemFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Field names don't match their types. analyticsProvider supplies SchedulerProvider,
 * preferencesProvider supplies Logger and listingsProvider supplies PreferencesProvider.
 */
public final class TelleroViewModelFactory implements Factory<TelleroViewModel> {
    public final Provider<ConverterDependencies> controllerProvider;
    public final Provider<StatsItemFactory> adapterProvider;
    public final Provider<SchedulerProvider> analyticsProvider;
    public final Provider<Logger> preferencesProvider;
    public final Provider<PreferencesProvider> listingsProvider;

    public TelleroViewModelFactory(Provider<ConverterDependencies> controllerProvider, Provider<StatsItemFactory> adapterProvider, Provider<SchedulerProvider> analyticsProvider, Provider<Logger> preferencesProvider, Provider<PreferencesProvider> listingsProvider) {
        this.controllerProvider = controllerProvider;
        this.adapterProvider = adapterProvider;
        this.analyticsProvider = analyticsProvider;
        this.preferencesProvider = preferencesProvider;
        this.listingsProvider = listingsProvider;
    }

    /**
     * Static creator with the same effect as calling the constructor.
     */
    public static TelleroViewModelFactory create(Provider<ConverterDependencies> controllerProvider, Provider<StatsItemFactory> adapterProvider, Provider<SchedulerProvider> analyticsProvider, Provider<Logger> preferencesProvider, Provider<PreferencesProvider> listingsProvider) {
        return new TelleroViewModelFactory(controllerProvider, adapterProvider, analyticsProvider, preferencesProvider, listingsProvider);
    }

    @Override
    public TelleroViewModel get() {
        // Each get() builds a new view model. Argument order must match its constructor:
        // dependencies, item factory, schedulers, logger, preferences.
        return new TelleroViewModel(controllerProvider.get(), adapterProvider.get(), analyticsProvider.get(), preferencesProvider.get(), listingsProvider.get());
    }
}
