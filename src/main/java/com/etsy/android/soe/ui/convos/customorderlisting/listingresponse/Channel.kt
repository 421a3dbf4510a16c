/*
 * Holds one channel's price, quantity and channel id from the listing response, each null when
 * absent.
 */
package com.etsy.android.soe.ui.convos.customorderlisting.listingresponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Channel(
    @Json(name = "price") var price: Price? = null,
    @Json(name = "quantity") var quantity: Int? = null,
    @Json(name = "channel_id") var channelId: Int? = null
)
