/*
 * Stateless factory shared through INSTANCE; each get() returns ShopInfoCache.getInstance(), and
 * the Preconditions check throws NullPointerException if that returns null.
 */
package app.injection;

import app.sync.ShopInfoCache;

public final class UtilsProviderFactory implements dagger.internal.Factory {
  public static final UtilsProviderFactory INSTANCE = new UtilsProviderFactory();

  @Override
  public Object get() {
    ShopInfoCache cache = ShopInfoCache.getInstance();
    dagger.internal.Preconditions.checkNotNull(cache, "Cannot return null from a non-@Nullable @Provides method");
    return cache;
  }
}
