package app.shipping;

import q.b.Factory;

import t.a.Provider;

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
