/*
 * Wraps one listing id String in a read-only property.
 */
package app.customorder.listing

class ListingId(val listingId: String)
