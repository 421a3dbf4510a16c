/*
 * Ignores its Unit input and observes the listing whose id is read from listingStore when apply
 * runs, not when this is built.
 */
package app.customorder.listing

import io.reactivex.functions.Function

class ListingFetchFunction(val repository: ListingRepository,
                           val listingStore: ListingSpecs) : Function<Unit, Any> {
    override fun apply(unit: Unit): Any {
        return repository.observeListing(repository.context, listingStore.listingId)
    }
}
