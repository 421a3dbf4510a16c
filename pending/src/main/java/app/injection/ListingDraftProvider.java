package app.injection;

import app.notification.NotificationActivityProvider;

public final class ListingDraftProvider implements q.b.b {

  public final AppModule module;

  public ListingDraftProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // Supplies a new NotificationActivityProvider on each call, not a listing draft, despite the
    // class name.
    NotificationActivityProvider activityProvider = new NotificationActivityProvider();
    p.l.a.c.d.l.s.a.j(activityProvider, "Cannot return null from a non-@Nullable @Provides method");
    return activityProvider;
  }
}
