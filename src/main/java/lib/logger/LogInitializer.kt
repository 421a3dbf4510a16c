package lib.logger

import app.log.Logger

/**
 * Makes sure the app's default logger exists before code that logs through it runs.
 */
object LogInitializer {
    @JvmStatic
    fun ensureInitialized() {
        Logger.DEFAULT
    }
}
