/*
 * Holds a tour banner's title, subtitle and two actions; the JSON names start_action and
 * dismiss_action map to primaryAction and secondaryAction.
 */
package com.etsy.android.soe.ui.dashboard.statsalytics

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class TelleroTourBannerResponse(
    @Json(name = "title") val title: String,
    @Json(name = "subtitle") val subtitle: String,
    @Json(name = "start_action") val primaryAction: TelleroActionResponse,
    @Json(name = "dismiss_action") val secondaryAction: TelleroActionResponse
)
