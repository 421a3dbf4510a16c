/*
 * Collects an event name and a mutable parameter map that callers fill directly, then copies both
 * into a new CustomEvent on every call to build.
 */
package analytics.answers;

import com.crashlytics.android.answers.CustomEvent;

import java.util.HashMap;
import java.util.Map;

public class EventBuilder {
  public final Map<String, Object> params = new HashMap<>();
  public final String name;

  public EventBuilder(String name) {
    this.name = name;
  }

  /** Builds a new CustomEvent with supplied parameters */
  public CustomEvent build() {
    // A fresh event is made on each call, so later changes to params do not affect events already
    // built.
    CustomEvent event = new CustomEvent(name);

    for (String key : params.keySet()) {
      Object val = params.get(key);
      // Only String and Number values are copied; null or any other type, such as a Boolean, is
      // silently skipped.
      if (val instanceof String) {
        event.putCustomAttribute(key, (String) val);
      } else if (val instanceof Number) {
        event.putCustomAttribute(key, (Number) val);
      }
    }

    return event;
  }
}
