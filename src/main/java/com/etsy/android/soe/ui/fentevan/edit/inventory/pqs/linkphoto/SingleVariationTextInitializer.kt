/*
 * Zero-argument lambda that looks up the single-variation property TextView inside the given
 * LinkPhotosChooserView each time it is invoked.
 */
package com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.linkphoto

import android.widget.TextView
import app.listing.linkphoto.LinkPhotosChooserView
import com.etsy.android.soe.R
import kotlin.jvm.internal.Lambda

class SingleVariationTextInitializer(
    private val view: LinkPhotosChooserView
) : Lambda<TextView>(0), Function0<TextView> {

    override fun invoke() = view.findViewById<TextView>(R.id.single_variation_property)
}
