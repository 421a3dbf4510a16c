package app.data.util;

import app.config.ConfigMap;

import app.etsy.di.Session;

import p.h.a.d.p0.y.timing.GraphiteClient;

import q.b.b;

import t.a.a;

public final class MultiDependencyFactory implements b {
    public final a<GraphiteClient> firstProvider;
    public final a<ConfigMap> secondProvider;
    public final a<Session> thirdProvider;
    public final a<ShippingApi> fourthProvider;

    public MultiDependencyFactory(a<GraphiteClient> firstProvider, a<ConfigMap> secondProvider, a<Session> thirdProvider, a<ShippingApi> fourthProvider) {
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
