/*
 * Wraps one Throwable, exposed through the read-only error property.
 */
package app.customorder.listing

class ListingError(val error: Throwable)
