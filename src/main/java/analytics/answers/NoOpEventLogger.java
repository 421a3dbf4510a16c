/*
 * Logger that discards every event; OptionalLogger installs it when the Answers logger cannot be
 * created.
 */
package analytics.answers;

public class NoOpEventLogger implements EventLogger {
  public NoOpEventLogger() {
  }

  @Override
  public void logEvent(EventBuilder event) {
  }
}
