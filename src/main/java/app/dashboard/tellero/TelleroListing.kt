/*
 * One listing's stats row with its metrics already formatted as strings, plus an optional image,
 * link and badge.
 */
package app.dashboard.tellero

data class TelleroListing(
    val id: Long,
    val title: String,
    val formattedVisits: String,
    val formattedOrders: String,
    val revenueString: String,
    val imageUrl: String?,
    val soeLink: String?,
    val listingTypeBadge: TelleroListingTypeBadge?
)
