package app.customorder.listing

/**
 * Same shape as ListingIdHolder; only the type tells them apart.
 */
class ListingIdHolderAlt(val listingId: String)
