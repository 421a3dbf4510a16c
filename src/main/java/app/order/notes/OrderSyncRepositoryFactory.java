/*
 * Wraps the OrderService taken from its provider in a new OrderRepository each time get is called;
 * this factory keeps no instance between calls.
 */
package app.order.notes;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderSyncRepositoryFactory implements Factory {
    public final Provider<OrderService> endpointProvider;

    public OrderSyncRepositoryFactory(Provider<OrderService> endpointProvider) {
        this.endpointProvider = endpointProvider;
    }

    @Override
    public Object get() {
        return new OrderRepository(endpointProvider.get());
    }
}
