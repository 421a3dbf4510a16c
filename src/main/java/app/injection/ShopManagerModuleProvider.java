/*
 * Provider tied to a ShopManagerSubcomponent: each get() constructs a fresh ShopManagerModule
 * inner object of it, passing null, and caches nothing.
 */
package app.injection;

import javax.inject.Provider;

public class ShopManagerModuleProvider implements Provider {
    public final AppComponent.ShopManagerSubcomponent subcomponent;

    public ShopManagerModuleProvider(AppComponent.ShopManagerSubcomponent shopManagerSubcomponent) {
        this.subcomponent = shopManagerSubcomponent;
    }

    @Override
    public Object get() {
        return this.subcomponent.new ShopManagerModule(null);
    }
}
