/*
 * Holds a listing id and link read from JSON; both stay null when their keys are absent.
 */
package com.etsy.android.soe.ui.convos.customorderlisting.listingresponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListingAssociation(
  @Json(name = "listing_id") val listingId: Int? = null,
  @Json(name = "link") val link: String? = null
)
