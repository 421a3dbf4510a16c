/*
 * Moshi-parsed pair of metric series: a required current series and an optional comparison series,
 * null when the JSON omits it.
 */
package com.etsy.android.soe.ui.dashboard.statsalytics

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetricSeriesGroupResponse(
    @Json(name = "current")
    val primarySeries: MetricSeriesResponse,
    @Json(name = "comparison")
    val secondarySeries: MetricSeriesResponse? = null,
)
