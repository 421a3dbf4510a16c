/*
 * Provider whose get() builds a new OrderListFragment inner object of the held FragmentComponent
 * on every call and caches nothing.
 */
package app.injection;

import javax.inject.Provider;

public class OrderListFragmentProvider implements Provider {
    public final AppComponent.FragmentComponent component;

    public OrderListFragmentProvider(AppComponent.FragmentComponent fragmentComponent) {
        this.component = fragmentComponent;
    }

    @Override
    public Object get() {
        return this.component.new OrderListFragment(null);
    }
}
