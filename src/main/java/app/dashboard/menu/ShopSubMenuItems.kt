/*
 * Sub-menu entry: a StatsFilterDropdown built from a title resource, an icon and child items.
 */
package app.dashboard.menu

import androidx.annotation.StringRes
import app.ui.item.Item

class ShopSubMenuItems(
    @StringRes title: Int,
    icon: Int,
    subItems: ArrayList<Item>
) : StatsFilterDropdown(title, icon, subItems, false)
