package app.di.network2;

import app.config.ConfigMap;
import p.h.a.d.p0.y.timing.GraphiteClient;

/**
 * Builds a new PaymentConfig on every get call. Nothing is cached here, so each caller receives a
 * distinct instance.
 */
public final class ProviderFactory implements q.b.b {

    public final t.a.a<PaymentApi> provider;
    public final t.a.a<GraphiteClient> provider2;
    public final t.a.a<ConfigMap> provider3;

    public ProviderFactory(t.a.a<PaymentApi> provider, t.a.a<GraphiteClient> provider2, t.a.a<ConfigMap> provider3) {
        this.provider = provider;
        this.provider2 = provider2;
        this.provider3 = provider3;
    }

    @Override
    public Object get() {
        t.a.a<PaymentApi> provider = this.provider;
        t.a.a<GraphiteClient> provider2 = this.provider2;
        t.a.a<ConfigMap> provider3 = this.provider3;
        // The dependencies are fetched in constructor order: payment api, graphite client, then
        // config map.
        return new PaymentConfig(provider.get(), provider2.get(), provider3.get());
    }
}
