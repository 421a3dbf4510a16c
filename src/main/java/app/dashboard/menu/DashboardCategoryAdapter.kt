/*
 * Delegate adapter that renders the StatsFilterDropdown entries of a mixed Item list as category
 * rows, each with an icon, a title, a new badge and a dropdown arrow. Each bind creates a
 * CategoryClickListener, which reaches the adapter's clickListener through the holder's adapter
 * property. So the callback given at construction receives the tapped dropdown.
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
import com.etsy.android.uikit.ui.core.DropdownArrow
import app.ui.item.Item

internal class DashboardCategoryAdapter(val clickListener: (StatsFilterDropdown) -> Unit) :
        AbsListItemAdapterDelegate<StatsFilterDropdown, Item, DashboardCategoryAdapter.CategoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): CategoryViewHolder {
        return CategoryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_dashboard_category_menu, parent, false))
    }

    /**
     * Claims every StatsFilterDropdown in the list, whatever its position.
     */
    override fun isForViewType(item: Item, items: List<Item>, position: Int): Boolean = item is StatsFilterDropdown

    override fun onBindViewHolder(item: StatsFilterDropdown, viewHolder: CategoryViewHolder) {
        // A new listener is made on each bind, so a recycled row reports the item it now shows,
        // not the one it held before.
        viewHolder.container.setOnClickListener(CategoryClickListener(viewHolder, item))
        // item.count goes to setImageResource and item.kind to setText, so both must hold resource
        // ids.
        viewHolder.icon.setImageResource(item.count)
        viewHolder.titleView.setText(item.kind)
        viewHolder.badgeView.visibility = if (item.isNew) View.VISIBLE else View.GONE
        // The item keeps this row's arrow view; because RecyclerView reuses holders, that view may
        // later belong to another item's row.
        item.dropdownArrow = viewHolder.arrow
        // The arrow follows the item: 180 degrees when dismissible, 0 otherwise.
        viewHolder.arrow.rotation = if (item.dismissible) 180f else 0f
    }

    inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Lets click listeners built from the holder call back into the enclosing adapter
         * instance.
         */
        val adapter: DashboardCategoryAdapter
            get() = this@DashboardCategoryAdapter
        val container: View = itemView.findViewById(R.id.category_menu_container)
        val icon: ImageView = itemView.findViewById(R.id.icon)
        val titleView: TextView = itemView.findViewById(R.id.title)
        val badgeView: TextView = itemView.findViewById(R.id.badge)
        val arrow: DropdownArrow = itemView.findViewById(R.id.arrow)
    }
}
