/*
 * Square menu actions: Refresh and Dismiss carry no data; UpdateSquareMenuItems carries loading
 * and done flags and last-sync text, as a string or a resource.
 */
package app.dashboard.menu

import androidx.annotation.StringRes

sealed class SquareMenuAction {
    object Refresh : SquareMenuAction()
    object Dismiss : SquareMenuAction()
    data class UpdateSquareMenuItems(
        val showLoading: Boolean = false,
        val showDone: Boolean = false,
        val lastSync: String? = null,
        @StringRes val lastSyncRes: Int? = null
    ) : SquareMenuAction()
}
