/*
 * Inflates the collage listing card layout once and exposes setters that look up child views by ID
 * on each call to change their text, color, visibility and content descriptions. Price text and
 * the price description go to both the price label and the price pill, so the two stay in step.
 */
package app.listing.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.resources.ViewIds
import app.util2.getColorFromAttr

class CollageCardBinder(parent: ViewGroup) {

    /**
     * Passing parent with attachToRoot false gives the view the parent's layout params without
     * adding it to the parent.
     */
    val itemView: View = LayoutInflater.from(parent.context)
            .inflate(app.resources.LayoutIds.list_item_listing_card_collage, parent, false)

    fun bindFulfillmentPromise(visibility: Int) {
        itemView.findViewById<View>(ViewIds.buyer_fulfillment_promise)
            .setVisibility(visibility)
    }

    fun setComboNudgeColor(colorAttr: Int) {
        // colorAttr is a theme attribute resolved against the card's context, not a color value.
        val color = getColorFromAttr(itemView.context, colorAttr)
        itemView.findViewById<TextView>(ViewIds.combo_nudge).setTextColor(color)
    }

    fun setComboNudgeText(comboNudgeText: String) {
        itemView.findViewById<TextView>(ViewIds.combo_nudge).text = comboNudgeText
    }

    fun setComboNudgeRes(visibility: Int) {
        itemView.findViewById<View>(ViewIds.combo_nudge).setVisibility(visibility)
    }

    fun setSignalInfoVisible(visible: Boolean) {
        itemView.findViewById<View>(ViewIds.signal_info).visibility = if (visible) View.VISIBLE else View.GONE
        if (visible) {
            val resources = itemView.resources
            // Text is set only when the view is shown; hiding it leaves the previous text in
            // place.
            itemView.findViewById<TextView>(ViewIds.signal_info).text = resources.getText(app.resources.StringIds.digital_download)
        }
    }

    fun setPriceContentDescription(contentDescription: CharSequence) {
        itemView.findViewById<View>(ViewIds.listing_price).contentDescription = contentDescription
        itemView.findViewById<TextView>(ViewIds.price_pill).contentDescription = contentDescription
    }

    fun setPriceText(priceText: String) {
        itemView.findViewById<TextView>(ViewIds.listing_price).text = priceText
        itemView.findViewById<TextView>(ViewIds.price_pill).text = priceText
    }
}
