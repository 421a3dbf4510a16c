/*
 * Each get() creates a new MediaProvider bound to the held ProviderComponent, with null as its
 * constructor argument.
 */
package app.injection;

public class MediaProviderFactory implements javax.inject.Provider {
    public final AppComponent.ProviderComponent module;

    public MediaProviderFactory(AppComponent.ProviderComponent providerComponent) {
        this.module = providerComponent;
    }

    @Override
    public Object get() {
        return module.new MediaProvider(null);
    }
}
