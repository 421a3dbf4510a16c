package app.sync

import android.content.ContentValues
import android.content.Context
import com.etsy.android.lib.logger.LogDatabase
import org.json.JSONObject
import java.util.ArrayDeque

/**
 * The one tracker of the process, made at start-up: it keeps whether the app runs its background
 * sync service, so sync is enabled only when that service was allowed, and the latest analytics
 * events tracked (at most [MAX_EVENTS], oldest first), which the event-horizon debug list shows.
 * Each tracked event is also queued in the analytics log database until it is uploaded.
 */
class ActivityTracker(val context: Context, val backgroundServiceEnabled: Boolean) {

    @JvmField
    val events = ArrayDeque<JSONObject>()

    /** Keeps one tracked event: its name, the tracker that sent it, when, and its attributes. */
    fun track(logger: String, eventName: String, attributes: Map<*, *>?) {
        val event = JSONObject()
        event.put("event_name", eventName)
        event.put("event_logger", logger)
        event.put("timestamp", System.currentTimeMillis())
        attributes?.forEach { (key, value) -> event.put(key.toString(), value?.toString()) }
        synchronized(events) {
            if (events.size >= MAX_EVENTS) events.removeFirst()
            events.addLast(event)
        }
        // and queued for the analytics upload (AnalyticsUploadWorker sends and deletes them)
        LogDatabase.getInstance(context).writableDatabase.insert("analytics_log", null, ContentValues().apply { put("log", event.toString()) })
    }

    companion object {
        const val MAX_EVENTS = 100

        @JvmField
        var instance: ActivityTracker? = null

        /** False until a tracker is made, and when the background service was not allowed. */
        @JvmStatic
        fun isSyncEnabled(): Boolean = instance?.backgroundServiceEnabled == true
    }
}
