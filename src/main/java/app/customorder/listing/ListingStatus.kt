/*
 * A sealed class whose two declared states, DraftStatus and ActiveStatus, are singletons.
 */
package app.customorder.listing

sealed class ListingStatus {
    object DraftStatus : ListingStatus()
    object ActiveStatus : ListingStatus()
}
