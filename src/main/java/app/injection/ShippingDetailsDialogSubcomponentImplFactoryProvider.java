/*
 * Each get call returns a new SubcomponentFactory created as an inner instance of the held
 * ShippingDetailsDialogSubcomponentImpl with a null argument, so every returned factory is tied to
 * that one subcomponent.
 */
package app.injection;

public class ShippingDetailsDialogSubcomponentImplFactoryProvider implements javax.inject.Provider {
    public final ActivityComponentImpl.ShippingDetailsDialogSubcomponentImpl shippingDetailsDialogSubcomponent;

    public ShippingDetailsDialogSubcomponentImplFactoryProvider(ActivityComponentImpl.ShippingDetailsDialogSubcomponentImpl shippingDetailsDialogSubcomponent) {
        this.shippingDetailsDialogSubcomponent = shippingDetailsDialogSubcomponent;
    }

    @Override
    public Object get() {
        return shippingDetailsDialogSubcomponent.new SubcomponentFactory(null);
    }
}
