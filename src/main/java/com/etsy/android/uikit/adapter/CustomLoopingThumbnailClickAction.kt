/*
 * Handles a thumbnail click by selecting the index stored in the clicked view's tag and telling
 * the adapter's listener.
 */
package com.etsy.android.uikit.adapter

import android.view.View
import app.listing.gallery.ListingThumbnailAdapter

class CustomLoopingThumbnailClickAction(
    private val adapter: ListingThumbnailAdapter,
    private val position: Int
) : (View?) -> Unit {

    override fun invoke(view: View?) {
        // The view must be non-null and carry an Int tag, or this cast throws.
        val actualPosition = view?.tag as Int

        // Assigned first so the listener is told the updated selectedPosition.
        adapter.selectedPosition = actualPosition
        adapter.listener.onImageSelected(adapter.selectedPosition)
    }
}
