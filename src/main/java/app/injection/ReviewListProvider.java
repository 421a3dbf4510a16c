/*
 * Provider whose get() builds a new ReviewList inner object of the held FragmentComponent on each
 * call and caches nothing.
 */
package app.injection;

import javax.inject.Provider;

public class ReviewListProvider implements Provider {
    public final AppComponent.FragmentComponent component;

    public ReviewListProvider(AppComponent.FragmentComponent fragmentComponent) {
        this.component = fragmentComponent;
    }

    @Override
    public Object get() {
        return this.component.new ReviewList(null);
    }
}
