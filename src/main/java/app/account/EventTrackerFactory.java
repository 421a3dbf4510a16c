/*
 * Dagger factory that builds the exception-reporting object from a module and four providers.
 * get() pulls one value from each provider at call time and passes them to the static
 * provideEventTracker, which builds an ExceptionLogger and returns it as an ExceptionReporter. The
 * module is passed through and is not read in the building step shown.
 */
package app.account;

import app.config.ConfigMap;
import app.di.LoggerModule;
import app.log.Logger;
import app.elk.LogWriter;
import p.h.a.d.p0.y.timing.GraphiteClient;

import dagger.internal.Factory;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class EventTrackerFactory implements Factory {
  public final LoggerModule module;

  public final Provider<Logger> loggerProvider;

  public final Provider<LogWriter> elkLoggerProvider;

  public final Provider<GraphiteClient> graphiteProvider;

  public final Provider<ConfigMap> configProvider;

  public EventTrackerFactory(
      LoggerModule module,
      Provider<Logger> loggerProvider,
      Provider<LogWriter> elkLoggerProvider,
      Provider<GraphiteClient> graphiteProvider,
      Provider<ConfigMap> configProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.elkLoggerProvider = elkLoggerProvider;
    this.graphiteProvider = graphiteProvider;
    this.configProvider = configProvider;
  }

  /**
   * Each call asks every provider again and builds a new logger, so callers get a fresh instance
   * unless the wiring around this factory scopes it.
   */
  @Override
  public Object get() {
    return provideEventTracker(module, loggerProvider.get(), elkLoggerProvider.get(),
        graphiteProvider.get(), configProvider.get());
  }

  public static ExceptionReporter provideEventTracker(LoggerModule module, Logger logcat,
      LogWriter elkLogger, GraphiteClient graphite, ConfigMap config) {
    ExceptionLogger reporter =
        new ExceptionLogger(logcat, elkLogger, graphite, config);
    // The null check follows Dagger's rule for non-nullable provider methods and throws with this
    // message if the built object were null.
    Preconditions.checkNotNull(reporter, "Cannot return null from a non-@Nullable @Provides method");
    return (ExceptionReporter) reporter;
  }
}
