/*
 * Each get() creates a new TrackerProvider bound to the held FragmentComponent, with null as its
 * constructor argument.
 */
package app.injection;

public class TrackerProviderFactory implements javax.inject.Provider {
    public final AppComponent.FragmentComponent module;

    public TrackerProviderFactory(AppComponent.FragmentComponent fragmentComponent) {
        this.module = fragmentComponent;
    }

    @Override
    public Object get() {
        return module.new TrackerProvider(null);
    }
}
