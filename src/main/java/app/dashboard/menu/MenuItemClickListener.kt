/*
 * Click listener for a menu row that sends the bound item's destination to the adapter's callback.
 */
package app.dashboard.menu

import android.view.View

internal class MenuItemClickListener(
        private val holder: MenuAdapter.MenuViewHolder,
        private val item: StatsFilterBase
) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.adapter.clickListener(item.type)
    }
}
