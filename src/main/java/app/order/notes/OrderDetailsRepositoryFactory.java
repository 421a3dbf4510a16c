/*
 * Creates a new OrdersViewModel on every get call from the current SchedulerProvider and
 * OrderRepository values.
 */
package app.order.notes;

import app.convo.factory.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailsRepositoryFactory implements Factory {
    public final Provider<SchedulerProvider> analyticsProvider;
    /**
     * Despite its name, this provider supplies the OrderRepository passed as the view model's
     * second argument.
     */
    public final Provider<OrderRepository> sessionProvider;

    public OrderDetailsRepositoryFactory(Provider<SchedulerProvider> analyticsProvider, Provider<OrderRepository> sessionProvider) {
        this.analyticsProvider = analyticsProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Object get() {
        return new OrdersViewModel(analyticsProvider.get(), sessionProvider.get());
    }
}
