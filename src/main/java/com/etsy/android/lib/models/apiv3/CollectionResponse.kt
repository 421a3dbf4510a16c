/*
 * Reply carrying a social invites flag and the keys of failed collections, which default to false
 * and an empty list.
 */
package com.etsy.android.lib.models.apiv3

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CollectionResponse(
    @Json(name = "social_invites_flag") var socialInvitesFlag: Boolean? = false,
    @Json(name = "failed_collection_keys") var failedCollectionKeys: List<String>? = emptyList()
)
