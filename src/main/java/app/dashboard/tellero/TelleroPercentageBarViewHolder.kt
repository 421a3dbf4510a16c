package app.dashboard.tellero

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.etsy.android.soe.ui.dashboard.statsalytics.chart.TelleroPercentageBar

internal class TelleroPercentageBarViewHolder(view: View) : RecyclerView.ViewHolder(view) {
  /**
   * The root view must be a TelleroPercentageBar, or construction throws.
   */
  val percentageBar = view as TelleroPercentageBar
}
