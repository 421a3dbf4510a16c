/*
 * One chart data point parsed by Moshi, pairing a numeric value with its axis label and tooltip
 * text.
 */
package com.etsy.android.soe.ui.dashboard.statsalytics

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * No field has a default, so the generated adapter rejects JSON missing any key.
 */
@JsonClass(generateAdapter = true)
data class MetricsEntryResponse(
    @Json(name = "value")
    val value: Float,
    @Json(name = "label")
    val label: String,
    @Json(name = "show_label")
    val showOnAxis : Boolean,
    @Json(name = "tooltip_label")
    val tooltipLabel: String,
) {

}
