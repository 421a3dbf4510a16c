package app.dashboard.tellero

import app.chart.decor.HighlightLineDataSet
import com.etsy.android.soe.ui.dashboard.statsalytics.MetricsEntryUI

/**
 * Container for data required to plot a line chart.
 */
class ChartData(
    val xAxisLabels: List<TelleroAxisLabel>,
    val yAxisLabels: List<TelleroAxisLabel>,
    entries: List<MetricsEntryUI>,
    label: String,
) :
    HighlightLineDataSet(entries, label)
