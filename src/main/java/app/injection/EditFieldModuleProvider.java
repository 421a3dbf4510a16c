/*
 * Provider tied to an EditListingFieldSubcomponent: each get() constructs a fresh EditFieldModule
 * inner object of that subcomponent, passing null, and caches nothing.
 */
package app.injection;

import javax.inject.Provider;

public class EditFieldModuleProvider implements Provider {
    public final AppComponent.EditListingFieldSubcomponent subcomponent;

    public EditFieldModuleProvider(AppComponent.EditListingFieldSubcomponent editListingFieldSubcomponent) {
        this.subcomponent = editListingFieldSubcomponent;
    }

    @Override
    public Object get() {
        return this.subcomponent.new EditFieldModule(null);
    }
}
