/*
 * Shows a loaded shipping template in the form: it dispatches a TemplateIdChecker, fills the
 * shipping input with a formatted label and the shipping label with the template title, shows both
 * and hides the empty-state view. A null template changes no view and dispatches nothing.
 */
package com.etsy.android.soe.ui.convos.customorderlisting

import app.util.hideView
import app.util.showView
import android.widget.TextView
import app.user.session.ViewIds
import app.customorder.listing.TemplateIdChecker
import com.etsy.android.lib.models.ShippingTemplate
import com.etsy.android.soe.R
class ShippingTemplateLoadedHandler(
        private val activity: CustomOrderListingActivity,
        private val templateId: String,
) : (ShippingTemplate?) -> Unit {

    override fun invoke(shippingTemplate: ShippingTemplate?) {
        shippingTemplate?.apply {
            // The id checked is the templateId given at construction, not one read from the loaded
            // template.
            activity.events().dispatch(TemplateIdChecker(templateId))
            activity.findViewById<TextView>(ViewIds.shipping_input).text = activity.shippingFormatter.buildShippingLabel(activity.resources, this)
            showView(activity.findViewById<TextView>(ViewIds.shipping_input))
            // The template's title is inserted into the shipping_profile_with_title string
            // resource as its format argument.
            activity.findViewById<TextView>(ViewIds.shipping_label).text = activity.getString(R.string.shipping_profile_with_title, title)
            showView(activity.findViewById<TextView>(ViewIds.shipping_label))
            hideView(activity.findViewById<TextView>(ViewIds.shipping_empty))
        }
    }
}
