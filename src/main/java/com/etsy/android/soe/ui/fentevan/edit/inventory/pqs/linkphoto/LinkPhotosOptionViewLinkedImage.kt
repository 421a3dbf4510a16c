/*
 * Wraps a LinkPhotosOptionView as a function that returns its linked LinkPhotosImage, found afresh
 * on each call.
 */
package com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.linkphoto

import app.listing.linkphoto.LinkPhotosOptionView
import com.etsy.android.soe.R

/** Returns the variation's linked image view */
class LinkPhotosOptionViewLinkedImage(private val optionView: LinkPhotosOptionView) : () -> LinkPhotosImage {
    override operator fun invoke(): LinkPhotosImage {
        return optionView.findViewById(R.id.link_photo_image)
    }
}
