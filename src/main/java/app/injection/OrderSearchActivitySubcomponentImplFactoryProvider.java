/*
 * Each get call returns a new SubcomponentFactory created as an inner instance of the held
 * OrderSearchActivitySubcomponentImpl with a null argument, so all results share that one
 * subcomponent.
 */
package app.injection;

public class OrderSearchActivitySubcomponentImplFactoryProvider implements javax.inject.Provider {
    public final ActivityComponentImpl.OrderSearchActivitySubcomponentImpl orderSearchActivitySubcomponent;

    public OrderSearchActivitySubcomponentImplFactoryProvider(ActivityComponentImpl.OrderSearchActivitySubcomponentImpl orderSearchActivitySubcomponent) {
        this.orderSearchActivitySubcomponent = orderSearchActivitySubcomponent;
    }

    @Override
    public Object get() {
        return orderSearchActivitySubcomponent.new SubcomponentFactory(null);
    }
}
