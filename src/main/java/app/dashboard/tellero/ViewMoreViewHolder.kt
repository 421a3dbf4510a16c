/*
 * Holds the "view more" row's text view and exposes the analytics tracker so
 * LoadMoreListingsClickListener can log taps through it.
 */
package app.dashboard.tellero

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.log.AnalyticsTracker2
import com.etsy.android.soe.R

class ViewMoreViewHolder(
    view: View,
    val analyticsTracker: AnalyticsTracker2
) : RecyclerView.ViewHolder(view) {
    val viewMoreText: TextView = view.findViewById(R.id.tellero_listing_txtViewMore)
}
