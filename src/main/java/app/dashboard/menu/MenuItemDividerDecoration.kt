/*
 * Divider rules for the menu list. A dismissible dropdown row always gets a divider. An option row
 * gets one only when it is the last option of the nearest dropdown above it and that dropdown is
 * dismissible. Every other row gets none.
 */
package app.dashboard.menu

import com.etsy.android.soe.ui.dashboard.menu.MoreMenuAdapter
import com.etsy.android.uikit.viewholder.ItemDividerDecoration

internal class MenuItemDividerDecoration(val adapter: MoreMenuAdapter) : ItemDividerDecoration.DividerStrategy() {
    override fun getAlignment(position: Int, index: Int) = ItemDividerDecoration.Alignment.ALIGN_PARENT

    override fun shouldDrawDivider(position: Int, index: Int): Boolean {
        // An index of -1 means no adapter position, so nothing is drawn.
        if (index == -1) {
            return false
        }
        val item = adapter.getItem(index)
        if (item is StatsFilterDropdown && item.dismissible) {
            return true
        }
        // Draw a divider if we are at the bottom of the menu on the expanded list.
        var idx = index
        // Example: for rows A (a dismissible dropdown with options x, y), x, y, index 2 walks back
        // to A and returns true because y is A's last option, while index 1 returns false. A
        // non-dismissible dropdown, including the row itself, stops the walk with false.
        while (idx >= 0) {
            if (adapter.getItem(idx) !is StatsFilterDropdown) {
                idx -= 1
                continue
            }
            val dropdownItem = adapter.getItem(idx) as StatsFilterDropdown
            if (dropdownItem.dismissible) {
                return dropdownItem.options.isNotEmpty() && dropdownItem.options.last() == item
            } else {
                break
            }
        }
        return false
    }
}
