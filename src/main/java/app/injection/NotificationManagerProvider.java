/*
 * Dagger factory that looks up the system NotificationManager from the provided Context on each
 * get call, choosing the lookup style by platform API level.
 */
package app.injection;

import app.di.network.AppModule;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public final class NotificationManagerProvider implements dagger.internal.Factory {

  public final AppModule module;
  public final javax.inject.Provider<Context> context;

  public NotificationManagerProvider(AppModule module, javax.inject.Provider<Context> context) {
    this.module = module;
    this.context = context;
  }

  @Override
  public Object get() {
    Context context = this.context.get();
    NotificationManager systemService;
    // From API level O onward, the class-based getSystemService returns the typed service
    // directly.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      systemService = context.getSystemService(NotificationManager.class);
    } else {
      // On older levels, the service is fetched by its string name and cast to
      // NotificationManager.
      systemService = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
    // If the system returns no service, this throws NullPointerException with the given message
    // instead of handing out null.
    dagger.internal.Preconditions.checkNotNull(systemService, "Cannot return null from a non-@Nullable @Provides method");
    return systemService;
  }
}
