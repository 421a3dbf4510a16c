/*
 * Holds a sales channel id with a maximum product quantity and minimum and maximum product prices,
 * all nullable and null by default.
 */
package com.etsy.android.soe.ui.convos.customorderlisting.listingresponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChannelConstant(
    @Json(name = "sales_channel_id") var salesChannelId: Int? = null,
    @Json(name = "maximum_product_quantity") var maximumProductQuantity: Int? = null,
    @Json(name = "minimum_product_price") var minimumProductPrice: MinimumProductPrice? = null,
    @Json(name = "maximum_product_price") var maximumProductPrice: MaximumProductPrice? = null,
)
