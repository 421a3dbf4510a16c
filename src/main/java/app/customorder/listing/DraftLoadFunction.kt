/*
 * Ignores its Unit input and starts observing the listing stored under "-100", the id
 * DraftFormMapper gives to drafts.
 */
package app.customorder.listing

import io.reactivex.functions.Function

class DraftLoadFunction(val repository: ListingRepository) : Function<Unit, Any> {
    override fun apply(unit: Unit): Any {
        return repository.observeListing(repository.context, "-100")
    }
}
