/*
 * Holds listings already turned into scroll items, together with their pagination metadata.
 */
package app.dashboard.tellero

import com.etsy.android.soe.ui.dashboard.statsalytics.ListingResponse

data class ListingPaginatedUI(
    val listings: List<StatsScrollItem.Listing>,
    val pagination: ListingResponse.Pagination,
)
