/*
 * Holds one name and value pair of nullable strings, which Moshi maps from the JSON keys name and
 * value.
 */
package com.etsy.android.lib.models.apiv3.listing

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListingDescription(
        @Json(name="name") val name: String?,
        @Json(name="value") val value: String?
)
