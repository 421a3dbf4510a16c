/*
 * Zero-argument lambda that finds the link-photo variation ZeroSpinner in the given
 * LinkPhotosChooserView; each call repeats the findViewById lookup.
 */
package com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.linkphoto

import app.listing.linkphoto.LinkPhotosChooserView
import com.etsy.android.soe.R
import com.etsy.android.uikit.view.ZeroSpinner
import kotlin.jvm.internal.Lambda

class VariationSpinnerInitializer(
    private val view: LinkPhotosChooserView
) : Lambda<ZeroSpinner>(0), Function0<ZeroSpinner> {

    override fun invoke() = view.findViewById<ZeroSpinner>(R.id.link_photo_variation_spinner)
}
