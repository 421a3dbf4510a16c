package com.etsy.android.lib.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only listingId lacks a default, so it is the one value a caller or the adapter must always
 * supply when building a card.
 */
@JsonClass(generateAdapter = true)
data class ListingCard(
    // The currency code of this listing
    @Json(name = "currency_code") var currencyCode: String? = null,

    // The currency symbol of this listing
    @Json(name = "currency_symbol") var currencySymbol: String? = null,

    // A regular image url for this listing
    @Json(name = "image170")
        var imageUrl170: String = "",

    // This listing id
    @Json(name = "listing_id") var listingId: Long,

    // The price of this listing
    @Json(name = "price") var price: String? = null,

    // The title of this listing
    @Json(name = "title") var title: String = "",

    // The url of this listing
    @Json(name = "url") var url: String = "")
