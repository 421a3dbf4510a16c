/*
 * Holds the four listings selections: date range, listing type, sort property and sort direction.
 */
package app.dashboard.tellero

data class TelleroListingsOptions(
    val dateRange: TelleroSelection,
    val listingType: TelleroSelection,
    val sortByProperty: TelleroSelection,
    val sortDirection: TelleroSelection,
)
