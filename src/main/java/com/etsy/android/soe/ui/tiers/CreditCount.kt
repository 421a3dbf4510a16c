/*
 * Holds a listing credit count, read from the JSON key listing_credit_count, which defaults to 0.
 */
package com.etsy.android.soe.ui.tiers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreditCount(
    @Json(name = "listing_credit_count")
    val listingCreditCount: Int = 0
)
