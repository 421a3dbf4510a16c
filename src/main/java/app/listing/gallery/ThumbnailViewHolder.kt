/*
 * Holds one thumbnail row. Every time one is constructed, it rewrites the shared thumbnailSize in
 * pixels from a dimension resource, which the adapter reads when loading images.
 */
package app.listing.gallery

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resources.DimenRes
import app.resources.LayoutIds

class ThumbnailViewHolder(view: View): RecyclerView.ViewHolder(view) {
    companion object {
        @JvmStatic val layoutId: Int = LayoutIds.list_item_looping_listing_thumbnail
        @JvmStatic var thumbnailSize: Int = 0
    }

    init {
        val context = view.context
        thumbnailSize = context.resources.getDimensionPixelSize(DimenRes.listing_looping_thumbnail_size)
    }
}
