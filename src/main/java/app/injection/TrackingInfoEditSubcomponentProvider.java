/*
 * Each get call returns a new TrackingInfoEditFragmentSubcomponentFactory, made as an inner
 * instance of the held AppComponent.FragmentComponent.
 */
package app.injection;

public class TrackingInfoEditSubcomponentProvider implements javax.inject.Provider {
    public final AppComponent.FragmentComponent fragmentComponent;
    public TrackingInfoEditSubcomponentProvider(AppComponent.FragmentComponent fragmentComponent) {
        this.fragmentComponent = fragmentComponent;
    }
    @Override
    public Object get() {
        // No instance is cached, and null is the only argument.
        return fragmentComponent.new TrackingInfoEditFragmentSubcomponentFactory(null);
    }
}
