package app.listing.edit.fields;

import app.config.ConfigMap;
import app.log.Logger;
import app.shipping.ShopStatusProvider;

import q.b.b;

import t.a.a;

public final class DependencyProvider implements b {
  public final a<ShopStatusProvider> shopStatusProvider;

  public final a<ConfigMap> configMapProvider;

  public final a<Logger> loggerProvider;

  public DependencyProvider(a<ShopStatusProvider> shopStatusProvider,
      a<ConfigMap> configMapProvider, a<Logger> loggerProvider) {
  	this.shopStatusProvider = shopStatusProvider;
  	this.configMapProvider = configMapProvider;
  	this.loggerProvider = loggerProvider;
  }

  @Override
  public Object get() {
    return new BuyerPromiseViewModel(shopStatusProvider.get(), configMapProvider.get(), loggerProvider.get());
  }
}
