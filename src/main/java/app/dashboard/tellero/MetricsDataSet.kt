/*
 * Bundles the axis labels, plotted entries and series name for one chart series.
 */
package app.dashboard.tellero

data class MetricsDataSet(
    val xAxisLabels: List<TelleroAxisLabel>,
    val yAxisLabels: List<TelleroAxisLabel>,
    val entries: List<MetricsEntry>,
    val seriesLabel: String
)
