package app.data.util;

import app.config.ConfigMap;

import app.etsy.di.Session;

import p.h.a.d.p0.y.timing.GraphiteClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultiDependencyFactory implements Factory {
    public final Provider<GraphiteClient> firstProvider;
    public final Provider<ConfigMap> secondProvider;
    public final Provider<Session> thirdProvider;
    public final Provider<ShippingApi> fourthProvider;

    public MultiDependencyFactory(Provider<GraphiteClient> firstProvider, Provider<ConfigMap> secondProvider, Provider<Session> thirdProvider, Provider<ShippingApi> fourthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public Object get() {
        // Each call builds a new store, reading the four providers in field order and passing them
        // to the constructor in that same order.
        return new ShippingCarrierStore(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get(), this.fourthProvider.get());
    }
}
