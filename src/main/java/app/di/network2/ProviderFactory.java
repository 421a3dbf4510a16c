/*
 * A Dagger factory that builds a PaymentConfig from a PaymentApi, a GraphiteClient and a
 * ConfigMap. It holds three providers and resolves each one only when get() runs. There is no
 * caching, so every call yields a new PaymentConfig.
 */
package app.di.network2;

import app.config.ConfigMap;
import p.h.a.d.p0.y.timing.GraphiteClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProviderFactory implements Factory {

    public final Provider<PaymentApi> provider;
    public final Provider<GraphiteClient> provider2;
    public final Provider<ConfigMap> provider3;

    public ProviderFactory(Provider<PaymentApi> provider, Provider<GraphiteClient> provider2, Provider<ConfigMap> provider3) {
        this.provider = provider;
        this.provider2 = provider2;
        this.provider3 = provider3;
    }

    @Override
    public Object get() {
        Provider<PaymentApi> provider = this.provider;
        Provider<GraphiteClient> provider2 = this.provider2;
        Provider<ConfigMap> provider3 = this.provider3;
        // The three providers are resolved in argument order, endpoint first, then the Graphite
        // client, then the config map.
        return new PaymentConfig(provider.get(), provider2.get(), provider3.get());
    }
}
