package app.shop.android.lib.crash

import android.util.Log

/**
 * Warnings worth seeing next to crash reports: they go to the device log under the caller's tag.
 */
object CrashLogger {

    fun logWarning(tag: String, message: String) {
        Log.w(tag, message)
    }
}
