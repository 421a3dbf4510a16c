/*
 * Each get() creates a new ShopStoreProvider, an inner instance of the held ActivityComponent,
 * passing null to its constructor.
 */
package app.injection;

public class ShopStoreProviderFactory implements javax.inject.Provider {
    public final AppComponent.ActivityComponent module;

    public ShopStoreProviderFactory(AppComponent.ActivityComponent activityComponent) {
        this.module = activityComponent;
    }

    @Override
    public Object get() {
        return module.new ShopStoreProvider(null);
    }
}
