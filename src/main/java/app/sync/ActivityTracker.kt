package app.sync

import android.content.Context

/**
 * The one tracker of the process, made at start-up: it keeps whether the app runs its background
 * sync service, so sync is enabled only when that service was allowed.
 */
class ActivityTracker(val context: Context, val backgroundServiceEnabled: Boolean) {
    companion object {
        @JvmStatic
        var instance: ActivityTracker? = null

        /** False until a tracker is made, and when the background service was not allowed. */
        @JvmStatic
        fun isSyncEnabled(): Boolean = instance?.backgroundServiceEnabled == true
    }
}
