/*
 * Each get() creates a new UploadProvider bound to the held AppComponent, passing null.
 */
package app.injection;

public class UploadProviderFactory implements javax.inject.Provider {
    public final AppComponent module;

    public UploadProviderFactory(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public Object get() {
        return module.new UploadProvider(null);
    }
}
