/*
 * Provider whose get() builds a new ListingsFragment inner object of the held FragmentComponent on
 * each call and caches nothing.
 */
package app.injection;

import javax.inject.Provider;

public class ListingsFragmentProvider implements Provider {
    public final AppComponent.FragmentComponent component;

    public ListingsFragmentProvider(AppComponent.FragmentComponent fragmentComponent) {
        this.component = fragmentComponent;
    }

    @Override
    public Object get() {
        return this.component.new ListingsFragment(null);
    }
}
