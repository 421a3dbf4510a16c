/*
 * Each get() creates a new SearchProvider bound to the held FragmentComponent, with null as its
 * constructor argument.
 */
package app.injection;

public class SearchProviderFactory implements javax.inject.Provider {
    public final AppComponent.FragmentComponent module;

    public SearchProviderFactory(AppComponent.FragmentComponent fragmentComponent) {
        this.module = fragmentComponent;
    }

    @Override
    public Object get() {
        return module.new SearchProvider(null);
    }
}
