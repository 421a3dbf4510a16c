/*
 * Supplies ShippingCarrierStore instances for dependency injection. The constructor keeps one
 * provider per store dependency, and only get() asks those providers for values, so a store is
 * built only when get() is called.
 */
package app.data.util;

import app.config.ConfigMap;

import app.etsy.di.Session;

import p.h.a.d.p0.y.timing.GraphiteClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShippingCarrierStoreFactory implements Factory {
    /**
     * Providers are stored rather than their values, so every get() call asks each provider again.
     */
    public final Provider<GraphiteClient> graphiteClientProvider;
    public final Provider<ConfigMap> configMapProvider;
    public final Provider<Session> sessionProvider;
    public final Provider<ShippingApi> shippingApiProvider;

    public ShippingCarrierStoreFactory(Provider<GraphiteClient> graphiteClientProvider, Provider<ConfigMap> configMapProvider, Provider<Session> sessionProvider, Provider<ShippingApi> shippingApiProvider) {
        this.graphiteClientProvider = graphiteClientProvider;
        this.configMapProvider = configMapProvider;
        this.sessionProvider = sessionProvider;
        this.shippingApiProvider = shippingApiProvider;
    }

    /**
     * The class implements Factory without a type argument, so get() returns Object and callers
     * cast it to ShippingCarrierStore.
     */
    @Override
    public Object get() {
        // Each call builds a new store, reading the four providers in field order and passing them
        // to the constructor in that same order.
        return new ShippingCarrierStore(this.graphiteClientProvider.get(), this.configMapProvider.get(), this.sessionProvider.get(), this.shippingApiProvider.get());
    }
}
