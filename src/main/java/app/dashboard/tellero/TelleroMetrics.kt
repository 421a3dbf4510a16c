package app.dashboard.tellero

/**
 * Container for the entire list of metrics.
 */
data class TelleroMetrics(
    val visits: TelleroMetric,
    val orders: TelleroMetric,
    val conversionRate: TelleroMetric,
    val revenue: TelleroMetric,
)
