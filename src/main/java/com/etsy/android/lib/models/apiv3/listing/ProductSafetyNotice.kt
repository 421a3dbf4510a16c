package com.etsy.android.lib.models.apiv3.listing

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Safety notice on listing */
@JsonClass(generateAdapter = true)
data class ProductSafetyNotice(@param:Json(name = "message") val message: String)
