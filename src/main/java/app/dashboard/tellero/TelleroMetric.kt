package app.dashboard.tellero

/**
 * Container for data required to create a summary metric section.
 */
data class TelleroMetric(
    val summaryTotal: String,
    val dataSets: List<MetricsDataSet>,
    val lastUpdated: String?,
    val yoyComparison: YoyComparison?,
)
