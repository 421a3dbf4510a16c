package app.injection;

import app.log.Logger;
import app.network.config.NetworkMonitor;
import app.convo.factory.SchedulerProvider;
import app.account.SessionPushListener;
import com.etsy.android.lib.push.registration.PushRegistration;

public final class PushRegistrationFactory implements q.b.b {
  public final t.a.a<PushRegistration> module;

  public final t.a.a<Logger> preferences;

  public final t.a.a<NetworkMonitor> settings;

  public final t.a.a<SchedulerProvider> storeProvider;

  public PushRegistrationFactory(t.a.a<PushRegistration> module,
      t.a.a<Logger> preferences, t.a.a<NetworkMonitor> settings,
      t.a.a<SchedulerProvider> storeProvider) {
    this.module = module;
    this.preferences = preferences;
    this.settings = settings;
    this.storeProvider = storeProvider;
  }

  /**
   * Each call fetches all four inputs and builds a new SessionPushListener.
   */
  @Override
  public Object get() {
    // The argument order must match the listener's constructor: registration, logger, network
    // monitor, then scheduler, whatever the fields are named.
    SessionPushListener listener = new SessionPushListener(module.get(), preferences.get(), settings.get(), storeProvider.get());
    p.l.a.c.d.l.s.a.j(listener, "Cannot return null from a non-@Nullable @Provides method");
    return listener;
  }
}
