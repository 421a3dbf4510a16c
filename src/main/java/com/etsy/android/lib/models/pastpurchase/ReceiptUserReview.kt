/*
 * Holds an optional review rating for a receipt, mapped from JSON by Moshi.
 */
package com.etsy.android.lib.models.pastpurchase

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReceiptUserReview(
    @Json(name = "rating")
    val rating: Int? = null
)
