/*
 * Pairs a numeric value with its label text; the matching adapter requires both in JSON.
 */
package com.etsy.android.soe.ui.dashboard.statsalytics

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TelleroYAxisLabelResponse(
    @Json(name = "value") val value: Long,
    @Json(name = "label") val label: String
)
