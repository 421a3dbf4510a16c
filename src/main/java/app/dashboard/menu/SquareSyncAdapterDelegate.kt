/*
 * Renders the Square sync row of the dashboard menu from a SquareSyncMenuItem and forwards taps
 * through clickListener. onBindViewHolder sets the title, builds a subtitle by inserting the
 * last-sync text into the last_sync string, and switches between a progress bar and a checkmark
 * using the item's showLoading and showDone flags. Taps go through SquareSyncClickListener, which
 * reaches clickListener through the holder's delegate property.
 */
package app.dashboard.menu

import app.util.hideView
import app.util.inflateView
import app.util.showView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.DashboardDestination
import app.ui.item.Item
import com.hannesdorfmann.adapterdelegates2.AbsListItemAdapterDelegate
import com.etsy.android.soe.R

class SquareSyncAdapterDelegate(
    val clickListener: (DashboardDestination) -> Unit
) : AbsListItemAdapterDelegate<Item, Item, RecyclerView.ViewHolder>() {

    public override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = parent.inflateView(R.layout.list_item_dashboard_menu_square_sync, false)
        return SquareSyncViewHolder(view)
    }

    public override fun isForViewType(item: Item, items: MutableList<Item>, position: Int): Boolean {
        return item is SquareSyncMenuItem
    }

    public override fun onBindViewHolder(item: Item, viewHolder: RecyclerView.ViewHolder) {
        item as SquareSyncMenuItem
        viewHolder as SquareSyncViewHolder

        with (viewHolder.itemView) {
            findViewById<TextView>(R.id.title).setText(item.title)

            // subtitleRes takes precedence: when it is null the raw subtitle string is used,
            // otherwise the resource is resolved; either result is then passed as the format
            // argument of R.string.last_sync.
            val subtitleString = when (item.subtitleRes) {
                null -> item.subtitle
                else -> context.getString(item.subtitleRes)
            }.let { context.resources.getString(R.string.last_sync, it) }

            findViewById<TextView>(R.id.subtitle).text = subtitleString
            findViewById<ConstraintLayout>(R.id.menu_container)
                .setOnClickListener(SquareSyncClickListener(viewHolder, item))

            // The two blocks run in order, so when showLoading and showDone are both true the
            // second block hides the progress bar and only the checkmark stays visible; when both
            // are false both views are hidden.
            when {
                item.showLoading -> {
                    hideView(findViewById<ImageView>(R.id.sync_checkmark))
                    showView(findViewById<ProgressBar>(R.id.sync_progress_bar))
                }
                else -> hideView(findViewById<ProgressBar>(R.id.sync_progress_bar))
            }

            when {
                item.showDone -> {
                    hideView(findViewById<ProgressBar>(R.id.sync_progress_bar))
                    showView(findViewById<ImageView>(R.id.sync_checkmark))
                }
                else -> hideView(findViewById<ImageView>(R.id.sync_checkmark))
            }
        }
    }

    public inner class SquareSyncViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // The adapter delegate that created this holder
        val delegate: SquareSyncAdapterDelegate
            get() = this@SquareSyncAdapterDelegate
    }
}
