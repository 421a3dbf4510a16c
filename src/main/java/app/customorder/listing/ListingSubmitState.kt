/*
 * Submit states of the listing: the reducer takes a listing id only when active, a draft id only
 * when pending, and errors in either.
 */
package app.customorder.listing

sealed class ListingSubmitState {
    object IdleState : ListingSubmitState()
    class ErrorState(val error: String) : ListingSubmitState()
    class FormattedMessageState(val messageId: Int, vararg val formatArgs: Any) : ListingSubmitState()
    object ActiveState : ListingSubmitState()
    object PendingState : ListingSubmitState()
    class ListingLoadedState(val listingId: String) : ListingSubmitState()
    class ListingSelectedState(val listingId: String) : ListingSubmitState()
}
