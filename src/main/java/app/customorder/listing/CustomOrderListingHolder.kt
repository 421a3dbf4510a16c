/*
 * Wraps one CustomOrderListing in a read-only property.
 */
package app.customorder.listing

class CustomOrderListingHolder(val customOrderListing: CustomOrderListing)
