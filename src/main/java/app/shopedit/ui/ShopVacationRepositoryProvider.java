/*
 * Builds a new ShopVacationRepository on each get call from the endpoint its provider yields at
 * that moment. This class keeps no instance between calls, and get returns Object because it
 * implements the raw Factory type.
 */
package app.shopedit.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopVacationRepositoryProvider implements Factory {
  public final Provider<ShopVacationEndpoint> provider;

  public ShopVacationRepositoryProvider(Provider<ShopVacationEndpoint> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    ShopVacationEndpoint endpoint = provider.get();
    return new ShopVacationRepository(endpoint);
  }
}
