/*
 * Dispatches the loaded image items, wrapped in an ImageListHolder, through the activity's
 * events(); an empty list is forwarded the same way.
 */
package com.etsy.android.soe.ui.convos.customorderlisting

import app.customorder.listing.ImageListHolder
import app.customorder.listing.ListingImageItem

class ImageListHandler(
        private val activity: CustomOrderListingActivity,
) : (List<ListingImageItem>) -> Unit {

    override fun invoke(items: List<ListingImageItem>) {
        activity.events().dispatch(ImageListHolder(items))
    }
}
