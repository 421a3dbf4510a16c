package app.tellero.listings.di

import app.util.inflateViewDefault
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.tellero.StatsScrollItem
import app.dashboard.tellero.TelleroListingViewHolder
import app.listing.gallery.PagingRecyclerAdapter
import app.log.AnalyticsTracker2
import com.etsy.android.soe.R

/**
 * Paging adapter for tellero listing rows. Every position uses one layout, and each holder
 * gets the analytics tracker.
 */
class ListingsAdapter(
        activity: FragmentActivity,
        val analyticsTracker: AnalyticsTracker2
) : PagingRecyclerAdapter<StatsScrollItem.Listing>(activity, null) {

    /**
     * The cast holds because onCreateViewHolder only ever creates TelleroListingViewHolder.
     */
    override fun bindContentItem(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as TelleroListingViewHolder).bind(getDataItem(position))
    }

    override fun createContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type is passed straight through as the layout to inflate.
        val view = inflateViewDefault(parent, viewType)
        return TelleroListingViewHolder(view, analyticsTracker)
    }

    override fun getContentViewType(position: Int): Int = R.layout.list_item_tellero_listing
}
