/*
 * Each get() creates a new LogProvider bound to the held ActivityComponent, with null as its
 * constructor argument.
 */
package app.injection;

public class LogProviderFactory implements javax.inject.Provider {
    public final AppComponent.ActivityComponent module;

    public LogProviderFactory(AppComponent.ActivityComponent activityComponent) {
        this.module = activityComponent;
    }

    @Override
    public Object get() {
        return module.new LogProvider(null);
    }
}
