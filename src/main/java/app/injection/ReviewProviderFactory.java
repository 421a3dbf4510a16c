/*
 * Each get() creates a new ReviewProvider bound to the held AppComponent, passing null.
 */
package app.injection;

public class ReviewProviderFactory implements javax.inject.Provider {
    public final AppComponent module;

    public ReviewProviderFactory(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public Object get() {
        return module.new ReviewProvider(null);
    }
}
