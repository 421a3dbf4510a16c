/*
 * Dagger factory that hands out a ShopStatusProviderImpl under its ShopStatusProvider interface,
 * taking the instance from the given implementation provider.
 */
package app.shipping;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UseCaseProvider implements Factory<ShopStatusProvider> {
  public final ShopInfoUtils module;

  public final Provider<ShopStatusProviderImpl> shopStatusProviderImplProvider;

  public UseCaseProvider(ShopInfoUtils module,
      Provider<ShopStatusProviderImpl> shopStatusProviderImplProvider) {
    this.module = module;
    this.shopStatusProviderImplProvider = shopStatusProviderImplProvider;
  }

  @Override
  public ShopStatusProvider get() {
    ShopStatusProviderImpl useCase = shopStatusProviderImplProvider.get();
    // A null from the implementation provider raises a NullPointerException here instead of
    // reaching callers.
    dagger.internal.Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
