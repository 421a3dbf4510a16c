/*
 * Each get() creates a new SyncProvider bound to the held AppComponent, passing null.
 */
package app.injection;

public class SyncProviderFactory implements javax.inject.Provider {
    public final AppComponent module;

    public SyncProviderFactory(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public Object get() {
        return module.new SyncProvider(null);
    }
}
