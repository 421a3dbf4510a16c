/*
 * Sends custom analytics events through a shared Answers instance. Each EventBuilder is turned
 * into a CustomEvent only at send time, and logEvent catches any Throwable and logs a warning
 * instead of passing the failure on.
 */
package analytics.answers;

import android.util.Log;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;

public class AnswersEventLogger implements EventLogger {
  public final Answers answers;

  public AnswersEventLogger(Answers answers) {
    this.answers = answers;
  }

  public static AnswersEventLogger createLogger() throws NoClassDefFoundError, IllegalStateException {
    Answers answers = Answers.getInstance();
    // A null instance becomes an IllegalStateException, which OptionalLogger catches so it can
    // fall back to NoOpEventLogger.
    if (answers == null) {
      throw new IllegalStateException("Answers must be initialized before logging kit events");
    }
    return new AnswersEventLogger(answers);
  }

  @Override
  public void logEvent(EventBuilder eventBuilder) {
    try {
      CustomEvent customEvent = eventBuilder.build();
      answers.logCustom(customEvent);
    } catch (Throwable ex) {
      Log.w("AnswersKitEventLogger", "Unexpected error sending Answers event", ex);
    }
  }
}
