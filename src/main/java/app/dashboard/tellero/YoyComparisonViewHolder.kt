/*
 * View holder that looks up the comparison text and icon views once, when it is built, so binding
 * code can reuse them without calling findViewById again.
 */
package app.dashboard.tellero

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.etsy.android.soe.R

internal class YoyComparisonViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val comparisonText: TextView = view.findViewById(R.id.yoy_comparison_text)
    val comparisonIcon: ImageView = view.findViewById(R.id.yoy_comparison_icon)
}
