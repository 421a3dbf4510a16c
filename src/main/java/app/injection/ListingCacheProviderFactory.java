/*
 * Each get() creates a new ListingCacheProvider, an inner instance of the held FragmentComponent,
 * passing null to its constructor.
 */
package app.injection;

public class ListingCacheProviderFactory implements javax.inject.Provider {
    public final AppComponent.FragmentComponent module;

    public ListingCacheProviderFactory(AppComponent.FragmentComponent fragmentComponent) {
        this.module = fragmentComponent;
    }

    @Override
    public Object get() {
        return module.new ListingCacheProvider(null);
    }
}
