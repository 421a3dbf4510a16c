/*
 * Builds a SessionPushListener for Dagger from four providers whose field names do not match their
 * types: module supplies the PushRegistration, preferences the Logger, settings the NetworkMonitor
 * and storeProvider the SchedulerProvider. Nothing is cached, so each get() queries all four
 * again.
 */
package app.injection;

import app.log.Logger;
import app.network.config.NetworkMonitor;
import app.convo.factory.SchedulerProvider;
import app.account.SessionPushListener;
import com.etsy.android.lib.push.registration.PushRegistration;

public final class PushRegistrationFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<PushRegistration> module;

  public final javax.inject.Provider<Logger> preferences;

  public final javax.inject.Provider<NetworkMonitor> settings;

  public final javax.inject.Provider<SchedulerProvider> storeProvider;

  public PushRegistrationFactory(javax.inject.Provider<PushRegistration> module,
      javax.inject.Provider<Logger> preferences, javax.inject.Provider<NetworkMonitor> settings,
      javax.inject.Provider<SchedulerProvider> storeProvider) {
    this.module = module;
    this.preferences = preferences;
    this.settings = settings;
    this.storeProvider = storeProvider;
  }

  @Override
  public Object get() {
    // Java evaluates the arguments left to right, so the providers are called in the order
    // PushRegistration, Logger, NetworkMonitor, SchedulerProvider, which is the listener
    // constructor's parameter order.
    SessionPushListener listener = new SessionPushListener(module.get(), preferences.get(), settings.get(), storeProvider.get());
    dagger.internal.Preconditions.checkNotNull(listener, "Cannot return null from a non-@Nullable @Provides method");
    return listener;
  }
}
