/*
 * Wraps a LinkPhotosOptionView as a function that returns its touch-affordance ImageView, found
 * afresh on each call.
 */
package com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.linkphoto

import android.widget.ImageView
import app.listing.linkphoto.LinkPhotosOptionView
import com.etsy.android.soe.R

/** Returns the variation's affordance image view */
class LinkPhotosOptionViewAffordanceImage(private val optionView: LinkPhotosOptionView) : () -> ImageView {
    override operator fun invoke(): ImageView {
        return optionView.findViewById(R.id.touch_affordance)
    }
}
