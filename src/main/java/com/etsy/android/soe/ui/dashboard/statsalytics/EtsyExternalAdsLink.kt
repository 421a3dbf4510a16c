/*
 * Moshi model for an external ads link: five required non-null strings, with webview_title mapped
 * to webViewTitle.
 */
package com.etsy.android.soe.ui.dashboard.statsalytics

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EtsyExternalAdsLink(
    @Json(name = "url") val url: String,
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String,
    @Json(name = "cta") val cta: String,
    @Json(name = "webview_title") val webViewTitle: String,
)
