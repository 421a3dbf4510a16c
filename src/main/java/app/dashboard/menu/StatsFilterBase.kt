package app.dashboard.menu

import androidx.annotation.StringRes
import app.dashboard.DashboardDestination
import app.ui.item.Item

/**
 * A row of the more menu: a title, an icon (count holds its drawable, 0 for none), the place it
 * leads to, whether it shows the "new" badge, and an optional argument to format the title with.
 */
open class StatsFilterBase(
    @StringRes open val title: Int,
    val count: Int,
    open val type: DashboardDestination,
    val isNew: Boolean = false,
    val formatArgs: String? = null
) : Item {
    constructor(@StringRes title: Int, type: DashboardDestination) : this(title, 0, type)
}
