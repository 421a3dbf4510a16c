/*
 * One chart series parsed by a Moshi-generated adapter, holding its data entries, display label
 * and y-axis labels.
 */
package com.etsy.android.soe.ui.dashboard.statsalytics

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Y-axis labels default to an empty list when the key is absent.
 */
@JsonClass(generateAdapter = true)
data class MetricSeriesResponse(
    @Json(name = "entries")
    val entries: List<MetricsEntryResponse>,
    @Json(name = "y_axis_labels")
    val yAxisLabels: List<TelleroYAxisLabelResponse> = listOf(),
    @Json(name = "label")
    val seriesLabel: String,
)
