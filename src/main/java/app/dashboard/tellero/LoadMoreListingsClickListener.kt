/*
 * Handles taps on the listings "view more" row: it logs an analytics event through the view
 * holder's tracker, then opens TelleroListingsActivity with the row's date range passed as intent
 * extras.
 */
package app.dashboard.tellero

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ui.nav.Navigator
import com.etsy.android.soe.ui.dashboard.statsalytics.screens.listings.TelleroListingsActivity

class LoadMoreListingsClickListener(
    private val viewHolder: ViewMoreViewHolder,
    private val item: StatsScrollItem.ListingViewMore
) :
    View.OnClickListener {

    override fun onClick(view: View) {
        // Without a FragmentActivity context the tap is ignored completely, before any tracking
        // happens.
        val activity = view.context as? FragmentActivity ?: return
        viewHolder.analyticsTracker.trackEvent("shop_analytics_load_more_listings", null)
        val nav = Navigator.createFromContext(activity)
            .createActivityNavigatorWithReferrer()

        val dateRangeKey = item.selectedDateRangeKey
        // Start and end dates stay null unless the item carries a custom date range.
        val customStartDate = item.customDateRange?.startDate
        val customEndDate = item.customDateRange?.endDate
        val intent = Intent(nav.context, TelleroListingsActivity::class.java)
        intent.putExtra("arg_selected_date", dateRangeKey)
        intent.putExtra("arg_start_date", customStartDate)
        intent.putExtra("arg_end_date", customEndDate)
        nav.navigate(intent)
    }
}
