/*
 * Moshi-parsed quick-delivery data: a required title and an estimated delivery date, both strings.
 */
package com.etsy.android.lib.models.apiv3.listing

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuickDelivery(
    @param:Json(name = "title") val quickDeliveryTitle: String,
    @param:Json(name = "estimated_delivery_date") val estimatedDeliveryDate: String
)
