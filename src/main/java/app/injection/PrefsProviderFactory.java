/*
 * Each get() creates a new PrefsProvider bound to the held AppComponent, passing null.
 */
package app.injection;

public class PrefsProviderFactory implements javax.inject.Provider {
    public final AppComponent module;

    public PrefsProviderFactory(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public Object get() {
        return module.new PrefsProvider(null);
    }
}
