/*
 * Provider whose get() builds a new ReviewFragment inner object of the held FragmentComponent on
 * every call and caches nothing.
 */
package app.injection;

import javax.inject.Provider;

public class ReviewFragmentProvider implements Provider {
    public final AppComponent.FragmentComponent component;

    public ReviewFragmentProvider(AppComponent.FragmentComponent fragmentComponent) {
        this.component = fragmentComponent;
    }

    @Override
    public Object get() {
        return this.component.new ReviewFragment(null);
    }
}
