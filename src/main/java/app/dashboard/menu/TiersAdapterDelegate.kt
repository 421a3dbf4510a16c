/*
 * Renders a tier-settings row from a TierSettingsMenuItem, with its label resource as the title
 * and its tier name as the subtitle, and forwards taps via clickListener. isForViewType selects
 * the rows, onCreateViewHolder inflates them and onBindViewHolder binds them; TiersClickListener
 * reaches clickListener through the holder's delegate.
 */
package app.dashboard.menu

import app.util.inflateView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.DashboardDestination
import app.tiers.di.TierSettingsMenuItem
import app.ui.item.Item
import com.hannesdorfmann.adapterdelegates2.AbsListItemAdapterDelegate
import com.etsy.android.soe.R

class TiersAdapterDelegate constructor(
    val clickListener: (DashboardDestination) -> Unit
) : AbsListItemAdapterDelegate<Item, Item, RecyclerView.ViewHolder>() {

    public override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = parent.inflateView(R.layout.list_item_dashboard_menu_tiers)
        return TiersViewHolder(view)
    }

    public override fun isForViewType(item: Item, items: MutableList<Item>, position: Int): Boolean {
        return item is TierSettingsMenuItem
    }

    public override fun onBindViewHolder(item: Item, viewHolder: RecyclerView.ViewHolder) {
        // These casts depend on isForViewType accepting only TierSettingsMenuItem; any other item
        // bound here would throw ClassCastException.
        item as TierSettingsMenuItem
        viewHolder as TiersViewHolder

        with (viewHolder.itemView) {
            // The listener is set on the whole row view, so a tap anywhere on the row navigates.
            setOnClickListener(TiersClickListener(viewHolder, item))

            findViewById<TextView>(R.id.subtitle).text = item.tierName
            findViewById<TextView>(R.id.title).setText(item.labelResId)
        }
    }

    public inner class TiersViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // The adapter delegate that created this holder
        val delegate: TiersAdapterDelegate
            get() = this@TiersAdapterDelegate
    }
}
