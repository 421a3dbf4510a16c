/*
 * javax.inject Provider whose get() builds a new AboutFragment inner object of the held
 * FragmentComponent on every call and caches nothing.
 */
package app.injection;

import javax.inject.Provider;

public class AboutFragmentProvider implements Provider {
    public final AppComponent.FragmentComponent component;

    public AboutFragmentProvider(AppComponent.FragmentComponent fragmentComponent) {
        this.component = fragmentComponent;
    }

    @Override
    public Object get() {
        return this.component.new AboutFragment(null);
    }
}
