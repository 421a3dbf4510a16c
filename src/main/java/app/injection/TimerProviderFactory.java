/*
 * Each get() creates a new TimerProvider bound to the held FragmentComponent, with null as its
 * constructor argument.
 */
package app.injection;

public class TimerProviderFactory implements javax.inject.Provider {
    public final AppComponent.FragmentComponent module;

    public TimerProviderFactory(AppComponent.FragmentComponent fragmentComponent) {
        this.module = fragmentComponent;
    }

    @Override
    public Object get() {
        return module.new TimerProvider(null);
    }
}
