/*
 * Models the JSON body for a listings stats screen: a page of listing rows, pagination counters,
 * the sort field and direction, header texts, and optional date-range and listing-type choices
 * with their option lists. The JsonClass annotation has Moshi use a generated adapter for each
 * class, and the nested types are read as parts of the outer object. Non-null properties must be
 * present and non-null in the JSON, while the nullable ones may be missing.
 */
package com.etsy.android.soe.ui.dashboard.statsalytics

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Model that the JSON response is deserialized into.
 */
@JsonClass(generateAdapter = true)
data class ListingResponse(
    @Json(name = "listings") val listings: List<ListingItem>,
    @Json(name = "pagination") val pagination: Pagination,
    @Json(name = "sort_by") val sortBy: String,
    @Json(name = "sort_direction") val sortDir: String,
    @Json(name = "section_header") val sectionHeader: String,
    @Json(name = "section_subheader") val sectionSubheader: String,
    @Json(name = "selected_date_range") val selectedDateRange: TelleroSelectionResponse?,
    @Json(name = "date_ranges")
    val dateRangeOptions: List<TelleroSelectionResponse>?,
    @Json(name = "selected_listings_filter") val selectedListingType: TelleroSelectionResponse?,
    @Json(name = "listings_filters") val listingTypeOptions: List<TelleroSelectionResponse>?,
    @Json(name = "selected_dates_string") val selectedDateString: String?
) {

    /**
     * Page counters are taken as sent. Nothing here checks that currentPage lies within totalPages
     * or that the counts agree with the size of listings.
     */
    @JsonClass(generateAdapter = true)
    data class Pagination(
        @Json(name = "per_page") val numPerPage: Int,
        @Json(name = "total_count") val totalCount: Int,
        @Json(name = "total_pages") val totalPages: Int,
        @Json(name = "current_page") val currentPage: Int
    )

    /**
     * Visits, orders and revenue stay as display-ready strings, so no arithmetic is done on them.
     * The image, link and badge fields may each be absent.
     */
    @JsonClass(generateAdapter = true)
    data class ListingItem(
        @Json(name = "id") val id: Long,
        @Json(name = "title") val title: String,
        @Json(name = "visits") val formattedVisits: String,
        @Json(name = "orders") val formattedOrders: String,
        @Json(name = "revenue") val revenueString: String,
        @Json(name = "image") val imageUrl: String?,
        @Json(name = "soe_link") val soeLink: SOELink?,
        @Json(name = "badge_text") val badgeText: String?,
        @Json(name = "badge_color") val badgeColor: String?
    )

    /**
     * The link object and the uri inside it may each be null, so callers need both checks before
     * using the uri.
     */
    @JsonClass(generateAdapter = true)
    data class SOELink(
        @Json(name = "uri") val uri: String?
    )
}
