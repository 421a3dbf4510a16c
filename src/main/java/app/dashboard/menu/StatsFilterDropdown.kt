package app.dashboard.menu

import androidx.annotation.StringRes
import app.ui.item.Item
import com.etsy.android.uikit.ui.core.DropdownArrow

/**
 * A category of the more menu that opens to show its options below it. kind is the title, count
 * the icon; dismissible is true while the options are shown. allowHighlight shows the "new" badge.
 */
open class StatsFilterDropdown(
    @StringRes val kind: Int,
    val count: Int,
    val options: List<Item>,
    val allowHighlight: Boolean
) : Item {
    var dismissible: Boolean = false

    /** The arrow of the row this category was last bound to. */
    lateinit var dropdownArrow: DropdownArrow

    val isNew: Boolean
        get() = allowHighlight
}
