/*
 * Provider whose get() builds a new GiftCardFragment inner object of the held FragmentComponent on
 * every call and caches nothing.
 */
package app.injection;

import javax.inject.Provider;

public class GiftCardFragmentProvider implements Provider {
    public final AppComponent.FragmentComponent component;

    public GiftCardFragmentProvider(AppComponent.FragmentComponent fragmentComponent) {
        this.component = fragmentComponent;
    }

    @Override
    public Object get() {
        return this.component.new GiftCardFragment(null);
    }
}
