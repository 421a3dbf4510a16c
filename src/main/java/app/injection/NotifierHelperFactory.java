/*
 * Builds a ShopPreferenceStore for Dagger from a Context and a ShopContext, the latter supplied
 * through the field named notifier. Nothing is cached: every get() queries both providers and
 * constructs a new store.
 */
package app.injection;

import android.content.Context;
import app.account.ShopContext;
import app.account.ShopPreferenceStore;

public final class NotifierHelperFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<Context> context;

  public final javax.inject.Provider<ShopContext> notifier;

  public NotifierHelperFactory(javax.inject.Provider<Context> context,
      javax.inject.Provider<ShopContext> notifier) {
    this.context = context;
    this.notifier = notifier;
  }

  @Override
  public Object get() {
    // Context is fetched first, then the ShopContext, matching the constructor's argument order.
    ShopPreferenceStore store = new ShopPreferenceStore(context.get(), notifier.get());
    dagger.internal.Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
    return store;
  }
}
