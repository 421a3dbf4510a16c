package app.customorder.listing

import com.etsy.android.soe.ui.convos.customorderlisting.listingresponse.ListingResponse

/**
 * Returns the listing of a response; the result type allows null.
 */
internal object ListingResponseMapper: s.b.d0.g<ListingResponse, Any?> {
    override fun apply(it: ListingResponse): Any? = it.listing
}
