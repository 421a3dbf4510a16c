/*
 * Dagger factory that makes a new ShopStatusProviderImpl on each get() call, wrapping whatever
 * ShopInfoRepository its provider returns at that time.
 */
package app.shipping;

import app.sync.ShopInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShippingUseCaseFactory implements Factory<ShopStatusProviderImpl> {
  public final Provider<ShopInfoRepository> repoProvider;

  public ShippingUseCaseFactory(Provider<ShopInfoRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ShopStatusProviderImpl get() {
    return new ShopStatusProviderImpl(repoProvider.get());
  }
}
