/*
 * Each get() creates a new CacheProvider bound to the held ScreenComponent, with null as its
 * constructor argument.
 */
package app.injection;

public class CacheProviderFactory implements javax.inject.Provider {
    public final AppComponent.ScreenComponent module;

    public CacheProviderFactory(AppComponent.ScreenComponent screenComponent) {
        this.module = screenComponent;
    }

    @Override
    public Object get() {
        return module.new CacheProvider(null);
    }
}
