package app.customorder.listing

/** The listing's shipping is being fetched. */
object ShippingRequest

/** Shipping was saved for the listing with this id. */
class ListingShippingHolder(val id: String)
