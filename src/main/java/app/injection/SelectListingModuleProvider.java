/*
 * Provider sharing its SelectListingSubcomponentImpl type with the fragment provider: each get()
 * creates a new SelectListingModule inner object of it, passing null, and caches nothing.
 */
package app.injection;

import javax.inject.Provider;

public class SelectListingModuleProvider implements Provider {
    public final AppComponent.SelectListingSubcomponentImpl subcomponent;

    public SelectListingModuleProvider(AppComponent.SelectListingSubcomponentImpl selectListingSubcomponentImpl) {
        this.subcomponent = selectListingSubcomponentImpl;
    }

    @Override
    public Object get() {
        return this.subcomponent.new SelectListingModule(null);
    }
}
