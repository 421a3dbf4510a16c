/*
 * Unlike TrafficBreakdownResponseV1, this holds one flat channel_stats list instead of two source
 * groups.
 */
package com.etsy.android.soe.ui.dashboard.statsalytics

import app.dashboard.tellero.TelleroResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Header and subtitle default to null when absent, and channel_stats is required.
 */
@JsonClass(generateAdapter = true)
data class TrafficBreakdownResponseV2(
  @Json(name = "section_header") val sectionHeader: String? = null,
  @Json(name = "section_subtitle") val sectionSubtitle: String? = null,
  @Json(name = "channel_stats") val channelStats: List<TrafficSourceResponseV2>
): TelleroResponse
