package com.etsy.android.lib.models.apiv3.listing

import com.squareup.moshi.Json

/**
 * A member as the v3 listing and collection responses name them: the creator of a collection.
 * Its holders read none of it but the id.
 */
data class User(
        @Json(name = "user_id") val userId: Long?
)
