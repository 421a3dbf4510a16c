/*
 * Provider tied to a SearchSubcomponent: each get() constructs a fresh SearchModule inner object
 * of it, passing null, and caches nothing.
 */
package app.injection;

import javax.inject.Provider;

public class SearchModuleProvider implements Provider {
    public final AppComponent.SearchSubcomponent subcomponent;

    public SearchModuleProvider(AppComponent.SearchSubcomponent searchSubcomponent) {
        this.subcomponent = searchSubcomponent;
    }

    @Override
    public Object get() {
        return this.subcomponent.new SearchModule(null);
    }
}
