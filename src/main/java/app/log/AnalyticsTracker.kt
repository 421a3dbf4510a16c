package app.log

import android.util.Log
import app.sync.ActivityTracker
import com.etsy.android.lib.logger.ViewClickAnalyticsLog

/**
 * Records analytics events for a part of the app, named by [name] (the application's own tracker
 * is "app").
 */
open class AnalyticsTracker(val name: String) {

    /** Records one event with its attributes; attributes is null for an event without any. */
    open fun track(event: String, attributes: Map<*, *>?) {
        Log.d("Analytics", "$name: $event ${attributes ?: emptyMap<Any, Any>()}")
        ActivityTracker.instance?.track(name, event, attributes)
    }

    /**
     * Records that the user acted on the view named viewName: the event is the view's name, and
     * the action goes with the attributes under "view_action".
     */
    open fun logViewAction(viewName: String, action: ViewClickAnalyticsLog.ViewAction, attributes: Map<*, *>?) {
        val withAction = HashMap<Any?, Any?>(attributes ?: emptyMap<Any, Any>())
        withAction["view_action"] = action.name
        track(viewName, withAction)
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
