/*
 * Holds client-side constants from the listing response: SKU length bounds and an
 * invalid-character pattern, a minimum category level, custom variation property ids, text input
 * constants and per-channel ChannelConstant entries, all null by default.
 */
package com.etsy.android.soe.ui.convos.customorderlisting.listingresponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ClientConstants(
    @Json(name = "sku_minimum_characters") var skuMinimumCharacters: Int? = null,
    @Json(name = "sku_maximum_characters") var skuMaximumCharacters: Int? = null,
    @Json(name = "sku_invalid_characters_pattern") var skuInvalidCharactersPattern: String? = null,
    @Json(name = "category_minimum_level") var categoryMinimumLevel: Int? = null,
    @Json(name = "custom_variation_property_ids") var customVariationPropertyIds: List<Int>? = null,
    @Json(name = "text_input_constants") var textInputConstants: List<TextInputConstant>? = null,
    @Json(name = "channel_constants") var channelConstants: List<ChannelConstant>? = null
)
