/*
 * Each get() creates a new ContextProvider bound to the held AppComponent, passing null.
 */
package app.injection;

public class ContextProviderFactory implements javax.inject.Provider {
    public final AppComponent module;

    public ContextProviderFactory(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public Object get() {
        return module.new ContextProvider(null);
    }
}
