package app.order.notes;

import app.convo.factory.SchedulerProvider;

import q.b.b;

import t.a.a;

public final class OrderDetailsRepositoryFactory implements b {
    public final a<SchedulerProvider> analyticsProvider;
    public final a<OrderRepository> sessionProvider;

    public OrderDetailsRepositoryFactory(a<SchedulerProvider> analyticsProvider, a<OrderRepository> sessionProvider) {
        this.analyticsProvider = analyticsProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Object get() {
        // Builds a new OrdersViewModel on each get(). The arguments are the scheduler provider,
        // then the order repository, in constructor order.
        return new OrdersViewModel(analyticsProvider.get(), sessionProvider.get());
    }
}
