package app.injection;

import android.content.Context;
import app.account.ShopContext;

public final class NotifierHelperProvider implements q.b.b {
  public final t.a.a<Context> context;

  public NotifierHelperProvider(t.a.a<Context> context) {
    this.context = context;
  }

  @Override
  public Object get() {
    // Each call wraps the Context fetched just now in a new ShopContext.
    ShopContext shopContext = new ShopContext(context.get());
    p.l.a.c.d.l.s.a.j(shopContext, "Cannot return null from a non-@Nullable @Provides method");
    return shopContext;
  }
}
