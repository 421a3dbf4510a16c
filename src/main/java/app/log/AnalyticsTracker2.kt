package app.log

import app.config.ConfigMap

/**
 * Records analytics events for a screen or a view.
 */
open class AnalyticsTracker2 {
    /** The config that screens using this tracker read their thresholds from. */
    lateinit var configProvider: ConfigMap

    /**
     * The latest events recorded (at most [MAX_EVENTS]), oldest first: each event's name and its
     * attributes (or null).
     */
    val events: MutableList<Pair<String, Map<*, *>?>> = mutableListOf()

    /** Attributes every later event carries (an event's own attribute of the same key wins). */
    val sharedAttributes: MutableMap<Any?, Any?> = mutableMapOf()

    /** Every event recorded from now on carries this attribute. */
    open fun setAttribute(key: Any, value: Any?) {
        synchronized(sharedAttributes) {
            sharedAttributes[key] = value
        }
    }

    /** Records one event under its name, with the attributes given (null for none). */
    open fun trackEvent(eventName: String, attributes: Map<*, *>?) {
        val allAttributes: Map<*, *>? = synchronized(sharedAttributes) {
            if (sharedAttributes.isEmpty()) attributes
            else HashMap<Any?, Any?>(sharedAttributes).apply { if (attributes != null) putAll(attributes) }
        }
        synchronized(events) {
            if (events.size >= MAX_EVENTS) events.removeAt(0)
            events.add(eventName to allAttributes)
        }
    }

    /** The same as [trackEvent]: records one event with its attributes. */
    open fun logEvent(eventName: String, attributes: Map<*, *>?) {
        trackEvent(eventName, attributes)
    }

    /** The same as [trackEvent]: records one event with its attributes. */
    open fun track(eventName: String, attributes: Map<*, *>?) {
        trackEvent(eventName, attributes)
    }

    companion object {
        const val MAX_EVENTS = 100
    }
}
