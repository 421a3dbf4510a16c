/*
 * Handles a tap on a listing item and does nothing if the adapter has no click listener. In select
 * mode inside SelectListingActivity, it returns the tapped item's id as the selected_listing
 * result and finishes. Otherwise, if the selection manager does not consume the tap, it opens the
 * custom order screen for a reserved listing when CUSTOM_ORDER_LISTINGS is enabled, and the
 * listing editor in all other cases.
 */
package app.fentevan.adapter

import android.app.Activity
import android.content.Intent
import android.view.View
import app.ui.click.SafeClickListener
import app.config.ConfigKeys2
import app.log.ActionHandler
import app.ui.nav.Navigator
import com.etsy.android.soe.ui.convos.customorderlisting.CustomOrderListingActivity
import com.etsy.android.soe.ui.fentevan.FenteVanFragment
import com.etsy.android.soe.ui.fentevan.SelectListingActivity

class ListingClickHandler(adapter: ListingAdapter,
                          holder: EditableListingAdapter.ListingViewHolder,
                          actions: Array<ActionHandler>)
                : SafeClickListener(*actions) {

        private val adapter = adapter
        private val holder = holder

        override fun onSafeClick(view: View) {
            adapter.clickListener?.let {
                val h: EditableListingAdapter.ListingViewHolder = holder
                // Throws if clickListener is not a FenteVanFragment.ListingItemClickCallback.
                val l = it as FenteVanFragment.ListingItemClickCallback

                if (l.fragment.selectMode && l.fragment.activity is SelectListingActivity) {
                    val activity = l.fragment.activity as SelectListingActivity
                    // itemId is the stable id from ListingAdapter.getItemId, so this is the
                    // listing id as text.
                    val listingId = h.itemId.toString()
                    val resultIntent = Intent()
                    resultIntent.putExtra("selected_listing", listingId)

                    activity.setResult(Activity.RESULT_OK, resultIntent)
                    activity.finish()
                } else {
                    // A true result means the tap was taken as a selection change; only false goes
                    // on to navigation.
                    if (!l.fragment.selectionManager.toggleItemSelection(h)) {

                        val etsyListingString = h.itemId.toString()
                        val listing = h.listing
                        if (listing != null && listing.isReserved && l.fragment.getConfigMap().isEnabled(ConfigKeys2.CUSTOM_ORDER_LISTINGS)) {
                            l.fragment.activity!!.startActivity(CustomOrderListingActivity.newIntent(l.fragment.requireActivity(), java.lang.Long.parseLong(etsyListingString),
                                    "", ""))
                        } else {
                            Navigator.createActivityNavigator(l.fragment.activity).openEditListing(etsyListingString)
                        }
                    }
                }
            }
        }

}
