/*
 * Each get() creates a new CartProvider bound to the held FragmentComponent, with null as its
 * constructor argument.
 */
package app.injection;

public class CartProviderFactory implements javax.inject.Provider {
    public final AppComponent.FragmentComponent module;

    public CartProviderFactory(AppComponent.FragmentComponent fragmentComponent) {
        this.module = fragmentComponent;
    }

    @Override
    public Object get() {
        return module.new CartProvider(null);
    }
}
