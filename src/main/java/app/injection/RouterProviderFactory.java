/*
 * Each get() creates a new RouterProvider bound to the held FragmentComponent, with null as its
 * constructor argument.
 */
package app.injection;

public class RouterProviderFactory implements javax.inject.Provider {
    public final AppComponent.FragmentComponent module;

    public RouterProviderFactory(AppComponent.FragmentComponent fragmentComponent) {
        this.module = fragmentComponent;
    }

    @Override
    public Object get() {
        return module.new RouterProvider(null);
    }
}
