/*
 * Wraps an optional listing read from the JSON key listing, left null when absent.
 */
package com.etsy.android.soe.ui.convos.customorderlisting.listingresponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListingResponse(
  @Json(name = "listing") val listing: Listing? = null
)
