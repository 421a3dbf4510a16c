/*
 * Each get call returns a new OrderActionTrackingFragmentSubcomponentFactory, made as an inner
 * instance of the held AppComponent.FragmentComponent.
 */
package app.injection;

public class OrderActionTrackingSubcomponentProvider implements javax.inject.Provider {
    public final AppComponent.FragmentComponent fragmentComponent;
    public OrderActionTrackingSubcomponentProvider(AppComponent.FragmentComponent fragmentComponent) {
        this.fragmentComponent = fragmentComponent;
    }
    @Override
    public Object get() {
        // Every call builds a distinct factory with null as its argument.
        return fragmentComponent.new OrderActionTrackingFragmentSubcomponentFactory(null);
    }
}
