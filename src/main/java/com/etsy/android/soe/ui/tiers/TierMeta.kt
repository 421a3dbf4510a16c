/*
 * Holds eligibility, tier and full label, each with a default used when the JSON omits it.
 */
package com.etsy.android.soe.ui.tiers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TierMeta(
    val eligibility: Boolean = false,
    val tier: TierEnum = TierEnum.STANDARD,
    @Json(name = "full_tier_label")
    val fullTierLabel: String = "Shopfront"
)
