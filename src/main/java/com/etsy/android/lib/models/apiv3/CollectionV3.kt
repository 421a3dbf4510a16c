/*
 * Describes a collection as Moshi reads it, mapping JSON names such as id and type onto Kotlin
 * properties. privacyLevel defaults to "public" when the key is absent, while collectionId,
 * listingsCount and creator have neither a default nor a nullable type.
 */
package com.etsy.android.lib.models.apiv3

import com.etsy.android.lib.models.apiv3.listing.User
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CollectionV3(
    @Json(name = "id") val collectionId: Long,
    @Json(name = "slug") val slug: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "privacy_level") val privacyLevel: String? = "public",
    @Json(name = "type") val type: String? = null,
    @Json(name = "listings_count") val listingsCount: Int,
    @Json(name = "url") val url: String?,
    @Json(name = "key") val key: String?,
    @Json(name = "creator") val creator: User
)
