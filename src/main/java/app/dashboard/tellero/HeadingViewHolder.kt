/*
 * Holds a heading row's title and subtitle views, found once at creation so later binding avoids
 * repeated lookups.
 */
package app.dashboard.tellero

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.etsy.android.soe.R

class HeadingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val titleView: TextView = view.findViewById(R.id.tellero_heading_txtTitle)
    val subtitleView: TextView = view.findViewById(R.id.tellero_heading_subtitle)
}
