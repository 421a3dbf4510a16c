/*
 * Each get() creates a new ClockProvider bound to the held FragmentComponent, with null as its
 * constructor argument.
 */
package app.injection;

public class ClockProviderFactory implements javax.inject.Provider {
    public final AppComponent.FragmentComponent module;

    public ClockProviderFactory(AppComponent.FragmentComponent fragmentComponent) {
        this.module = fragmentComponent;
    }

    @Override
    public Object get() {
        return module.new ClockProvider(null);
    }
}
