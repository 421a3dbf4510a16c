/*
 * Provider whose get() creates a new ShopDetails inner object on the held AppComponent on every
 * call.
 */
package app.injection;

import javax.inject.Provider;

public class ShopDetailsProvider implements Provider {
    public final AppComponent component;

    public ShopDetailsProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return this.component.new ShopDetails(null);
    }
}
