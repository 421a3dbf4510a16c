package com.etsy.android.soe.ui.convos.customorderlisting.listingresponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The listing a custom-order save or publish returns; its callers read only the id.
 */
@JsonClass(generateAdapter = true)
data class Listing(
		@Json(name = "listing_id") var listingId: String = ""
)
