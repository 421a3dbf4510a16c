/*
 * Returns a new SubcomponentFactory on every call to get, created as an inner instance of the held
 * PreviewActivitySubcomponentImpl, whose constructor always receives null here.
 */
package app.injection;

public class PreviewActivitySubcomponentImplFactoryProvider implements javax.inject.Provider {
    public final ActivityComponentImpl.PreviewActivitySubcomponentImpl previewActivitySubcomponent;

    public PreviewActivitySubcomponentImplFactoryProvider(ActivityComponentImpl.PreviewActivitySubcomponentImpl previewActivitySubcomponent) {
        this.previewActivitySubcomponent = previewActivitySubcomponent;
    }

    @Override
    public Object get() {
        return previewActivitySubcomponent.new SubcomponentFactory(null);
    }
}
