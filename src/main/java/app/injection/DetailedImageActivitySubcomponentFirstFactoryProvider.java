/*
 * Each get call creates a new FirstSubcomponentFactory as an inner instance of the held
 * DetailedImageActivitySubcomponent, passing null, so every factory this provider returns is
 * backed by that same subcomponent.
 */
package app.injection;

public class DetailedImageActivitySubcomponentFirstFactoryProvider implements javax.inject.Provider {
    public final ActivityComponentImpl.DetailedImageActivitySubcomponent detailedImageActivitySubcomponent;

    public DetailedImageActivitySubcomponentFirstFactoryProvider(ActivityComponentImpl.DetailedImageActivitySubcomponent detailedImageActivitySubcomponent) {
        this.detailedImageActivitySubcomponent = detailedImageActivitySubcomponent;
    }

    @Override
    public Object get() {
        return detailedImageActivitySubcomponent.new FirstSubcomponentFactory(null);
    }
}
