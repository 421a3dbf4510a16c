/*
 * Wraps a LinkPhotosOptionView as a function that returns its default ImageView, found afresh on
 * each call.
 */
package com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.linkphoto

import android.widget.ImageView
import app.listing.linkphoto.LinkPhotosOptionView
import com.etsy.android.soe.R

/** Returns the variation's default image view */
class LinkPhotosOptionViewDefaultImage(private val optionView: LinkPhotosOptionView) : () -> ImageView {
    override operator fun invoke(): ImageView {
        return optionView.findViewById(R.id.link_photo_default_image)
    }
}
