/*
 * Wraps one listing id string, with the same shape as ListingIdHolder.
 */
package app.customorder.listing

class ListingIdHolderTwo(val listingId: String)
