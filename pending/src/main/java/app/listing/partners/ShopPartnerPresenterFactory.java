package app.listing.partners;

import app.convo.factory.SchedulerProvider;
import app.listing.edit.fields.PartnersRepository;

import q.b.b;

import t.a.a;

/**
 * Creates a new PartnerViewModel per get(). The field named analyticsProvider supplies the
 * SchedulerProvider argument.
 */
public final class ShopPartnerPresenterFactory implements b {
  public final a<PartnersRepository> repositoryProvider;

  public final a<SchedulerProvider> analyticsProvider;

  public ShopPartnerPresenterFactory(
      a<PartnersRepository> repositoryProvider, a<SchedulerProvider> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public Object get() {
    return new PartnerViewModel(repositoryProvider.get(), analyticsProvider.get());
  }
}
