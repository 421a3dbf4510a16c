package app.injection;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public final class NotificationManagerProvider implements q.b.b {

  public final AppModule module;
  public final t.a.a<Context> context;

  public NotificationManagerProvider(AppModule module, t.a.a<Context> context) {
    this.module = module;
    this.context = context;
  }

  @Override
  public Object get() {
    Context context = this.context.get();
    NotificationManager systemService;
    // API 26 and above use the typed lookup; older levels look up by name and need a cast.
    if (Build.VERSION.SDK_INT >= 26) {
      systemService = context.getSystemService(NotificationManager.class);
    } else {
      // "notification" is the value of Context.NOTIFICATION_SERVICE.
      systemService = (NotificationManager) context.getSystemService("notification");
    }
    p.l.a.c.d.l.s.a.j(systemService, "Cannot return null from a non-@Nullable @Provides method");
    return systemService;
  }
}
