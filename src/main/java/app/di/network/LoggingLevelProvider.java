package app.di.network;

import okhttp3.logging.HttpLoggingInterceptor;

import app.log.Logger;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the logging level for the HTTP interceptor. The level is fixed at NONE here, so request
 * and response traffic is not logged.
 */
public final class LoggingLevelProvider implements Factory {
  public final StubHolder module;

  public LoggingLevelProvider(StubHolder module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // Reading the companion initialises the logger class; the level itself is always NONE.
    Logger.Companion logger = Logger.Companion;
    HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.NONE;
    return Preconditions.checkNotNull(level, "Cannot return null from a non-@Nullable @Provides method");
  }
}
