package p.h.a.d.countries;

import app.config.ConfigMap;
import app.etsy.di.Session;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new CountriesRepository on every get(); nothing is cached here.
 */
public final class ShopHomeDataProvider implements Factory {
    public final Provider<CountriesEndpoint> policiesProvider;
    public final Provider<CountriesV3Endpoint> endpointProvider;
    public final Provider<ConfigMap> refundsProvider;
    public final Provider<Session> shippingProvider;

    public ShopHomeDataProvider(Provider<CountriesEndpoint> policiesProvider, Provider<CountriesV3Endpoint> endpointProvider, Provider<ConfigMap> refundsProvider, Provider<Session> shippingProvider) {
        this.policiesProvider = policiesProvider;
        this.endpointProvider = endpointProvider;
        this.refundsProvider = refundsProvider;
        this.shippingProvider = shippingProvider;
    }

    @Override
    public Object get() {
        // Argument order must match the repository constructor: v2 endpoint, v3 endpoint,
        // ConfigMap, Session. Go by the provider types, not the field names.
        return new CountriesRepository(policiesProvider.get(), endpointProvider.get(), refundsProvider.get(), shippingProvider.get());
    }
}
