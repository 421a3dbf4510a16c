/*
 * Square sub-menu entry: a StatsFilterBase with a title resource, a destination and an optional
 * format string, using icon 0.
 */
package app.dashboard.menu

import androidx.annotation.StringRes
import app.dashboard.DashboardDestination

data class SquareSubMenuItem(
    @StringRes
    override val title: Int,
    override val type: DashboardDestination,
    val formatString: String? = null
) : StatsFilterBase(title, 0, type, false, formatString)
