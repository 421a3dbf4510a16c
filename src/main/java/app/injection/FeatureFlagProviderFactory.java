/*
 * Each get() creates a new FeatureFlagProvider, an inner instance of the held FragmentComponent,
 * passing null to its constructor.
 */
package app.injection;

public class FeatureFlagProviderFactory implements javax.inject.Provider {
    public final AppComponent.FragmentComponent module;

    public FeatureFlagProviderFactory(AppComponent.FragmentComponent fragmentComponent) {
        this.module = fragmentComponent;
    }

    @Override
    public Object get() {
        return module.new FeatureFlagProvider(null);
    }
}
