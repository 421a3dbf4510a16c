/*
 * Wraps one listing id string as a single immutable value.
 */
package app.customorder.listing

class ListingIdHolder(val listingId: String)
