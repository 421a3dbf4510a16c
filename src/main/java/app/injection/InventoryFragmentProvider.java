/*
 * Provider whose get() creates a new InventoryFragment inner object of the held ServiceComponent
 * on every call, with no caching.
 */
package app.injection;

import javax.inject.Provider;

public class InventoryFragmentProvider implements Provider {
    public final AppComponent.ServiceComponent component;

    public InventoryFragmentProvider(AppComponent.ServiceComponent serviceComponent) {
        this.component = serviceComponent;
    }

    @Override
    public Object get() {
        return this.component.new InventoryFragment(null);
    }
}
