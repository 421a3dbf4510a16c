/*
 * Renders the add-shop row of the dashboard menu and sends AddAccount through the caller's
 * clickListener when tapped. isForViewType claims the rows, onCreateViewHolder inflates them, and
 * onBindViewHolder attaches an AddShopClickListener that reaches clickListener through the
 * holder's delegate property.
 */
package app.dashboard.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.DashboardDestination
import app.ui.item.Item
import com.etsy.android.soe.R
import com.hannesdorfmann.adapterdelegates2.AbsListItemAdapterDelegate

class AddShopAdapterDelegate(val clickListener: (DashboardDestination) -> Unit) : AbsListItemAdapterDelegate<Item, Item, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        // parent is declared nullable but forced with !!, so a null parent throws
        // NullPointerException here.
        val layoutInflater = LayoutInflater.from(parent!!.context)
        // attachToRoot is false because the RecyclerView adds the row itself; parent only supplies
        // layout params.
        val view = layoutInflater.inflate(R.layout.list_item_dashboard_menu_shop_add, parent, false)
        return AddShopViewHolder(view)
    }

    override fun isForViewType(item: Item, items: MutableList<Item>, position: Int): Boolean {
        return item is StatsFilterEntry
    }

    override fun onBindViewHolder(item: Item, viewHolder: RecyclerView.ViewHolder) {
        item as StatsFilterEntry
        viewHolder as AddShopViewHolder

        viewHolder.itemView.setOnClickListener(AddShopClickListener(viewHolder))
    }

    inner class AddShopViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // The adapter delegate that created this holder
        val delegate: AddShopAdapterDelegate
            get() = this@AddShopAdapterDelegate
    }
}
