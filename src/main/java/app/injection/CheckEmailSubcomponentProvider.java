/*
 * Each get call returns a new CheckEmailFragmentSubcomponentFactory, made as an inner instance of
 * the held AppComponent.FragmentComponent.
 */
package app.injection;

public class CheckEmailSubcomponentProvider implements javax.inject.Provider {
    public final AppComponent.FragmentComponent fragmentComponent;
    public CheckEmailSubcomponentProvider(AppComponent.FragmentComponent fragmentComponent) {
        this.fragmentComponent = fragmentComponent;
    }
    @Override
    public Object get() {
        // No instance is kept, so each call yields a distinct factory.
        return fragmentComponent.new CheckEmailFragmentSubcomponentFactory(null);
    }
}
