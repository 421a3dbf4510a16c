package app.shipping;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Hands out the provided ShopStatusProviderImpl as a ShopStatusProvider, without wrapping it.
 */
public final class UseCaseProvider implements Factory<ShopStatusProvider> {
  public final ShopInfoUtils module;

  public final Provider<ShopStatusProviderImpl> useCaseProvider;

  public UseCaseProvider(ShopInfoUtils module,
      Provider<ShopStatusProviderImpl> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ShopStatusProvider get() {
    ShopStatusProviderImpl useCase = useCaseProvider.get();
    dagger.internal.Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
