/*
 * Holds a listing id as an immutable value with data-class equality.
 */
package app.customorder.listing

data class ListingSpecs(internal val listingId: String)
