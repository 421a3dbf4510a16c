/*
 * Rx function that switches the activity over to image updates for each emitted listing, mapping
 * them into a listing-with-images value.
 */
package app.customorder.listing

import com.etsy.android.lib.models.editable.EditableListing
import com.etsy.android.soe.ui.convos.customorderlisting.CustomOrderListingActivity
import io.reactivex.functions.Function

class DisposeAndFetchFunction(val activity: CustomOrderListingActivity) :
        Function<EditableListing, Any> {
    override fun apply(listing: EditableListing): Any {
        // The safe call skips disposal when the activity's disposable is null; otherwise whatever
        // it holds is disposed before the new stream is returned.
        activity.disposable?.dispose()
        return activity.getImageRepository().observeImages(listing.listingId.toString())
                .map(ListingWithImagesMapper(listing))
    }
}
