/*
 * Supplies a BundleHolder to Dagger: each get() pulls a PushHooks (from dataProvider), a
 * SessionApi (from configProvider) and a SchedulerProvider (from storeProvider), requires the
 * AppModule, then wraps the three values in a new holder. Nothing is cached, so every call asks
 * each provider again and returns a fresh holder.
 */
package app.injection;

import app.di.network.AppModule;

import p.h.a.d.hooks.BundleHolder;
import p.h.a.d.hooks.PushHooks;
import app.convo.factory.SchedulerProvider;
import app.session.api.SessionApi;

public final class SessionBundleFactory implements dagger.internal.Factory {
  public final AppModule module;

  public final javax.inject.Provider<PushHooks> dataProvider;

  public final javax.inject.Provider<SessionApi> configProvider;

  public final javax.inject.Provider<SchedulerProvider> storeProvider;

  public SessionBundleFactory(AppModule module, javax.inject.Provider<PushHooks> dataProvider,
      javax.inject.Provider<SessionApi> configProvider, javax.inject.Provider<SchedulerProvider> storeProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.configProvider = configProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public Object get() {
    // All three providers are queried before the module check, so their get() calls still run even
    // when module is null and the method then throws.
    PushHooks hooks = dataProvider.get();
    SessionApi sessionApi = configProvider.get();
    SchedulerProvider scheduler = storeProvider.get();
    // the bundle is provided through the module, so a missing module fails here
    if (module == null) {
      throw new NullPointerException();
    }
    BundleHolder bundleHolder = new BundleHolder(hooks, sessionApi, scheduler);
    dagger.internal.Preconditions.checkNotNull(bundleHolder, "Cannot return null from a non-@Nullable @Provides method");
    return bundleHolder;
  }
}
