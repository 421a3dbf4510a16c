/*
 * Caches the cell's image view, found once at construction, and carries the loader the adapter
 * uses for URL images.
 */
package app.aldevel.editpost.viewholder

import android.view.View
import android.widget.ImageView
import app.etsy.image.ImageLoaderHelper
import com.facebook.stetho.R

/**
 * This view is for image items.
 */
class ImageViewHolder(itemView: View,
                      val imageBatch: ImageLoaderHelper) : BaseViewHolder(itemView) {
    val imageView: ImageView = itemView.findViewById(R.id.image)
}
