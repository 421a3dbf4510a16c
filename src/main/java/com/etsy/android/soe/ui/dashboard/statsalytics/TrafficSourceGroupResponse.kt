/*
 * Holds one titled group of traffic sources nested inside TrafficBreakdownResponseV1.
 */
package com.etsy.android.soe.ui.dashboard.statsalytics

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key subtitle fills the title property.
 */
@JsonClass(generateAdapter = true)
data class TrafficSourceGroupResponse(
    @Json(name = "subtitle") val title: String,
    @Json(name = "traffic_sources") val sources: List<TrafficSourceResponseV1>
)
