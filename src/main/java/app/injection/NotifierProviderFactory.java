/*
 * Each get() creates a new NotifierProvider bound to the held AppComponent, passing null.
 */
package app.injection;

public class NotifierProviderFactory implements javax.inject.Provider {
    public final AppComponent module;

    public NotifierProviderFactory(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public Object get() {
        return module.new NotifierProvider(null);
    }
}
