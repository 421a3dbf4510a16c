/*
 * Maps the gift-related details of a listing from JSON into an immutable value; Moshi's generated
 * adapter binds each snake_case key to its property.
 */
package com.etsy.android.lib.models.apiv3.listing

import com.etsy.android.lib.models.apiv3.Image
import com.etsy.android.lib.models.apiv3.Money
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable, so a key missing from the response becomes null instead of failing
 * the parse.
 */
@JsonClass(generateAdapter = true)
data class ListingGiftInfo(
        @Json(name = "description") val description: String?,
        @Json(name = "is_eligible") val isEligible: Boolean?,
        @Json(name = "offers_gift_message") val offersGiftMessage: Boolean?,
        @Json(name = "preview_image") val previewImage: Image?,
        @Json(name = "price") val price: Money?,
        @Json(name = "shop_name") val shopName: String?
)
