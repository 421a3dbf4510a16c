/*
 * Each get() creates a new ImageLoaderProvider, an inner instance of the held ActivityComponent,
 * passing null to its constructor.
 */
package app.injection;

public class ImageLoaderProviderFactory implements javax.inject.Provider {
    public final AppComponent.ActivityComponent module;

    public ImageLoaderProviderFactory(AppComponent.ActivityComponent activityComponent) {
        this.module = activityComponent;
    }

    @Override
    public Object get() {
        return module.new ImageLoaderProvider(null);
    }
}
