/*
 * Each get() creates a new ShopProvider bound to the held ServiceComponent, with null as its
 * constructor argument.
 */
package app.injection;

public class ShopProviderFactory implements javax.inject.Provider {
    public final AppComponent.ServiceComponent module;

    public ShopProviderFactory(AppComponent.ServiceComponent serviceComponent) {
        this.module = serviceComponent;
    }

    @Override
    public Object get() {
        return module.new ShopProvider(null);
    }
}
