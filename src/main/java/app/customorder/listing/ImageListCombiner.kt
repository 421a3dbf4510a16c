/*
 * Rx mapper that pairs the listing fixed at construction with each emitted image list. It builds a
 * new CustomOrderListing for every emission.
 */
package app.customorder.listing

import com.etsy.android.lib.models.editable.EditableListing
import io.reactivex.functions.Function

class ImageListCombiner(val listing: EditableListing) : Function<List<ListingImageItem>, CustomOrderListing> {
    override fun apply(listingImageList: List<ListingImageItem>): CustomOrderListing {
        return CustomOrderListing(listing, listingImageList)
    }

}
