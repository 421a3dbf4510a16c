/*
 * Holds one required float, read from the JSON field yoy_value and kept as rawYoyValue.
 */
package com.etsy.android.soe.ui.dashboard.statsalytics

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrafficSourceYoyResponse(
    @Json(name = "yoy_value") val rawYoyValue: Float
)
