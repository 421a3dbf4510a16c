package app.dashboard.tellero

/**
 * One page of listings paired with the filter and sort selections.
 */
internal data class TelleroListingsData(
    val listingPaginated: ListingPaginated,
    val options: TelleroListingsOptions
)
