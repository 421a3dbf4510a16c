package app.injection;

import p.h.a.d.hooks.BundleHolder;
import p.h.a.d.hooks.PushHooks;
import app.convo.factory.SchedulerProvider;
import app.session.api.SessionApi;

public final class SessionBundleFactory implements q.b.b {
  public final AppModule module;

  public final t.a.a<PushHooks> dataProvider;

  public final t.a.a<SessionApi> configProvider;

  public final t.a.a<SchedulerProvider> storeProvider;

  public SessionBundleFactory(AppModule module, t.a.a<PushHooks> dataProvider,
      t.a.a<SessionApi> configProvider, t.a.a<SchedulerProvider> storeProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.configProvider = configProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public Object get() {
    // All three inputs are fetched before the module check, so their get() calls run even when
    // module is null.
    PushHooks hooks = dataProvider.get();
    SessionApi sessionApi = configProvider.get();
    SchedulerProvider scheduler = storeProvider.get();
    // the bundle is provided through the module, so a missing module fails here
    if (module == null) {
      throw new NullPointerException();
    }
    // A new BundleHolder is built on every call, with hooks, session API and scheduler passed in
    // that order.
    BundleHolder bundleHolder = new BundleHolder(hooks, sessionApi, scheduler);
    p.l.a.c.d.l.s.a.j(bundleHolder, "Cannot return null from a non-@Nullable @Provides method");
    return bundleHolder;
  }
}
