package app.account;

import app.config.ConfigMap;
import app.log.Logger;
import app.elk.LogWriter;
import p.h.a.d.p0.y.timing.GraphiteClient;

import q.b.b;

import t.a.a;

public final class EventTrackerFactory implements b {
  public final ServiceLocator module;

  public final a<Logger> loggerProvider;

  public final a<LogWriter> elkLoggerProvider;

  public final a<GraphiteClient> graphiteProvider;

  public final a<ConfigMap> configProvider;

  public EventTrackerFactory(
      ServiceLocator module,
      a<Logger> loggerProvider,
      a<LogWriter> elkLoggerProvider,
      a<GraphiteClient> graphiteProvider,
      a<ConfigMap> configProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.elkLoggerProvider = elkLoggerProvider;
    this.graphiteProvider = graphiteProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Object get() {
    // Every get() resolves all four providers and builds a new reporter, so nothing is shared
    // between calls.
    return provideEventTracker(module, loggerProvider.get(), elkLoggerProvider.get(),
        graphiteProvider.get(), configProvider.get());
  }

  /**
   * The reporter is created as DefaultExceptionReporter but is handed out only as
   * ExceptionReporter.
   */
  public static ExceptionReporter provideEventTracker(ServiceLocator module, Logger logcat,
      LogWriter elkLogger, GraphiteClient graphite, ConfigMap config) {
    DefaultExceptionReporter reporter =
        new DefaultExceptionReporter(logcat, elkLogger, graphite, config);
    p.l.a.c.d.l.s.a.j(reporter, "Cannot return null from a non-@Nullable @Provides method");
    return (ExceptionReporter) reporter;
  }
}
