/*
 * Looks up the product tour's title, description, start button and dismiss button once when
 * created. Whoever binds the holder can then set text and click handlers without searching the
 * view again.
 */
package app.dashboard.tellero

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.log.AnalyticsTracker2
import com.etsy.android.soe.R

/**
 * Product tour view holder.
 */
class TourViewHolder(
    view: View,
    private val analyticsTracker: AnalyticsTracker2
) : RecyclerView.ViewHolder(view) {
    val titleView: TextView = view.findViewById(R.id.tellero_tour_title)
    val descriptionView: TextView = view.findViewById(R.id.tellero_tour_description)
    val startButton: Button = view.findViewById(R.id.tellero_tour_button_start)
    val dismissButton: Button = view.findViewById(R.id.tellero_tour_button_dismiss)
}
