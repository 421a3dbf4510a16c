/*
 * Holds one translation's language code, language, title, description, tags of any JSON type, and
 * compliance summary, all nullable and mapped to snake_case JSON keys.
 */
package com.etsy.android.soe.ui.convos.customorderlisting.listingresponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Translation(

    @Json(name = "language_code")
    var languageCode: String? = null,

    @Json(name = "language")
    var language: String? = null,

    @Json(name = "title")
    var title: String? = null,

    @Json(name = "description")
    var description: String? = null,

    @Json(name = "tags")
    var tags: List<Any>? = null,

    @Json(name = "compliance_summary")
    var complianceSummary: String? = null

)
