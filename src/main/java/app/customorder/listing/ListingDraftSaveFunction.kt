/*
 * Rx function that turns a finished set of image uploads into a save request for the listing. It
 * passes false to toListingBody together with the upload responses, the shipping id and the
 * template id.
 */
package app.customorder.listing

import com.etsy.android.lib.models.editable.EditableListing
import com.etsy.android.soe.ui.convos.customorderlisting.listingresponse.ListingResponse
import io.reactivex.functions.Function

class ListingDraftSaveFunction(val repository: ListingRepository,
                               val listing: EditableListing, val listingId: String,
                               val shippingId: String, val templateId: String)
    : Function<ArrayList<ImageUploadResponse>, io.reactivex.Observable<ListingResponse>> {
    override fun apply(imageResponseList: ArrayList<ImageUploadResponse>):
            io.reactivex.Observable<ListingResponse> {
        // If the listing's id prints as "-100", the draft id, the request goes to submitListing.
        // For any other id the request goes to updateListing, with the constructor's listingId
        // first and the listing's own id second.
        return if (listing.listingId.toString() == "-100") {
            repository.listingEndpoint
                    .submitListing(listingId,
                            toListingBody(listing, false, imageResponseList,
                                    shippingId, templateId))
        } else {
            repository.listingEndpoint
                    .updateListing(listingId, listing.listingId.toString(),
                            toListingBody(listing, false, imageResponseList, shippingId,
                                    templateId))
        }
    }
}
