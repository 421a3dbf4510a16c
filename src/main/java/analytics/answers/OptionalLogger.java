/*
 * Picks one shared EventLogger once, during class initialization: the Answers-backed logger if it
 * can be created, otherwise the no-op logger, so the logger is never null.
 */
package analytics.answers;

import android.util.Log;

public class OptionalLogger {
  public static final EventLogger logger;

  static {
    EventLogger loggerDelegate;
    try {
      // A missing Answers class shows up as NoClassDefFoundError and a null instance as
      // IllegalStateException; both fall back quietly, while any other error is also logged.
      loggerDelegate = AnswersEventLogger.createLogger();
    } catch (NoClassDefFoundError e) {
      loggerDelegate = null;
    } catch (IllegalStateException e) {
      loggerDelegate = null;
    } catch (Throwable ex) {
      loggerDelegate = null;
      Log.w("AnswersOptionalLogger", "Unexpected error creating AnswersKitEventLogger", ex);
    }

    if (loggerDelegate == null) {
      loggerDelegate = new NoOpEventLogger();
    }
    logger = loggerDelegate;
  }

}
