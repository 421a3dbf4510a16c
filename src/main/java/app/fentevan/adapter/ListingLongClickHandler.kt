/*
 * Handles a long press on a listing item. Outside select mode, if the selection manager does not
 * consume the press, it starts bulk edit and marks the pressed item selected. The press counts as
 * handled whenever the adapter has a long-click listener, even in select mode, and as unhandled
 * otherwise.
 */
package app.fentevan.adapter

import android.view.View
import app.ui.listeners.LongClickListener
import app.log.ActionHandler
import com.etsy.android.soe.ui.fentevan.FenteVanFragment

class ListingLongClickHandler(adapter: ListingAdapter,
                              holder: EditableListingAdapter.ListingViewHolder,
                              actions: Array<ActionHandler>)
    : LongClickListener() {

        private val adapter = adapter
        private val holder = holder

        override fun onViewLongClick(v: View): Boolean {
            var handled = false
            adapter.longClickListener?.let {
                val h: EditableListingAdapter.ListingViewHolder = holder
                val l = it as FenteVanFragment.ListingItemLongClickCallback

                if (!l.fragment.selectMode) {
                    if (!l.fragment.selectionManager.toggleItemSelection(h)) {
                        l.fragment.startBulkEdit()
                        l.fragment.selectionManager.setItemSelected(h, true)
                    }
                }
                handled = true
            }
            return handled
        }

}
