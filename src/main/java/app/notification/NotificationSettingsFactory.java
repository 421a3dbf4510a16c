/*
 * Dagger factory that builds a new BadgeCountBroadcaster on every get() call, drawing a Context,
 * message store, user-id stream, schedulers, logger, notification stream and conversation list
 * repository from seven providers. It keeps no instance of its own, so any sharing of dependencies
 * comes only from how each provider behaves. The constructor fields and get() must keep the same
 * order as BadgeCountBroadcaster's constructor, because the values are passed by position.
 */
package app.notification;

import android.content.Context;

import app.convo.factory.SchedulerProvider;
import app.convo.list.ConvoListRepository;
import app.convo.thread.ConvoNotificationStream;
import app.convo.thread.ThreadMessageStore;
import app.data.util.prefs.UserIdStream;
import app.log.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationSettingsFactory implements Factory<BadgeCountBroadcaster> {
  /**
   * The Context handed over is whatever this provider yields; this factory does not choose between
   * application and other contexts.
   */
  public final Provider<Context> contextProvider;

  public final Provider<ThreadMessageStore> threadStoreProvider;

  /**
   * Supplies the UserIdStream given to the broadcaster as its third argument.
   */
  public final Provider<UserIdStream> preferencesProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<ConvoNotificationStream> convoNotificationStreamProvider;

  public final Provider<ConvoListRepository> convoListRepositoryProvider;

  public NotificationSettingsFactory(Provider<Context> contextProvider,
      Provider<ThreadMessageStore> threadStoreProvider,
      Provider<UserIdStream> preferencesProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Logger> loggerProvider,
      Provider<ConvoNotificationStream> convoNotificationStreamProvider,
      Provider<ConvoListRepository> convoListRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.threadStoreProvider = threadStoreProvider;
    this.preferencesProvider = preferencesProvider;
    this.schedulerProvider = schedulerProvider;
    this.loggerProvider = loggerProvider;
    this.convoNotificationStreamProvider = convoNotificationStreamProvider;
    this.convoListRepositoryProvider = convoListRepositoryProvider;
  }

  @Override
  public BadgeCountBroadcaster get() {
    // Each provider's get() is called once per call, in constructor order: Context,
    // ThreadMessageStore, UserIdStream, SchedulerProvider, Logger, ConvoNotificationStream,
    // ConvoListRepository.
    return new BadgeCountBroadcaster(contextProvider.get(), threadStoreProvider.get(), preferencesProvider.get(), schedulerProvider.get(), loggerProvider.get(), convoNotificationStreamProvider.get(), convoListRepositoryProvider.get());
  }
}
