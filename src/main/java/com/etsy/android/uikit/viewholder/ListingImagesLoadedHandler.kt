/*
 * Applies a successful result of loading extra images for a listing card and ignores any other
 * result. It stores the images in the card's pager adapter and fills any already-created pages
 * that lack an image. It then notifies the adapter and marks the card as fetched.
 */
package com.etsy.android.uikit.viewholder

import app.listing.cards.ListingImagesState
import com.etsy.android.uikit.view.ListingFullImageView

/** Handle loaded additional images for a ListingCard.  */
class ListingImagesLoadedHandler(private val state: ListingCardImagesCoordinator) :
    (ListingImagesState.Result) -> Unit {
    override fun invoke(result: ListingImagesState.Result) {
        if (result !is ListingImagesState.Result.Success) {
            return
        }

        val cardImages: ListingCardImagePagerAdapter = state.imageAdapter

        cardImages.listingImages = result.images

        val imageContainer = cardImages.container
        if (imageContainer != null) {
            // Children are matched to images by position, so child 2 gets result.images[2].
            // Children that already show a loaded image are skipped.
            for ((index, value) in (0 until imageContainer.childCount).map(imageContainer::getChildAt).withIndex()) {
                val listingFullImageView = value as ListingFullImageView
                if (listingFullImageView.imageLoaded) {
                    continue
                }
                listingFullImageView.setImageInfo(result.images!![index])
            }
        }

        cardImages.onImagesUpdated()

        state.listingCard.hasFetchedAdditionalImages = true
        state.listingCard.listingImages = null
    }
}
