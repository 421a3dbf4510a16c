package p.h.a.d.lifecycle

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.volley.NetworkResponse
import java.lang.ref.WeakReference

/**
 * Debug view of where the app is: the names of the resumed activity and the shown fragment.
 */
class AppEnvironment {
    var activityName: String? = null
    var fragmentName: String? = null

    object DebugFlags {
        @JvmStatic
        var isEnabled: Boolean = false
    }

    companion object {
        private const val TAG = "AppEnvironment"

        @JvmStatic
        var instance: AppEnvironment? = null

        @JvmStatic
        var currentActivity: WeakReference<Activity>? = null

        /** The login name of the member whose profile the shown screen loaded last. */
        @JvmStatic
        var loginName: String? = null

        /**
         * Sets up the one environment of the process at start-up; a later call keeps it.
         */
        @JvmStatic
        fun init(context: Context) {
            if (instance == null) {
                instance = AppEnvironment()
            }
        }

        /**
         * Writes a network request (its method and URL) to the debug log while the debug flags
         * are on.
         */
        @JvmStatic
        fun logRequest(method: Int, url: String?) {
            if (DebugFlags.isEnabled) {
                Log.d(TAG, "request method=$method url=$url")
            }
        }

        /**
         * Writes a network response (its URL and status code) to the debug log while the debug
         * flags are on.
         */
        @JvmStatic
        fun logResponse(url: String?, response: NetworkResponse) {
            if (DebugFlags.isEnabled) {
                Log.d(TAG, "response url=$url status=${response.statusCode}")
            }
        }

        /**
         * Publishes the current names to the debug log.
         */
        @JvmStatic
        fun sendUpdate(environment: AppEnvironment) {
            Log.d(TAG, "activity=${environment.activityName} fragment=${environment.fragmentName} member=$loginName")
        }
    }
}
