/*
 * Builds a new ShippingTemplateFactory on each get() from ConfigMap, Session, GraphiteClient,
 * Context and the ShippingProfileApi endpoint, each drawn from its own provider at call time.
 */
package app.shipping.editor;

import android.content.Context;

import app.config.ConfigMap;
import p.h.a.d.p0.y.timing.GraphiteClient;
import app.etsy.di.Session;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShippingTemplateFactoryProvider implements Factory<ShippingTemplateFactory> {
  public final Provider<ConfigMap> configMapProvider;

  public final Provider<Session> sessionProvider;

  public final Provider<GraphiteClient> graphiteClientProvider;

  public final Provider<Context> contextProvider;

  public final Provider<ShippingProfileApi> endpointProvider;

  public ShippingTemplateFactoryProvider(Provider<ConfigMap> configMapProvider,
      Provider<Session> sessionProvider, Provider<GraphiteClient> graphiteClientProvider,
      Provider<Context> contextProvider, Provider<ShippingProfileApi> endpointProvider) {
    this.configMapProvider = configMapProvider;
    this.sessionProvider = sessionProvider;
    this.graphiteClientProvider = graphiteClientProvider;
    this.contextProvider = contextProvider;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public ShippingTemplateFactory get() {
    // Arguments are passed by position in the constructor's order, so reordering the constructor's
    // parameters needs the same change here; every call asks each provider again, so unscoped
    // providers give each factory its own instances.
    return new ShippingTemplateFactory(configMapProvider.get(), sessionProvider.get(), graphiteClientProvider.get(), contextProvider.get(), endpointProvider.get());
  }
}
