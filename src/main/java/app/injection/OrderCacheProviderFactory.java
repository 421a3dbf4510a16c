/*
 * Each get() creates a new OrderCacheProvider, an inner instance of the held FragmentComponent,
 * passing null to its constructor.
 */
package app.injection;

public class OrderCacheProviderFactory implements javax.inject.Provider {
    public final AppComponent.FragmentComponent module;

    public OrderCacheProviderFactory(AppComponent.FragmentComponent fragmentComponent) {
        this.module = fragmentComponent;
    }

    @Override
    public Object get() {
        return module.new OrderCacheProvider(null);
    }
}
