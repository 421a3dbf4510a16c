/*
 * Assembles a CountriesRepository from four injected providers. It asks each provider for its
 * value only when get() runs, so the repository receives whatever instances those providers hand
 * out at that moment.
 */
package p.h.a.d.countries;

import app.config.ConfigMap;
import app.etsy.di.Session;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new CountriesRepository on every get(); nothing is cached here.
 */
public final class CountriesRepositoryProvider implements Factory {
    public final Provider<CountriesEndpoint> countriesEndpointProvider;
    public final Provider<CountriesV3Endpoint> countriesV3EndpointProvider;
    public final Provider<ConfigMap> configMapProvider;
    /**
     * Whether the Session is shared or fresh depends on this provider, not on this factory.
     */
    public final Provider<Session> sessionProvider;

    /**
     * The constructor only stores the providers; no provider's get() runs until this factory's own
     * get().
     */
    public CountriesRepositoryProvider(Provider<CountriesEndpoint> countriesEndpointProvider, Provider<CountriesV3Endpoint> countriesV3EndpointProvider, Provider<ConfigMap> configMapProvider, Provider<Session> sessionProvider) {
        this.countriesEndpointProvider = countriesEndpointProvider;
        this.countriesV3EndpointProvider = countriesV3EndpointProvider;
        this.configMapProvider = configMapProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Object get() {
        // Argument order must match the repository constructor: v2 endpoint, v3 endpoint,
        // ConfigMap, Session.
        return new CountriesRepository(countriesEndpointProvider.get(), countriesV3EndpointProvider.get(), configMapProvider.get(), sessionProvider.get());
    }
}
