package app.log

import android.util.Log
import app.config.ConfigMap

/**
 * Records analytics events for a screen or a view.
 */
open class AnalyticsTracker2 {
    /** The config that screens using this tracker read their thresholds from. */
    lateinit var configProvider: ConfigMap

    /** Records one event with its attributes; attributes is null for an event without any. */
    open fun track(event: String, attributes: Map<*, *>?) {
        Log.d("Analytics", "$event ${attributes ?: emptyMap<Any, Any>()}")
    }

    /** Records one event with its attributes, as track does. */
    open fun trackEvent(event: String, attributes: Map<*, *>?) {
        track(event, attributes)
    }
}
