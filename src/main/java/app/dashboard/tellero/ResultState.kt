/*
 * Load outcomes: success with a listing page and its options, or empty, loading, failure.
 */
package app.dashboard.tellero

sealed class ResultState {
    data class Success(
        val listingPaginated: ListingPaginatedUI,
        val options: TelleroListingsOptions,
    ) : ResultState()

    object Empty : ResultState()
    object Loading : ResultState()
    object Failure : ResultState()
}
