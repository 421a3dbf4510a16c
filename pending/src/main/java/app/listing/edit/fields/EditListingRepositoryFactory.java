package app.listing.edit.fields;

import app.convo.factory.SchedulerProvider;
import q.b.b;
import t.a.a;

/**
 * analyticsProvider supplies the SchedulerProvider and listingServiceProvider supplies the
 * PartnersRepository.
 */
public final class EditListingRepositoryFactory implements b {
  public final a<SchedulerProvider> analyticsProvider;

  public final a<PartnersRepository> listingServiceProvider;

  public EditListingRepositoryFactory(
      a<SchedulerProvider> analyticsProvider,
      a<PartnersRepository> listingServiceProvider) {
    this.analyticsProvider = analyticsProvider;
    this.listingServiceProvider = listingServiceProvider;
  }

  @Override
  public Object get() {
    // Every call builds a new view model; nothing is cached.
    return new ListingFormViewModel(analyticsProvider.get(), listingServiceProvider.get());
  }
}
