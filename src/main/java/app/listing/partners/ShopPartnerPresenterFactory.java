/*
 * Dagger factory that creates a new PartnerViewModel on each get() call. It passes in the partners
 * repository and the scheduler provider held in the field named analyticsProvider.
 */
package app.listing.partners;

import app.convo.factory.SchedulerProvider;
import app.listing.edit.fields.PartnersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopPartnerPresenterFactory implements Factory {
  public final Provider<PartnersRepository> repositoryProvider;

  public final Provider<SchedulerProvider> analyticsProvider;

  public ShopPartnerPresenterFactory(
      Provider<PartnersRepository> repositoryProvider, Provider<SchedulerProvider> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public Object get() {
    return new PartnerViewModel(repositoryProvider.get(), analyticsProvider.get());
  }
}
