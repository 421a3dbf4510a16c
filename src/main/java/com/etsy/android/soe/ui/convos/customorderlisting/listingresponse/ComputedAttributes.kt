/*
 * Holds the on_listing and required lists, whose untyped elements Moshi reads as maps, lists,
 * strings, doubles, booleans or null.
 */
package com.etsy.android.soe.ui.convos.customorderlisting.listingresponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ComputedAttributes(
    @Json(name = "on_listing") var onListing: List<Any>? = null,
    @Json(name = "required") var required: List<Any>? = null
)
