/*
 * Starts a new listing from scratch by dispatching a fixed ListingId, having the activity send
 * buyer info and load the shop currency, optionally prefilling the title input, and dropping the
 * launch intent.
 */
package com.etsy.android.soe.ui.convos.customorderlisting

import app.util.hasText
import android.widget.TextView
import app.user.session.ViewIds
import app.customorder.listing.ListingId
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
class CreateListingAction(
        private val activity: CustomOrderListingActivity,
        private val suggestedTitle: String?,
) : () -> Unit {

    override fun invoke() {
        // A fixed literal id is dispatched here rather than an id taken from an existing listing.
        activity.events().dispatch(ListingId("-100"))
        activity.sendBuyerInfo()
        activity.loadShopCurrency()

        // Prefill the title field with the suggested title
        suggestedTitle
            ?.takeIf { it.isNotEmpty() && hasText(it) }
            ?.also { title ->
                activity.findViewById<TextInputEditText>(ViewIds.title_input)
                    .setText(title, TextView.BufferType.EDITABLE)
                // Enabling the hint makes the layout show its label above the prefilled text; a
                // null title, or one that fails isNotEmpty or hasText, such as "", skips both the
                // setText and this step.
                activity.findViewById<TextInputLayout>(ViewIds.title_layout)
                    .apply { isHintEnabled = true }
            }

        // Clear the launch intent
        activity.intent = null
    }
}
