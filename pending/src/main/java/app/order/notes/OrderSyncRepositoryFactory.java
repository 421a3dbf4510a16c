package app.order.notes;

import q.b.b;

import t.a.a;

public final class OrderSyncRepositoryFactory implements b {
    public final a<OrderService> endpointProvider;

    public OrderSyncRepositoryFactory(a<OrderService> endpointProvider) {
        this.endpointProvider = endpointProvider;
    }

    @Override
    public Object get() {
        // Returns a new OrderRepository on every get(), wrapping the service fetched at that
        // moment.
        return new OrderRepository(endpointProvider.get());
    }
}
