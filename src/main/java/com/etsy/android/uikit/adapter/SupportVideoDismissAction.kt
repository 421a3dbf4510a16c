/*
 * Runs when a video page is swiped away: it logs the dismiss event, notifies the helper's dismiss
 * listener and removes the dragged view from the decor view.
 */
package com.etsy.android.uikit.adapter

import app.listing.gallery.ListingImagesHelper
import com.etsy.android.uikit.view.DraggableViewDelegate

class SupportVideoDismissAction(
    private val delegate: DraggableViewDelegate,
    private val helper: ListingImagesHelper<*>
) : () -> Unit {

    override fun invoke() {
        helper.eventTracker?.let { it.tracker.logEvent("listing_gallery_swipe_to_dismiss", null) }

        helper.dismissListener?.onDismiss()

        val handler = delegate.eventHandler
        // Nothing is removed when no view is being dragged.
        handler.draggedView?.let { handler.decorView.removeView(it) }
    }

}
