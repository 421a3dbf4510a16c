/*
 * Action payload with a required button_text string and nullable event_name and action_url
 * strings.
 */
package com.etsy.android.soe.ui.dashboard.statsalytics

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class TelleroActionResponse(
    @Json(name = "button_text") val buttonText: String,
    @Json(name = "event_name") val eventName: String?,
    @Json(name = "action_url") val actionUrl: String?
)
