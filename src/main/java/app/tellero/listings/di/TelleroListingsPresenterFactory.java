package app.tellero.listings.di;

import app.log.Logger;
import app.convo.factory.SchedulerProvider;
import app.dashboard.tellero.ConverterDependencies;
import app.dashboard.tellero.StatsItemFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Named as a presenter factory, but supplies a new TelleroListingsViewModel per get().
 * analyticsProvider holds a SchedulerProvider and viewModelProvider a Logger. Keep the constructor
 * order.
 */
public final class TelleroListingsPresenterFactory implements Factory<TelleroListingsViewModel> {
    public final Provider<ConverterDependencies> controllerProvider;
    public final Provider<StatsItemFactory> adapterProvider;
    public final Provider<SchedulerProvider> analyticsProvider;
    public final Provider<Logger> viewModelProvider;

    public TelleroListingsPresenterFactory(
            Provider<ConverterDependencies> controllerProvider,
            Provider<StatsItemFactory> adapterProvider,
            Provider<SchedulerProvider> analyticsProvider,
            Provider<Logger> viewModelProvider) {
        this.controllerProvider = controllerProvider;
        this.adapterProvider = adapterProvider;
        this.analyticsProvider = analyticsProvider;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public TelleroListingsViewModel get() {
        return new TelleroListingsViewModel(controllerProvider.get(), adapterProvider.get(), analyticsProvider.get(), viewModelProvider.get());
    }
}
