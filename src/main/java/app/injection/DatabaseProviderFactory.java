/*
 * Each get() creates a new DatabaseProvider bound to the held AppComponent, passing null.
 */
package app.injection;

public class DatabaseProviderFactory implements javax.inject.Provider {
    public final AppComponent module;

    public DatabaseProviderFactory(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public Object get() {
        return module.new DatabaseProvider(null);
    }
}
