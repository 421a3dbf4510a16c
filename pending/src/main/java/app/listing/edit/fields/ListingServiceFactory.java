package app.listing.edit.fields;

import q.b.b;
import t.a.a;

public final class ListingServiceFactory implements b {
  public final a<ProductionPartnersEndpoint> serviceProvider;

  public ListingServiceFactory(a<ProductionPartnersEndpoint> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    // Each call wraps the provided endpoint in a new PartnersRepository.
    return new PartnersRepository(serviceProvider.get());
  }
}
