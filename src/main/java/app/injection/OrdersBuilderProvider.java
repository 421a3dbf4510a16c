/*
 * Provider whose get() creates a new OrdersBuilder inner object on the held AppComponent on every
 * call.
 */
package app.injection;

import javax.inject.Provider;

public class OrdersBuilderProvider implements Provider {
    public final AppComponent component;

    public OrdersBuilderProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return this.component.new OrdersBuilder(null);
    }
}
