package app.customorder.listing

/**
 * Id of a listing just saved as a draft. Same shape as ListingIdHolder; only the type tells them
 * apart.
 */
class DraftListingIdHolder(val listingId: String)
