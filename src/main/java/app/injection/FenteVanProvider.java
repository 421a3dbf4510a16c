/*
 * Dagger factory that, on each get call, reads one value from each of nine providers and passes
 * them to a new NotificationChannelManager, which it returns. Every call builds a new manager, and
 * each provider decides by its own scoping whether the values it hands out are shared between
 * calls.
 */
package app.injection;

import app.di.network.AppModule;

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

public final class FenteVanProvider implements dagger.internal.Factory {

  public final AppModule module;

  /**
   * Each provider field is read once per get call. Its type argument, not its field name, tells
   * which constructor argument it fills; for example, analytics yields the SchedulerProvider and
   * eventBus the NotificationSettingsApi.
   */
  public final javax.inject.Provider<Logger> messageStore;

  public final javax.inject.Provider<LogWriter> listingRepository;

  public final javax.inject.Provider<GraphiteClient> listingCache;

  public final javax.inject.Provider<NotificationManager> notificationManager;

  public final javax.inject.Provider<SchedulerProvider> analytics;

  public final javax.inject.Provider<NotificationSettingsApi> eventBus;

  public final javax.inject.Provider<InstallInfo> installInfo;

  public final javax.inject.Provider<ImageUrlChecker> settings;

  public final javax.inject.Provider<Context> context;

  /**
   * The constructor only stores the providers without calling them, so no dependency is created
   * until get runs.
   */
  public FenteVanProvider(
      AppModule module,
      javax.inject.Provider<Logger> messageStore,
      javax.inject.Provider<LogWriter> listingRepository,
      javax.inject.Provider<GraphiteClient> listingCache,
      javax.inject.Provider<NotificationManager> notificationManager,
      javax.inject.Provider<SchedulerProvider> analytics,
      javax.inject.Provider<NotificationSettingsApi> eventBus,
      javax.inject.Provider<InstallInfo> installInfo,
      javax.inject.Provider<ImageUrlChecker> settings,
      javax.inject.Provider<Context> context) {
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
    // The fetch order only decides when each provider is triggered, while the argument list below
    // must keep the order of NotificationChannelManager's parameters.
    Logger logger = messageStore.get();
    LogWriter logWriter = listingRepository.get();
    GraphiteClient graphiteClient = listingCache.get();
    NotificationManager manager = notificationManager.get();
    SchedulerProvider schedulerProvider = analytics.get();
    NotificationSettingsApi settingsApi = eventBus.get();
    InstallInfo info = installInfo.get();
    ImageUrlChecker imageUrlChecker = settings.get();
    // The this prefix is required because the local named context is already in scope inside its
    // own initializer.
    Context context = this.context.get();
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
    // This throws NullPointerException with the given message if the value is null.
    dagger.internal.Preconditions.checkNotNull(channelManager, "Cannot return null from a non-@Nullable @Provides method");
    return channelManager;
  }
}
