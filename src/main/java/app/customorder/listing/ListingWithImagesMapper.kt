/*
 * An Rx mapper that pairs the listing given at construction with each emitted image list,
 * producing a CustomOrderListing.
 */
package app.customorder.listing

import com.etsy.android.lib.models.editable.EditableListing
import io.reactivex.functions.Function

class ListingWithImagesMapper(val listing: EditableListing) :
        Function<List<ListingImageItem>, CustomOrderListing> {

    override fun apply(listingImageList: List<ListingImageItem>): CustomOrderListing =
            CustomOrderListing(listing, listingImageList)
}
