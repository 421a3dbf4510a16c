/*
 * Moshi maps the snake_case JSON keys onto these properties. Only lastUpdated and yoyComparison
 * have defaults, so only they may be absent from the JSON.
 */
package com.etsy.android.soe.ui.dashboard.statsalytics

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetricItemSummaryResponse(
    @Json(name = "total") val total: String,
    @Json(name = "y_axis_labels") val yAxisLabels: List<TelleroYAxisLabelResponse>,
    @Json(name = "entries") val entries: List<MetricsEntryResponse>,
    @Json(name = "last_updated") val lastUpdated: String? = null,
    @Json(name = "yoy_comparison_text") val yoyComparison: TemplatedStringResponse? = null,
    @Json(name = "series") val seriesGroup: MetricSeriesGroupResponse
)
