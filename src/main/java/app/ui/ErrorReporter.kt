/*
 * Message variants wrap text in RuntimeException; log calls end in a no-op, report calls go to
 * CrashUtil.
 */
package app.ui

import com.etsy.android.lib.util.CrashUtil

object ErrorReporter {
    fun logMessage(message: String) {
        logException(RuntimeException(message))
    }

    fun logException(ex: Throwable) {
        // Intentionally a no-op.
    }

    /**
     * The exception is created here, so its stack trace points at this call.
     */
    fun reportMessage(message: String) {
        reportException(RuntimeException(message))
    }

    fun reportException(ex: Throwable) {
        CrashUtil.getInstance().logException(ex)
    }
}
