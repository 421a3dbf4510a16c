package com.etsy.android.lib.models.apiv3.sdl

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An absent "list" key leaves an empty list rather than null.
 */
@JsonClass(generateAdapter = true)
data class Page(
    @Json(name = "list") val list: List<ListSection> = emptyList()
)
