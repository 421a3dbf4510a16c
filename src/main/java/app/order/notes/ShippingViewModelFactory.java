/*
 * Dagger factory that builds a new OrderNotesRepository on every get() call, pulling the endpoint,
 * the v3 endpoint and the config map from their providers each time, so no instance is kept here.
 */
package app.order.notes;

import app.config.ConfigMap;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShippingViewModelFactory implements Factory {

    public final Provider<OrderNotesEndpoint> endpointProvider;

    public final Provider<OrderNotesV3Endpoint> v3EndpointProvider;

    public final Provider<ConfigMap> configProvider;

    public ShippingViewModelFactory(final Provider<OrderNotesEndpoint> endpointProvider, final Provider<OrderNotesV3Endpoint> v3EndpointProvider, final Provider<ConfigMap> configProvider) {
        this.endpointProvider = endpointProvider;
        this.v3EndpointProvider = v3EndpointProvider;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        return new OrderNotesRepository(endpointProvider.get(), v3EndpointProvider.get(), configProvider.get());
    }
}
