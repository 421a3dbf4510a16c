/*
 * Single-method contract for sending a built event, implemented by the Answers-backed logger and
 * the no-op logger.
 */
package analytics.answers;

public interface EventLogger {
  void logEvent(EventBuilder event);
}
