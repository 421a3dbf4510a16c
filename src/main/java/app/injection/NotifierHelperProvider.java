/*
 * Each get() builds a new ShopContext from the injected Context; despite the class name, the value
 * it yields is a ShopContext, the type NotifierHelperFactory takes as its second dependency.
 */
package app.injection;

import android.content.Context;
import app.account.ShopContext;

public final class NotifierHelperProvider implements dagger.internal.Factory {
  public final javax.inject.Provider<Context> context;

  public NotifierHelperProvider(javax.inject.Provider<Context> context) {
    this.context = context;
  }

  @Override
  public Object get() {
    ShopContext shopContext = new ShopContext(context.get());
    dagger.internal.Preconditions.checkNotNull(shopContext, "Cannot return null from a non-@Nullable @Provides method");
    return shopContext;
  }
}
