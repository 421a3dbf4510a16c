package app.factories

import com.jakewharton.rxrelay2.BehaviorRelay

/**
 * A stream on which an event is posted if the locale of the device changes.
 */
class LocaleUpdateStream {
  /**
   * New subscribers immediately receive the last posted locale string, if one was posted.
   */
  val updates: BehaviorRelay<String> = BehaviorRelay.create()
}
