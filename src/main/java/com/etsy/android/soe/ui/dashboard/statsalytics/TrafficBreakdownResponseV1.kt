/*
 * Models a traffic breakdown reply holding an etsy_traffic group and a user_traffic group, both
 * parsed as TrafficSourceGroupResponse.
 */
package com.etsy.android.soe.ui.dashboard.statsalytics

import app.dashboard.tellero.TelleroResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing header parses as null, while a missing traffic group fails parsing.
 */
@JsonClass(generateAdapter = true)
data class TrafficBreakdownResponseV1(
    @Json(name = "section_header") val sectionHeader: String? = null,
    @Json(name = "etsy_traffic") val etsyTraffic: TrafficSourceGroupResponse,
    @Json(name = "user_traffic") val userTraffic: TrafficSourceGroupResponse
) : TelleroResponse
