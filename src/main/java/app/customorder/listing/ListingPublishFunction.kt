/*
 * Rx function that turns a finished set of image uploads into a publish request. It passes true to
 * toListingBody, where the draft-save path passes false, and uses the same shipping and template
 * ids.
 */
package app.customorder.listing

import com.etsy.android.lib.models.editable.EditableListing
import com.etsy.android.soe.ui.convos.customorderlisting.listingresponse.ListingResponse
import io.reactivex.functions.Function

class ListingPublishFunction(val repository: ListingRepository,
                             val listing: EditableListing, val listingId: String,
                             val shippingId: String, val templateId: String)
    : Function<ArrayList<ImageUploadResponse>, io.reactivex.Observable<ListingResponse>> {
    override fun apply(imageResponseList: ArrayList<ImageUploadResponse>):
            io.reactivex.Observable<ListingResponse> {
        // The raw id string is compared to "-100": a draft goes to postListing, and any other id
        // is sent as the second argument of replaceListing, after the constructor's listingId.
        return if (listing.listingId.id == "-100") {
            repository.listingEndpoint
                    .postListing(listingId,
                            toListingBody(listing, true, imageResponseList,
                                    shippingId, templateId))
        } else {
            repository.listingEndpoint
                    .replaceListing(listingId, listing.listingId.toString(),
                            toListingBody(listing, true, imageResponseList,
                                    shippingId, templateId))
        }
    }
}
