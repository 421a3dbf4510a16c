/*
 * Dagger factory that returns a new, argument-free NotificationActivityProvider on each get call.
 */
package app.injection;

import app.di.network.AppModule;

import app.notification.NotificationActivityProvider;

public final class ListingDraftProvider implements dagger.internal.Factory {

  public final AppModule module;

  public ListingDraftProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // No dependencies are read, so each call gives an independent instance.
    NotificationActivityProvider activityProvider = new NotificationActivityProvider();
    // This throws NullPointerException with the given message only if the value is null, and a
    // constructor result never is.
    dagger.internal.Preconditions.checkNotNull(activityProvider, "Cannot return null from a non-@Nullable @Provides method");
    return activityProvider;
  }
}
