/*
 * Provider whose get() builds a new ShopFragment inner object of the held FragmentComponent on
 * each call and caches nothing.
 */
package app.injection;

import javax.inject.Provider;

public class ShopFragmentProvider implements Provider {
    public final AppComponent.FragmentComponent component;

    public ShopFragmentProvider(AppComponent.FragmentComponent fragmentComponent) {
        this.component = fragmentComponent;
    }

    @Override
    public Object get() {
        return this.component.new ShopFragment(null);
    }
}
