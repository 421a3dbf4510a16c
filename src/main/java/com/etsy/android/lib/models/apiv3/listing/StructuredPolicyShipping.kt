package com.etsy.android.lib.models.apiv3.listing

import com.squareup.moshi.Json

/**
 * A shop's shipping policy as the v3 API sends it. Every field is nullable, so a response missing
 * any key still parses; convertToV2 turns it into the v2 model.
 */
data class StructuredPolicyShipping(
        @Json(name = "estimates") val estimates: List<Estimate>?,
        @Json(name = "has_shipping_upgrades") val hasShippingUpgrades: Boolean?,
        @Json(name = "ships_international") val shipsInternational: Boolean?,
        @Json(name = "processing_time_text") val processingTimeText: String?
) {
    /** A shipping time estimate for a country (by id) or a region (by code). */
    data class Estimate(
            @Json(name = "min") val min: Int?,
            @Json(name = "max") val max: Int?,
            @Json(name = "display_name") val displayName: String?,
            @Json(name = "country_id") val countryId: Int?,
            @Json(name = "region_code") val regionCode: String?,
            @Json(name = "unit") val unit: String?,
            @Json(name = "type") val type: String?
    )
}
