/*
 * Wraps a LinkPhotosOptionView as a function that returns its variation-name TextView, found
 * afresh on each call.
 */
package com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.linkphoto

import android.widget.TextView
import app.listing.linkphoto.LinkPhotosOptionView
import com.etsy.android.soe.R

/** Returns the variation's display name TextView */
class LinkPhotosOptionViewVariationName(private val optionView: LinkPhotosOptionView) : () -> TextView {
    override operator fun invoke(): TextView {
        return optionView.findViewById(R.id.variation_name)
    }
}
