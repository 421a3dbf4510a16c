/*
 * Mapper that pulls the listing out of each response. A null listing throws here, and Rx delivers
 * that as a stream error.
 */
package app.customorder.listing

import com.etsy.android.soe.ui.convos.customorderlisting.listingresponse.ListingResponse
import io.reactivex.functions.Function

object ListingResponseIdGetter : Function<ListingResponse, Any> {
    override fun apply(listingResponse: ListingResponse): Any {
        return listingResponse.listing!!
    }
}
