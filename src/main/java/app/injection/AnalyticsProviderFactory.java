/*
 * Each get() creates a new AnalyticsProvider, an inner instance of the held ViewModelComponent,
 * passing null to its constructor.
 */
package app.injection;

public class AnalyticsProviderFactory implements javax.inject.Provider {
    public final AppComponent.ViewModelComponent module;

    public AnalyticsProviderFactory(AppComponent.ViewModelComponent viewModelComponent) {
        this.module = viewModelComponent;
    }

    @Override
    public Object get() {
        return module.new AnalyticsProvider(null);
    }
}
