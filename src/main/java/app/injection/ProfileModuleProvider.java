/*
 * Provider tied to a ProfileSubcomponent: each get() constructs a fresh ProfileModule inner object
 * of it, passing null.
 */
package app.injection;

import javax.inject.Provider;

public class ProfileModuleProvider implements Provider {
    public final AppComponent.ProfileSubcomponent subcomponent;

    public ProfileModuleProvider(AppComponent.ProfileSubcomponent profileSubcomponent) {
        this.subcomponent = profileSubcomponent;
    }

    @Override
    public Object get() {
        return this.subcomponent.new ProfileModule(null);
    }
}
