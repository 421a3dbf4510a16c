package app.main.core.lib.logging

import android.os.Looper
import android.util.Log

/**
 * Checks for work that should stay off the main thread; a hit is logged as a warning with the
 * caller's stack, and the work goes on.
 */
object StrictChecks {
    private const val TAG = "StrictChecks"

    @JvmStatic
    fun verify() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Log.w(TAG, "Disk or database read on the main thread", Throwable())
        }
    }
}
