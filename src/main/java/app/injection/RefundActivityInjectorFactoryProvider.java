/*
 * Returns a new SubcomponentFactory on every call to get, created as an inner instance of the held
 * RefundActivityInjector, whose constructor always receives null.
 */
package app.injection;

public class RefundActivityInjectorFactoryProvider implements javax.inject.Provider {
    public final ActivityComponentImpl.RefundActivityInjector refundActivityInjector;

    public RefundActivityInjectorFactoryProvider(ActivityComponentImpl.RefundActivityInjector refundActivityInjector) {
        this.refundActivityInjector = refundActivityInjector;
    }

    @Override
    public Object get() {
        return refundActivityInjector.new SubcomponentFactory(null);
    }
}
