/*
 * Each get() creates a new LocaleProvider bound to the held AppComponent, passing null.
 */
package app.injection;

public class LocaleProviderFactory implements javax.inject.Provider {
    public final AppComponent module;

    public LocaleProviderFactory(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public Object get() {
        return module.new LocaleProvider(null);
    }
}
