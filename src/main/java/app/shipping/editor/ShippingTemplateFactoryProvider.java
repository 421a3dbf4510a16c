package app.shipping.editor;

import android.content.Context;

import app.config.ConfigMap;
import p.h.a.d.p0.y.timing.GraphiteClient;
import app.etsy.di.Session;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ShippingTemplateFactory on every get() from ConfigMap, Session, GraphiteClient,
 * Context and ShippingProfileApi, in that order. Each provider is called once per get(), so
 * whether instances are shared depends on how those providers are scoped.
 */
public final class ShippingTemplateFactoryProvider implements Factory<ShippingTemplateFactory> {
  public final Provider<ConfigMap> userProvider;

  public final Provider<Session> preferencesProvider;

  public final Provider<GraphiteClient> cacheProvider;

  public final Provider<Context> contextProvider;

  public final Provider<ShippingProfileApi> endpointProvider;

  public ShippingTemplateFactoryProvider(Provider<ConfigMap> userProvider,
      Provider<Session> preferencesProvider, Provider<GraphiteClient> cacheProvider,
      Provider<Context> contextProvider, Provider<ShippingProfileApi> endpointProvider) {
    this.userProvider = userProvider;
    this.preferencesProvider = preferencesProvider;
    this.cacheProvider = cacheProvider;
    this.contextProvider = contextProvider;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public ShippingTemplateFactory get() {
    return new ShippingTemplateFactory(userProvider.get(), preferencesProvider.get(), cacheProvider.get(), contextProvider.get(), endpointProvider.get());
  }
}
