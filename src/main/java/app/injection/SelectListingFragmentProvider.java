/*
 * Provider tied to a SelectListingSubcomponentImpl: each get() creates a new SelectListingFragment
 * inner object of that subcomponent, passing null, and keeps no reference to it.
 */
package app.injection;

import javax.inject.Provider;

public class SelectListingFragmentProvider implements Provider {
    public final AppComponent.SelectListingSubcomponentImpl subcomponent;

    public SelectListingFragmentProvider(AppComponent.SelectListingSubcomponentImpl selectListingSubcomponentImpl) {
        this.subcomponent = selectListingSubcomponentImpl;
    }

    @Override
    public Object get() {
        return this.subcomponent.new SelectListingFragment(null);
    }
}
