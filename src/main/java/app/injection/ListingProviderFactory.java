/*
 * Each get() creates a new ListingProvider bound to the held ServiceComponent, with null as its
 * constructor argument.
 */
package app.injection;

public class ListingProviderFactory implements javax.inject.Provider {
    public final AppComponent.ServiceComponent module;

    public ListingProviderFactory(AppComponent.ServiceComponent serviceComponent) {
        this.module = serviceComponent;
    }

    @Override
    public Object get() {
        return module.new ListingProvider(null);
    }
}
