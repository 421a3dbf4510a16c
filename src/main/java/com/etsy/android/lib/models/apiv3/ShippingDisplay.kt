package com.etsy.android.lib.models.apiv3

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Shipping text for display.
 *
 * @param primaryText primary shipping text
 * @param secondaryText secondary shipping text
 */
@JsonClass(generateAdapter = true)
public data class ShippingDisplay(
    @Json(name = "primary_text") val primaryText: String?,
    @Json(name = "secondary_text") val secondaryText: String?
)
