/*
 * Dagger factory that builds a new ListingFormViewModel on each get call from the scheduler
 * provider and partners repository its two providers supply.
 */
package app.listing.edit.fields;

import app.convo.factory.SchedulerProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EditListingRepositoryFactory implements Factory {
  public final Provider<SchedulerProvider> analyticsProvider;

  public final Provider<PartnersRepository> listingServiceProvider;

  public EditListingRepositoryFactory(
      Provider<SchedulerProvider> analyticsProvider,
      Provider<PartnersRepository> listingServiceProvider) {
    this.analyticsProvider = analyticsProvider;
    this.listingServiceProvider = listingServiceProvider;
  }

  @Override
  public Object get() {
    // Both providers are asked on every call, so each view model gets whatever instances they
    // return at that moment.
    return new ListingFormViewModel(analyticsProvider.get(), listingServiceProvider.get());
  }
}
