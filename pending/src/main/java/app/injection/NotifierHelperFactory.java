package app.injection;

import android.content.Context;
import app.account.ShopContext;
import app.account.ShopPreferenceStore;

public final class NotifierHelperFactory implements q.b.b {
  public final t.a.a<Context> context;

  public final t.a.a<ShopContext> notifier;

  public NotifierHelperFactory(t.a.a<Context> context,
      t.a.a<ShopContext> notifier) {
    this.context = context;
    this.notifier = notifier;
  }

  @Override
  public Object get() {
    // A new store is built per call; the Context is fetched before the ShopContext held in the
    // field named notifier.
    ShopPreferenceStore store = new ShopPreferenceStore(context.get(), notifier.get());
    p.l.a.c.d.l.s.a.j(store, "Cannot return null from a non-@Nullable @Provides method");
    return store;
  }
}
