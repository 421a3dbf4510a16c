/*
 * Each get() creates a new DownloadProvider bound to the held AppComponent, passing null.
 */
package app.injection;

public class DownloadProviderFactory implements javax.inject.Provider {
    public final AppComponent module;

    public DownloadProviderFactory(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public Object get() {
        return module.new DownloadProvider(null);
    }
}
