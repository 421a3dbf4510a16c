/*
 * Holds a metrics chart row, finding the line chart view once when the holder is created so
 * binding code can reuse it.
 */
package app.dashboard.tellero

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.etsy.android.soe.R
import com.etsy.android.soe.ui.dashboard.statsalytics.chart.TelleroLineChart

class MetricsChartViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val chart: TelleroLineChart = view.findViewById(R.id.metrics_chart)
}
