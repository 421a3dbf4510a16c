package com.etsy.android.lib.models.apiv3.listing

import com.etsy.android.lib.models.apiv3.DetailedFreeShipping
import com.etsy.android.lib.models.apiv3.FormattedMoney
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.parceler.Parcel

/**
 * Every property defaults to null.
 */
@JsonClass(generateAdapter = true)
@Parcel
data class ListingDetailedFreeShipping(
    @Json(name = "seller_description") val sellerDescription: String? = null,
    @Json(name = "message") val message: FormattedMoney? = null,
    @Json(name = "formatted_message") val formattedMessage: DetailedFreeShipping? = null
)
