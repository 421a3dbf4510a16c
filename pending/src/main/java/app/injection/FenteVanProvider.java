package app.injection;

import android.app.NotificationManager;
import android.content.Context;

import app.config.InstallInfo;
import app.convo.factory.SchedulerProvider;
import p.h.a.d.j1.imageurl.ImageUrlChecker;
import app.log.Logger;
import app.elk.LogWriter;
import p.h.a.d.p0.y.timing.GraphiteClient;
import app.notification.NotificationChannelManager;
import app.notifications.api.NotificationSettingsApi;

public final class FenteVanProvider implements q.b.b {

  public final AppModule module;

  /**
   * Field names do not match their types: messageStore gives the Logger, listingRepository the
   * LogWriter, listingCache the GraphiteClient.
   */
  public final t.a.a<Logger> messageStore;

  public final t.a.a<LogWriter> listingRepository;

  public final t.a.a<GraphiteClient> listingCache;

  public final t.a.a<NotificationManager> notificationManager;

  /**
   * Likewise analytics gives the SchedulerProvider, eventBus the NotificationSettingsApi, and
   * settings the ImageUrlChecker.
   */
  public final t.a.a<SchedulerProvider> analytics;

  public final t.a.a<NotificationSettingsApi> eventBus;

  public final t.a.a<InstallInfo> installInfo;

  public final t.a.a<ImageUrlChecker> settings;

  public final t.a.a<Context> context;

  public FenteVanProvider(
      AppModule module,
      t.a.a<Logger> messageStore,
      t.a.a<LogWriter> listingRepository,
      t.a.a<GraphiteClient> listingCache,
      t.a.a<NotificationManager> notificationManager,
      t.a.a<SchedulerProvider> analytics,
      t.a.a<NotificationSettingsApi> eventBus,
      t.a.a<InstallInfo> installInfo,
      t.a.a<ImageUrlChecker> settings,
      t.a.a<Context> context) {
    this.module = module;
    this.messageStore = messageStore;
    this.listingRepository = listingRepository;
    this.listingCache = listingCache;
    this.notificationManager = notificationManager;
    this.analytics = analytics;
    this.eventBus = eventBus;
    this.installInfo = installInfo;
    this.settings = settings;
    this.context = context;
  }

  @Override
  public Object get() {
    // All nine dependencies are resolved on every call, before the manager is built.
    Logger logger = messageStore.get();
    LogWriter logWriter = listingRepository.get();
    GraphiteClient graphiteClient = listingCache.get();
    NotificationManager manager = notificationManager.get();
    SchedulerProvider schedulerProvider = analytics.get();
    NotificationSettingsApi settingsApi = eventBus.get();
    InstallInfo info = installInfo.get();
    ImageUrlChecker imageUrlChecker = settings.get();
    Context context = this.context.get();
    // A new NotificationChannelManager per call; nothing here caches it, so each call yields a
    // separate manager.
    NotificationChannelManager channelManager = new NotificationChannelManager(
        logger,
        logWriter,
        graphiteClient,
        manager,
        schedulerProvider,
        settingsApi,
        info,
        imageUrlChecker,
        context);
    p.l.a.c.d.l.s.a.j(channelManager, "Cannot return null from a non-@Nullable @Provides method");
    return channelManager;
  }
}
