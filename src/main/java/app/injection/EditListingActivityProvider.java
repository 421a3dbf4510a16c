/*
 * Provider tied to an EditListingActivitySubcomponent: each get() constructs a new
 * EditListingActivity inner object of that subcomponent, passing null, and keeps no reference to
 * it.
 */
package app.injection;

import javax.inject.Provider;

public class EditListingActivityProvider implements Provider {
    public final AppComponent.EditListingActivitySubcomponent subcomponent;

    public EditListingActivityProvider(AppComponent.EditListingActivitySubcomponent editListingActivitySubcomponent) {
        this.subcomponent = editListingActivitySubcomponent;
    }

    @Override
    public Object get() {
        return this.subcomponent.new EditListingActivity(null);
    }
}
