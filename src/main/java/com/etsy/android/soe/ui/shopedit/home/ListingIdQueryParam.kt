package com.etsy.android.soe.ui.shopedit.home

/**
 * Turns a listing ID into a listing_ids[] query param
 */
object ListingIdQueryParam : (String) -> String {
    /**
     * Example: "123" gives "listing_ids[]=123". The value is not URL-encoded here.
     */
    override fun invoke(listingId: String): String {
        return "listing_ids[]=$listingId"
    }
}
