/*
 * Holds one option parsed from JSON: a required key and its required display_name text.
 */
package com.etsy.android.soe.ui.dashboard.statsalytics

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TelleroSelectionResponse(
    val key: String,
    @Json(name = "display_name") val displayName: String
)
