package app.shipping.editor;

import app.etsy.di.Session;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ShippingTemplateRepository on every get(). It draws the templates endpoint, the
 * delete endpoint and the Session from their providers, so any sharing depends on how those are
 * scoped.
 */
public final class ShippingTemplateRepositoryProvider implements Factory<ShippingTemplateRepository> {
  public final Provider<ShippingTemplatesApi> profilesEndpointProvider;

  public final Provider<ShippingProfileDeleteApi> lateEndpointProvider;

  public final Provider<Session> preferencesProvider;

  public ShippingTemplateRepositoryProvider(Provider<ShippingTemplatesApi> profilesEndpointProvider,
      Provider<ShippingProfileDeleteApi> lateEndpointProvider,
      Provider<Session> preferencesProvider) {
    this.profilesEndpointProvider = profilesEndpointProvider;
    this.lateEndpointProvider = lateEndpointProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ShippingTemplateRepository get() {
    return new ShippingTemplateRepository(profilesEndpointProvider.get(), lateEndpointProvider.get(), preferencesProvider.get());
  }
}
