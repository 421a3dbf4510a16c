package app.factories

import com.jakewharton.rxrelay2.BehaviorRelay

/**
 * A stream that notifies when the global user configuration map has changed
 */
class ConfigUpdateRelay {
  /**
   * A BehaviorRelay replays the latest event to each new subscriber and never terminates.
   */
  val configUpdates: BehaviorRelay<ConfigUpdatedEvent> = BehaviorRelay.create()
}
