/*
 * Delegate adapter that renders the StatsFilterBase entries of a mixed Item list as menu rows,
 * each with an icon, a title and a new badge. Taps go through MenuItemClickListener. It sends the
 * item's DashboardDestination, not the item itself, to the clickListener given at construction.
 */
package app.dashboard.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.etsy.android.soe.R
import com.hannesdorfmann.adapterdelegates2.AbsListItemAdapterDelegate
import app.dashboard.DashboardDestination
import app.ui.item.Item

internal class MenuAdapter(val clickListener: (DashboardDestination) -> Unit) :
        AbsListItemAdapterDelegate<StatsFilterBase, Item, MenuAdapter.MenuViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup): MenuViewHolder {
        return MenuViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_dashboard_menu, parent, false))
    }

    /**
     * Claims every StatsFilterBase in the list, whatever its position.
     */
    override fun isForViewType(item: Item, items: List<Item>, position: Int): Boolean = item is StatsFilterBase

    override fun onBindViewHolder(item: StatsFilterBase, viewHolder: MenuViewHolder) {
        // Rebuilt on every bind, so a recycled row reports the item it is now showing.
        viewHolder.container.setOnClickListener(MenuItemClickListener(viewHolder, item))
        // item.count is passed to setImageResource, so it must hold a drawable resource id.
        viewHolder.icon.setImageResource(item.count)
        val context = viewHolder.itemView.context
        val resources = context.resources
        val formatArgs = item.formatArgs
        // With formatArgs, the title string resource is formatted with them; without, it is read
        // as it is.
        val title = if (formatArgs != null) {
            resources.getString(item.title, formatArgs)
        } else {
            resources.getString(item.title)
        }
        viewHolder.titleView.text = title
        viewHolder.badgeView.visibility = if (item.isNew) View.VISIBLE else View.GONE
    }

    inner class MenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Gives MenuItemClickListener a path from the holder back to this adapter's clickListener.
         */
        val adapter: MenuAdapter
            get() = this@MenuAdapter
        val container: View = itemView.findViewById(R.id.menu_container)
        val icon: ImageView = itemView.findViewById(R.id.icon)
        val titleView: TextView = itemView.findViewById(R.id.title)
        val badgeView: TextView = itemView.findViewById(R.id.badge)
    }
}
