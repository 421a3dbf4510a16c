/*
 * Defines a logging contract with one method per level or kind of message, plus a shared default
 * instance built by logCat().
 */
package app.log

import com.etsy.android.lib.logger.logCat

interface Logger {
    companion object {
        /**
         * Created once with the companion; logStackTrace forwards to its error method.
         */
        @JvmField
        val DEFAULT:Logger = logCat()

        /** Logs the throwable's stack trace through the default logger. */
        @JvmStatic
        fun logStackTrace(t: Throwable?) = DEFAULT.error(t)
    }
    fun logInfo(info: String)
    fun logWarning(warning: String)
    fun logWarningWithCause(description: String, throwable: Throwable?)
    fun logDebug(debug: String)
    fun logErrorWithCause(description: String?, throwable: Throwable?)
    fun error(throwable: Throwable?)
    fun logVerbose(verbose: String)
    fun logMessage(message: String)
}
