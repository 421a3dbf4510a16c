/*
 * Provider whose get() builds a new SettingsFragment inner object of the held FragmentComponent on
 * every call and caches nothing.
 */
package app.injection;

import javax.inject.Provider;

public class SettingsFragmentProvider implements Provider {
    public final AppComponent.FragmentComponent component;

    public SettingsFragmentProvider(AppComponent.FragmentComponent fragmentComponent) {
        this.component = fragmentComponent;
    }

    @Override
    public Object get() {
        return this.component.new SettingsFragment(null);
    }
}
