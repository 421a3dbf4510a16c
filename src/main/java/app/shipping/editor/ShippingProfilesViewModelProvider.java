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
  public final Provider<ShopStatusProvider> navigatorProvider;

  public final Provider<ConfigMap> userProvider;

  public final Provider<SchedulerProvider> analyticsProvider;

  public final Provider<ShippingTemplateRepository> repositoryProvider;

  public final Provider<Context> contextProvider;

  public ShippingProfilesViewModelProvider(Provider<ShopStatusProvider> navigatorProvider,
      Provider<ConfigMap> userProvider, Provider<SchedulerProvider> analyticsProvider,
      Provider<ShippingTemplateRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.navigatorProvider = navigatorProvider;
    this.userProvider = userProvider;
    this.analyticsProvider = analyticsProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShippingProfilesViewModel get() {
    return new ShippingProfilesViewModel(navigatorProvider.get(), userProvider.get(), analyticsProvider.get(), repositoryProvider.get(), contextProvider.get());
  }
}
