/*
 * Binds listing images to RecyclerView thumbnail rows. Each row loads its image at
 * ThumbnailViewHolder.thumbnailSize, shows a play icon and video description for video items, and
 * reports taps by position to OnImageSelectedListener. The caller owns listingImages and
 * selectedPosition and must trigger rebinds after changing them, since neither setter notifies the
 * adapter.
 */
package app.listing.gallery

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.resources.StringIds
import app.resources.ViewIds
import app.util.glideRequests
import app.util.hideView
import app.util.inflateViewDefault
import app.util.setTrackingClickListener
import app.util.showView
import com.etsy.android.lib.models.ISupportsListingVideo
import com.etsy.android.lib.models.ListingImage

class ListingThumbnailAdapter(val listener: OnImageSelectedListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface OnImageSelectedListener {
        fun onImageSelected(position: Int)
    }
    var listingImages: ArrayList<ListingImage> = ArrayList()
    var selectedPosition: Int = 0

    override fun getItemCount(): Int = listingImages.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ThumbnailViewHolder
        val image = listingImages[position]

        val safeContext = viewHolder.itemView.context

        // thumbnailSize is set in the holder's init. onCreateViewHolder always runs before a first
        // bind, so the size is already filled in here.
        glideRequests(safeContext)
            .loadUrl(image.getFullHeightImageUrlForPixelWidth(ThumbnailViewHolder.thumbnailSize))
            .placeholder(ColorDrawable(Color.TRANSPARENT))
            .into(viewHolder.itemView.findViewById<ImageView>(ViewIds.img_looping_thumbnail))

        if (image is ISupportsListingVideo && image.isVideo) { // Display video icon and video thumbnail on top of image
            viewHolder.itemView.findViewById<ImageView>(ViewIds.img_looping_thumbnail)
                .contentDescription = safeContext.getString(StringIds.listing_video_thumbnail_desc)
            showView(viewHolder.itemView.findViewById<ImageView>(ViewIds.play_video_icon))
        } else {
            viewHolder.itemView.findViewById<ImageView>(ViewIds.img_looping_thumbnail)
                .contentDescription = safeContext.getString(StringIds.listing_image_thumbnail_desc)
            hideView(viewHolder.itemView.findViewById<ImageView>(ViewIds.play_video_icon))
        }

        viewHolder.itemView.tag = position

        // The position is captured at bind time. If items are inserted or removed without
        // rebinding, a tap reports the old index.
        viewHolder.itemView.setTrackingClickListener { listener.onImageSelected(position) }

        // The selected row is fully opaque and the others are at 0.6. Moving the selection needs
        // both the old and the new row rebound.
        if (position == selectedPosition) {
            viewHolder.itemView.alpha = 1.0f
        } else {
            viewHolder.itemView.alpha = 0.6f
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflateViewDefault(parent, ThumbnailViewHolder.layoutId, false)
        return ThumbnailViewHolder(view)
    }

}
