/*
 * List item for the Square sync row; subtitleRes, when set, replaces subtitle, and showLoading and
 * showDone choose the status indicator.
 */
package app.dashboard.menu

import androidx.annotation.StringRes
import app.dashboard.DashboardDestination
import app.ui.item.Item

data class SquareSyncMenuItem(
    @StringRes val title: Int,
    val subtitle: String,
    @StringRes val subtitleRes: Int? = null,
    val showLoading: Boolean,
    val showDone: Boolean,
    val type: DashboardDestination
) : Item
