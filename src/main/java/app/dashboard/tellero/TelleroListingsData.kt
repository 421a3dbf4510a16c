/*
 * Pairs a paginated listing result with the listings screen's option selections.
 */
package app.dashboard.tellero

data class TelleroListingsData(
    val listingPaginated: ListingPaginated,
    val options: TelleroListingsOptions
)
