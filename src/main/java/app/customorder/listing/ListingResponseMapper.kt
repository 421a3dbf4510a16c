/*
 * RxJava function that maps a ListingResponse to its listing, typed as Any?.
 */
package app.customorder.listing

import com.etsy.android.soe.ui.convos.customorderlisting.listingresponse.ListingResponse
import io.reactivex.functions.Function

internal object ListingResponseMapper: Function<ListingResponse, Any?> {
    override fun apply(it: ListingResponse): Any? = it.listing
}
