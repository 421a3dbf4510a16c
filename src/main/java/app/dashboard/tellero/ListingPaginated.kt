/*
 * Pairs one page of listings with the pagination metadata returned alongside them.
 */
package app.dashboard.tellero

import com.etsy.android.soe.ui.dashboard.statsalytics.ListingResponse

data class ListingPaginated(
    val listings: List<TelleroListing>,
    val pagination: ListingResponse.Pagination,
)
