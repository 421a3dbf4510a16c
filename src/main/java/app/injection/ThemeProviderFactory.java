/*
 * Each get() creates a new ThemeProvider bound to the held AppComponent, passing null.
 */
package app.injection;

public class ThemeProviderFactory implements javax.inject.Provider {
    public final AppComponent module;

    public ThemeProviderFactory(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public Object get() {
        return module.new ThemeProvider(null);
    }
}
