/*
 * Holds a tour's banner and its ordered list of steps; both members are required in the JSON.
 */
package com.etsy.android.soe.ui.dashboard.statsalytics

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class TelleroTourResponse(
    @Json(name = "banner") val banner: TelleroTourBannerResponse,
    @Json(name = "steps") val steps: List<TelleroTourStepResponse>
)
