/*
 * Holds the buyer's profile fields for past purchases, read from JSON by Moshi.
 */
package com.etsy.android.lib.models.pastpurchase

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each field is optional and stays null when its key is absent.
 */
@JsonClass(generateAdapter = true)
data class PastPurchaseUserProfile(
    @Json(name = "image_url_75x75")
    val url75x75: String? = null,
    @Json(name = "first_name")
    val firstName: String? = null,
    @Json(name = "last_name")
    val lastName: String? = null,
    @Json(name = "login_name")
    val loginName: String? = null
)
