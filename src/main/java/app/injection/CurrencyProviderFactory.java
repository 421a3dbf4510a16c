/*
 * Each get() creates a new CurrencyProvider bound to the held WorkerComponent, with null as its
 * constructor argument.
 */
package app.injection;

public class CurrencyProviderFactory implements javax.inject.Provider {
    public final AppComponent.WorkerComponent module;

    public CurrencyProviderFactory(AppComponent.WorkerComponent workerComponent) {
        this.module = workerComponent;
    }

    @Override
    public Object get() {
        return module.new CurrencyProvider(null);
    }
}
