/*
 * Moshi model with four optional strings read from bitmap_1x to bitmap_4x; each may be absent or
 * null.
 */
package com.etsy.android.soe.ui.dashboard.statsalytics

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IconResponse(
    @Json(name = "bitmap_1x") val bitmap1x: String?,
    @Json(name = "bitmap_2x") val bitmap2x: String?,
    @Json(name = "bitmap_3x") val bitmap3x: String?,
    @Json(name = "bitmap_4x") val bitmap4x: String?,
)
