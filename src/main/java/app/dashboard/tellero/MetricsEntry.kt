package app.dashboard.tellero

/**
 * Container for entry data required to plot a line chart.
 */
data class MetricsEntry(
    val yLabel: String,
    val yValue: Float,
    val xLabel: String,
    val xValue: Int,
)
