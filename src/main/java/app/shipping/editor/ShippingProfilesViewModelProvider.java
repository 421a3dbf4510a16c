package app.shipping.editor;

import android.content.Context;

import app.config.ConfigMap;
import app.convo.factory.SchedulerProvider;
import app.shipping.ShopStatusProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ShippingProfilesViewModel on every get() from ShopStatusProvider, ConfigMap,
 * SchedulerProvider, ShippingTemplateRepository and Context, in that order. The repository comes
 * from its own provider, so each view model gets a new repository unless that provider is scoped.
 */
public final class ShippingProfilesViewModelProvider implements Factory<ShippingProfilesViewModel> {
  public final Provider<ShopStatusProvider> shopStatusProvider;

  public final Provider<ConfigMap> configMapProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<ShippingTemplateRepository> repositoryProvider;

  public final Provider<Context> contextProvider;

  public ShippingProfilesViewModelProvider(Provider<ShopStatusProvider> shopStatusProvider,
      Provider<ConfigMap> configMapProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<ShippingTemplateRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.shopStatusProvider = shopStatusProvider;
    this.configMapProvider = configMapProvider;
    this.schedulerProvider = schedulerProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShippingProfilesViewModel get() {
    return new ShippingProfilesViewModel(shopStatusProvider.get(), configMapProvider.get(), schedulerProvider.get(), repositoryProvider.get(), contextProvider.get());
  }
}
