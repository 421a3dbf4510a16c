/*
 * Two one-off events; the reducer uses DismissEvent when a submit fails.
 */
package app.customorder.listing

sealed class ListingEvent {
    object ConfirmEvent : ListingEvent()
    object DismissEvent : ListingEvent()
}
