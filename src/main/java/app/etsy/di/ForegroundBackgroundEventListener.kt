package app.etsy.di

/**
 * Tracks whether the app is in the foreground; the process lifecycle observer reports each
 * change.
 */
class ForegroundBackgroundEventListener {
    @Volatile
    var isInForeground: Boolean = false
        private set

    fun onForeground() {
        isInForeground = true
    }

    fun onBackground() {
        isInForeground = false
    }
}
