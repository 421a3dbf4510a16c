/*
 * Holds one local market record as read from API JSON, with each property bound to a snake_case
 * key. Every property is nullable and has no default, so a key that is absent or explicitly null
 * ends up as null.
 */
package com.etsy.android.lib.models.apiv3.listing

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShopsLocalMarket(
    @Json(name = "local_market_id")
    val localMarketId: Long?,
    @Json(name = "market_type")
    val marketType: String?,
    @Json(name = "start_date")
    val startDate: String?,
    @Json(name = "end_date")
    val endDate: String?,
    @Json(name = "latitude")
    val latitude: Float?,
    @Json(name = "longitude")
    val longitude: Float?,
    @Json(name = "address_first_line")
    val addressFirstLine: String?,
    @Json(name = "address_second_line")
    val addressSecondLine: String?,
    @Json(name = "city")
    val city: String?,
    @Json(name = "state")
    val state: String?,
    @Json(name = "venue_name")
    val venueName: String?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "details_page_url")
    val detailsPageUrl: String?,
    @Json(name = "type_icon_urls")
    val typeIconUrls: Map<String, String>?,
    @Json(name = "start_date_ymd")
    val startDateYmd: String?,
    @Json(name = "end_date_ymd")
    val endDateYmd: String?
)
