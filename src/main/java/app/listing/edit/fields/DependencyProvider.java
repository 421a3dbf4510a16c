/*
 * Dagger factory that builds a new BuyerPromiseViewModel on every get() call. It draws the shop
 * status provider, config map and logger from their injected Providers at that moment, not at
 * construction, so each view model gets whatever those Providers return then.
 */
package app.listing.edit.fields;

import app.config.ConfigMap;
import app.log.Logger;
import app.shipping.ShopStatusProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DependencyProvider implements Factory {
  public final Provider<ShopStatusProvider> shopStatusProvider;

  public final Provider<ConfigMap> configMapProvider;

  public final Provider<Logger> loggerProvider;

  public DependencyProvider(Provider<ShopStatusProvider> shopStatusProvider,
      Provider<ConfigMap> configMapProvider, Provider<Logger> loggerProvider) {
  	this.shopStatusProvider = shopStatusProvider;
  	this.configMapProvider = configMapProvider;
  	this.loggerProvider = loggerProvider;
  }

  @Override
  public Object get() {
    return new BuyerPromiseViewModel(shopStatusProvider.get(), configMapProvider.get(), loggerProvider.get());
  }
}
