/*
 * Lets Dagger build the shipping template editor's view model on demand. The two providers are
 * kept as given and are only consulted inside get().
 */
package app.shipping.editor;

import app.convo.factory.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new EditShippingTemplateViewModel from a SchedulerProvider and a
 * ShippingTemplateFactory on every get().
 */
public final class EditShippingTemplateViewModelProvider implements Factory<EditShippingTemplateViewModel> {
  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<ShippingTemplateFactory> dataProvider;

  public EditShippingTemplateViewModelProvider(Provider<SchedulerProvider> schedulerProvider,
      Provider<ShippingTemplateFactory> dataProvider) {
    this.schedulerProvider = schedulerProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public EditShippingTemplateViewModel get() {
    // Both providers are asked again on each call, so view models share a SchedulerProvider or
    // ShippingTemplateFactory only if those providers are scoped.
    return new EditShippingTemplateViewModel(schedulerProvider.get(), dataProvider.get());
  }
}
