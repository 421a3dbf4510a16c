/*
 * Provider tied to an OnboardingActivitySubcomponentImpl: each get() creates a new ShopVideoModule
 * inner object of that subcomponent, passing null, and keeps no reference to it.
 */
package app.injection;

import javax.inject.Provider;

public class ShopVideoModuleProvider implements Provider {
    public final AppComponent.OnboardingActivitySubcomponentImpl subcomponent;

    public ShopVideoModuleProvider(AppComponent.OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl) {
        this.subcomponent = onboardingActivitySubcomponentImpl;
    }

    @Override
    public Object get() {
        return this.subcomponent.new ShopVideoModule(null);
    }
}
