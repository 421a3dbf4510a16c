/*
 * Dagger factory that creates a new BuyerPromiseViewModel on every get() call from four providers,
 * passed in the order ShopStatusProvider, ConfigMap, SchedulerProvider, Logger. Values go in by
 * position, so this order must stay in step with the view model's constructor.
 */
package app.factory.usecase;

import app.config.ConfigMap;
import app.convo.factory.SchedulerProvider;
import app.log.Logger;
import app.shipping.ShopStatusProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncUseCaseFactory implements Factory<BuyerPromiseViewModel> {
  public final Provider<ShopStatusProvider> useCaseProvider;

  public final Provider<ConfigMap> repositoryProvider;

  public final Provider<SchedulerProvider> configProvider;

  public final Provider<Logger> prefsProvider;

  public SyncUseCaseFactory(
      Provider<ShopStatusProvider> useCaseProvider,
      Provider<ConfigMap> repositoryProvider,
      Provider<SchedulerProvider> configProvider,
      Provider<Logger> prefsProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public BuyerPromiseViewModel get() {
    return new BuyerPromiseViewModel(useCaseProvider.get(), repositoryProvider.get(), configProvider.get(), prefsProvider.get());
  }
}
