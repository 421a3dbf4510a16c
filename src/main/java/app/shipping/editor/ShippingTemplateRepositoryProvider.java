/*
 * Builds a new ShippingTemplateRepository on each get() from the templates endpoint, the
 * profile-delete endpoint and the Session, each fetched from its provider at call time.
 */
package app.shipping.editor;

import app.etsy.di.Session;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShippingTemplateRepositoryProvider implements Factory<ShippingTemplateRepository> {
  public final Provider<ShippingTemplatesApi> shippingTemplatesApiProvider;

  public final Provider<ShippingProfileDeleteApi> shippingProfileDeleteApiProvider;

  public final Provider<Session> sessionProvider;

  public ShippingTemplateRepositoryProvider(Provider<ShippingTemplatesApi> shippingTemplatesApiProvider,
      Provider<ShippingProfileDeleteApi> shippingProfileDeleteApiProvider,
      Provider<Session> sessionProvider) {
    this.shippingTemplatesApiProvider = shippingTemplatesApiProvider;
    this.shippingProfileDeleteApiProvider = shippingProfileDeleteApiProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ShippingTemplateRepository get() {
    // The order matches the repository constructor: templates API, delete API, session; swapping
    // the two API providers would not compile, since their types differ.
    return new ShippingTemplateRepository(shippingTemplatesApiProvider.get(), shippingProfileDeleteApiProvider.get(), sessionProvider.get());
  }
}
