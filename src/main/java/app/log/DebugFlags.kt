/*
 * Exposes a debug check that returns false on every call.
 */
package app.log

object DebugFlags {

    /**
     * Always disabled.
     */
    @JvmStatic
    fun isDebug(): Boolean {
        return false
    }
}
