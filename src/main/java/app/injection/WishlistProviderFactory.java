/*
 * Each get() creates a new WishlistProvider bound to the held FragmentComponent, with null as its
 * constructor argument.
 */
package app.injection;

public class WishlistProviderFactory implements javax.inject.Provider {
    public final AppComponent.FragmentComponent module;

    public WishlistProviderFactory(AppComponent.FragmentComponent fragmentComponent) {
        this.module = fragmentComponent;
    }

    @Override
    public Object get() {
        return module.new WishlistProvider(null);
    }
}
