/*
 * Provider whose get() builds a new ReportFragment inner object of the held FragmentComponent on
 * every call and caches nothing.
 */
package app.injection;

import javax.inject.Provider;

public class ReportFragmentProvider implements Provider {
    public final AppComponent.FragmentComponent component;

    public ReportFragmentProvider(AppComponent.FragmentComponent fragmentComponent) {
        this.component = fragmentComponent;
    }

    @Override
    public Object get() {
        return this.component.new ReportFragment(null);
    }
}
