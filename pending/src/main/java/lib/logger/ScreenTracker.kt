package lib.logger

import app.log.AnalyticsTracker
import app.log.TrackerProvider

/**
 * The analytics tracker of one tracked screen part, named by its tracking name.
 */
class ScreenTracker(name: String) : AnalyticsTracker(name)

/** The tracker that records this screen part's events. */
fun TrackerProvider.getTracker(): ScreenTracker = ScreenTracker(trackingName)
