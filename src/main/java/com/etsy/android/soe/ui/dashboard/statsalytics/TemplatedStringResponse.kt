/*
 * Models a sentence template with emphasized arguments and icon URLs, read by Moshi. All three
 * top-level fields are nullable, so a missing or null key yields null.
 */
package com.etsy.android.soe.ui.dashboard.statsalytics

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/*  Example format:
    {
        "sentence_template" : "...",
        "emphasized_values" : [
            {
                "text" : "...",
                "href" : "...",
                "color" : "..."
            }
        ],
        "icon_urls": { ... }
    }
 */

@JsonClass(generateAdapter = true)
data class TemplatedStringResponse(
    @Json(name = "sentence_template")
    val templateString: String?,
    @Json(name = "emphasized_values")
    val templateArgs: List<TemplateArgResponse>?,
    @Json(name = "icon_urls")
    val iconUrls: IconResponse?
) {
    /**
     * Each argument must carry text, while href and color may be absent or null.
     */
    @JsonClass(generateAdapter = true)
    data class TemplateArgResponse(
        @Json(name = "text")
        val text: String,
        @Json(name = "href")
        val url: String?,
        @Json(name = "color")
        val color: String?
    )
}
