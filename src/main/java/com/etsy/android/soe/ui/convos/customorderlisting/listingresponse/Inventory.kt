/*
 * Holds an optional sku string and an optional list of Channel values, both defaulting to null.
 */
package com.etsy.android.soe.ui.convos.customorderlisting.listingresponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Inventory(
  @Json(name = "sku")
  var sku: String? = null,
  @Json(name = "channels")
  var channels: List<Channel>? = null
)
