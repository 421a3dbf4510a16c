/*
 * Each get() creates a new ConfigProvider bound to the held ActivityComponent, with null as its
 * constructor argument.
 */
package app.injection;

public class ConfigProviderFactory implements javax.inject.Provider {
    public final AppComponent.ActivityComponent module;

    public ConfigProviderFactory(AppComponent.ActivityComponent activityComponent) {
        this.module = activityComponent;
    }

    @Override
    public Object get() {
        return module.new ConfigProvider(null);
    }
}
