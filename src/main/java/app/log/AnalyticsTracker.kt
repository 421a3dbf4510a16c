package app.log

import android.util.Log

/**
 * Records analytics events for a part of the app, named by [name] (the application's own tracker
 * is "app").
 */
open class AnalyticsTracker(val name: String) {

    /** Records one event with its attributes; attributes is null for an event without any. */
    open fun track(event: String, attributes: Map<*, *>?) {
        Log.d("Analytics", "$name: $event ${attributes ?: emptyMap<Any, Any>()}")
    }

    /** Records one event, as [track] does. */
    open fun logEvent(event: String, attributes: Map<*, *>?) {
        track(event, attributes)
    }

    /** Records one event, as [track] does. */
    open fun trackEvent(event: String, attributes: Map<*, *>?) {
        track(event, attributes)
    }
}
