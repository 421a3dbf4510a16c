/*
 * Holds one tour step: a title, ordered paragraphs, a primary button label and an optional
 * secondary button label that may be null.
 */
package com.etsy.android.soe.ui.dashboard.statsalytics

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class TelleroTourStepResponse(
    @Json(name = "title") val title: String,
    @Json(name = "paragraphs") val paragraphs: List<TemplatedStringResponse>,
    @Json(name = "primary_button_text") val primaryButtonText: String,
    @Json(name = "secondary_button_text") val secondaryButtonText: String?
)
