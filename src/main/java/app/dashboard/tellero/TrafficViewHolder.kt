/*
 * Holds the views of one traffic source row, plus the analytics tracker that TrafficClickListener
 * uses when the row is tapped.
 */
package app.dashboard.tellero

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import app.log.AnalyticsTracker2
import com.etsy.android.soe.R

class TrafficViewHolder(view: View,
                        val analyticsTracker: AnalyticsTracker2
) : RecyclerView.ViewHolder(view) {
    val iconView: ImageView = view.findViewById(R.id.tellero_traffic_imgIcon)
    val nameView: TextView = view.findViewById(R.id.tellero_traffic_txtName)
    val visitsCountView: TextView = view.findViewById(R.id.tellero_traffic_visits_count)
    val yoyTextView: TextView = view.findViewById(R.id.tellero_traffic_yoy_text)
    val yoyIconView: ImageView = view.findViewById(R.id.tellero_traffic_yoy_icon)
    /**
     * A ConstraintLayout group, so the comparison views it references can be shown or hidden
     * together.
     */
    val yoyGroup: Group = view.findViewById(R.id.tellero_traffic_yoy_group)
    /**
     * Nullable because a layout may lack this guideline; callers must check before use.
     */
    val visitsRightGuide: Guideline? = view.findViewById(R.id.tellero_traffic_visits_right_guide)
}
