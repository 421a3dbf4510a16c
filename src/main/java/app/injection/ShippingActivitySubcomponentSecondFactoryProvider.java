/*
 * Each get call returns a new SecondSubcomponentFactory created as an inner instance of the held
 * ShippingActivitySubcomponent, always passing null to its constructor.
 */
package app.injection;

public class ShippingActivitySubcomponentSecondFactoryProvider implements javax.inject.Provider {
    public final ActivityComponentImpl.ShippingActivitySubcomponent shippingActivitySubcomponent;

    public ShippingActivitySubcomponentSecondFactoryProvider(ActivityComponentImpl.ShippingActivitySubcomponent shippingActivitySubcomponent) {
        this.shippingActivitySubcomponent = shippingActivitySubcomponent;
    }

    @Override
    public Object get() {
        return shippingActivitySubcomponent.new SecondSubcomponentFactory(null);
    }
}
