package app.shipping.editor;

import app.convo.factory.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new EditShippingTemplateViewModel from a SchedulerProvider and a
 * ShippingTemplateFactory on every get().
 */
public final class EditShippingTemplateViewModelProvider implements Factory<EditShippingTemplateViewModel> {
  public final Provider<SchedulerProvider> analyticsProvider;

  public final Provider<ShippingTemplateFactory> dataProvider;

  public EditShippingTemplateViewModelProvider(Provider<SchedulerProvider> analyticsProvider,
      Provider<ShippingTemplateFactory> dataProvider) {
    this.analyticsProvider = analyticsProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public EditShippingTemplateViewModel get() {
    return new EditShippingTemplateViewModel(analyticsProvider.get(), dataProvider.get());
  }
}
