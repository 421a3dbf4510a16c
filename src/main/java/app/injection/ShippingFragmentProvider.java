/*
 * Provider whose get() creates a new ShippingFragment inner object of the held ServiceComponent on
 * every call, with no caching.
 */
package app.injection;

import javax.inject.Provider;

public class ShippingFragmentProvider implements Provider {
    public final AppComponent.ServiceComponent component;

    public ShippingFragmentProvider(AppComponent.ServiceComponent serviceComponent) {
        this.component = serviceComponent;
    }

    @Override
    public Object get() {
        return this.component.new ShippingFragment(null);
    }
}
