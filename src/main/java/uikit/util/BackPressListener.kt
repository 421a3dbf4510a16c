package uikit.util

/**
 * An activity that handles the back press itself.
 */
interface BackPressListener {
    fun handleBackPressed()
}
