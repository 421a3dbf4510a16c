/*
 * Dagger factory that, on each get call, wraps the endpoint its provider returns in a new
 * PartnersRepository.
 */
package app.listing.edit.fields;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ListingServiceFactory implements Factory {
  public final Provider<ProductionPartnersEndpoint> serviceProvider;

  public ListingServiceFactory(Provider<ProductionPartnersEndpoint> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    return new PartnersRepository(serviceProvider.get());
  }
}
