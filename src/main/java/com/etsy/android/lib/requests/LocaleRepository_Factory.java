/*
 * Dagger factory that builds a LocaleRepository from five dependencies: two locale endpoints, a
 * ConfigMap, a Session and a GraphiteClient. get delegates to provideInstance, which resolves
 * every provider at build time. create wraps a set of providers into a new factory, while
 * newLocaleRepository takes values that are already resolved.
 */
package com.etsy.android.lib.requests;

import app.config.ConfigMap;
import app.etsy.di.Session;
import p.h.a.d.p0.y.timing.GraphiteClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocaleRepository_Factory implements Factory<LocaleRepository> {
  public final Provider<LocaleEndpoint> endpointProvider;

  public final Provider<LocaleV2Endpoint> v2EndpointProvider;

  public final Provider<ConfigMap> configMapProvider;

  public final Provider<Session> sessionProvider;

  public final Provider<GraphiteClient> graphiteProvider;

  public LocaleRepository_Factory(Provider<LocaleEndpoint> endpointProvider,
      Provider<LocaleV2Endpoint> v2EndpointProvider, Provider<ConfigMap> configMapProvider,
      Provider<Session> sessionProvider, Provider<GraphiteClient> graphiteProvider) {
    this.endpointProvider = endpointProvider;
    this.v2EndpointProvider = v2EndpointProvider;
    this.configMapProvider = configMapProvider;
    this.sessionProvider = sessionProvider;
    this.graphiteProvider = graphiteProvider;
  }

  /**
   * Each call pulls one value from all five providers and constructs a new LocaleRepository;
   * whether those values are shared between repositories depends on how each provider is scoped.
   */
  @Override
  public LocaleRepository get() {
    return provideInstance(endpointProvider, v2EndpointProvider, configMapProvider, sessionProvider, graphiteProvider);
  }

  public static LocaleRepository_Factory create(Provider<LocaleEndpoint> endpointProvider,
      Provider<LocaleV2Endpoint> v2EndpointProvider, Provider<ConfigMap> configMapProvider,
      Provider<Session> sessionProvider, Provider<GraphiteClient> graphiteProvider) {
    return new LocaleRepository_Factory(endpointProvider, v2EndpointProvider, configMapProvider, sessionProvider, graphiteProvider);
  }

  /**
   * Bypasses the providers entirely, for callers that already hold the resolved dependencies.
   */
  public static LocaleRepository newLocaleRepository(LocaleEndpoint endpoint,
      LocaleV2Endpoint v2Endpoint, ConfigMap configMap, Session session,
      GraphiteClient graphiteClient) {
    return new LocaleRepository(endpoint, v2Endpoint, configMap, session, graphiteClient);
  }

  public static LocaleRepository provideInstance(Provider<LocaleEndpoint> endpointProvider,
      Provider<LocaleV2Endpoint> v2EndpointProvider, Provider<ConfigMap> configMapProvider,
      Provider<Session> sessionProvider, Provider<GraphiteClient> graphiteProvider) {
    // Providers are resolved in constructor order, from endpoint first to GraphiteClient last.
    return new LocaleRepository(endpointProvider.get(), v2EndpointProvider.get(), configMapProvider.get(), sessionProvider.get(), graphiteProvider.get());
  }
}
