/*
 * Each get() creates a new BillingProvider bound to the held ServiceComponent, with null as its
 * constructor argument.
 */
package app.injection;

public class BillingProviderFactory implements javax.inject.Provider {
    public final AppComponent.ServiceComponent module;

    public BillingProviderFactory(AppComponent.ServiceComponent serviceComponent) {
        this.module = serviceComponent;
    }

    @Override
    public Object get() {
        return module.new BillingProvider(null);
    }
}
