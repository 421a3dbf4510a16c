/*
 * Returns a new SubcomponentFactory on every call to get, created as an inner instance of the held
 * OrdersByUserInjector with a null argument.
 */
package app.injection;

public class OrdersByUserInjectorFactoryProvider implements javax.inject.Provider {
    public final ActivityComponentImpl.OrdersByUserInjector ordersByUserInjector;

    public OrdersByUserInjectorFactoryProvider(ActivityComponentImpl.OrdersByUserInjector ordersByUserInjector) {
        this.ordersByUserInjector = ordersByUserInjector;
    }

    @Override
    public Object get() {
        return ordersByUserInjector.new SubcomponentFactory(null);
    }
}
