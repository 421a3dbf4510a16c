package app.dashboard.tellero

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.etsy.android.soe.R

internal class TelleroHeadingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
  /**
   * Throws at construction if the layout lacks tellero_heading_subtitle.
   */
  val subtitle : TextView = view.findViewById(R.id.tellero_heading_subtitle)
}
