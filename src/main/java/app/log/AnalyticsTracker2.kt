package app.log

import app.config.ConfigMap

/**
 * Records analytics events for a screen or a view.
 */
open class AnalyticsTracker2 {
    /** The config that screens using this tracker read their thresholds from. */
    lateinit var configProvider: ConfigMap
}
