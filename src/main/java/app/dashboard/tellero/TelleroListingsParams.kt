package app.dashboard.tellero

/**
 * Params for the tellero listings.
 */
data class TelleroListingsParams(
    val dateRangeKey: String? = null,
    val customDateRange: TelleroDateRange? = null,
    val sortByPropertyKey: String? = null,
    val sortDirectionKey: String? = null,
    val listingTypeKey: String? = null,
    val pageOffset: Int? = null,
)
