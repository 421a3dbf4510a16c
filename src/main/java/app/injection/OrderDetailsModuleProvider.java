/*
 * Provider tied to an OrderDetailsActivityInjector: each get() constructs a new OrderDetailsModule
 * inner object of that injector, passing null, and caches nothing.
 */
package app.injection;

import javax.inject.Provider;

public class OrderDetailsModuleProvider implements Provider {
    public final AppComponent.OrderDetailsActivityInjector subcomponent;

    public OrderDetailsModuleProvider(AppComponent.OrderDetailsActivityInjector orderDetailsActivityInjector) {
        this.subcomponent = orderDetailsActivityInjector;
    }

    @Override
    public Object get() {
        return this.subcomponent.new OrderDetailsModule(null);
    }
}
