package com.etsy.android.lib.models.apiv3

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Search impressions log data in JSON format.
 */
@JsonClass(generateAdapter = true)
public data class SearchImpressionsLog(
    @Json(name = "display_locs")
    val displayLocations: List<String>,
    @Json(name = "logging_keys")
    val loggingKeys: List<String>,
    @Json(name = "impressions_data")
    val impressionsData: List<String>
)
