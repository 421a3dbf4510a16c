/*
 * Returns the chart's x label at an index, or an empty string for an out-of-range index.
 */
package app.chart.decor

import com.etsy.android.soe.ui.dashboard.statsalytics.chart.TelleroLineChart

class ChartXLabelFormatter(val chart: TelleroLineChart) : LabelFormatter {
  override fun formatLabel(index: Int): String {
    val labels = chart.xLabels
    return if (index in labels.indices) labels[index] else ""
  }
}
