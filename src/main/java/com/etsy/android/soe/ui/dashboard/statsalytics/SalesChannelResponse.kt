/*
 * Sales channel read from JSON: a key and a display_name, both required non-null strings.
 */
package com.etsy.android.soe.ui.dashboard.statsalytics

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SalesChannelResponse(@Json(name = "key") val key: String, @Json(name = "display_name") val displayName: String)
