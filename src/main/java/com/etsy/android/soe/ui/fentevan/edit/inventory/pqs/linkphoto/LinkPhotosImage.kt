/*
 * Shows one square listing photo with its padding, loaded through Glide. It can also show an
 * uploading overlay or a selected check mark. The layout is inflated in init, before the lazy
 * child lookups can run.
 */
package com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.linkphoto

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.etsy.android.lib.models.ListingImage
import com.etsy.android.soe.R
import com.bumptech.glide.Glide

class LinkPhotosImage(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Looked up on first use, which is after init has inflated the layout into this view.
     */
    private val listingImage: ImageView by lazy { findViewById<ImageView>( R.id.listing_image) }
    private val checkMark: ImageView by lazy { findViewById<ImageView>( R.id.selected_check_mark) }
    private val progressBar: ProgressBar by lazy { findViewById<ProgressBar>( R.id.uploading_image_progress) }

    init {
        View.inflate(context, R.layout.list_item_link_photos_image, this)

        val padding = resources.getDimension(R.dimen.clg_space_4).toInt()
        setPadding(padding, padding, padding, padding)
    }

    /**
     * Before layout the image width is 0, so the full imageUrl is used. Once measured at, say, 300
     * px, the URL comes from getImageUrlForPixelWidth(300). The flags only apply styling. When
     * both are true the selected outline replaces the uploading background, because it is set
     * last.
     */
    fun bindImage(image: ListingImage, isSelected: Boolean = false, isUploading: Boolean = false) {

        val imageUrl = if (listingImage.width > 0) {
            image.getImageUrlForPixelWidth(listingImage.width)
        } else {
            image.imageUrl
        }

        Glide.with(listingImage)
                .load(imageUrl)
                .into(listingImage)

        if (isUploading) {
            progressBar.visibility = View.VISIBLE
            listingImage.setColorFilter(ContextCompat.getColor(context, R.color.grey_transparent))
            listingImage.setBackgroundResource(R.drawable.uploading_variation_outline)
        }

        if (isSelected) {
            listingImage.setBackgroundResource(R.drawable.selected_variation_outline)
            checkMark.visibility = View.VISIBLE
        }
    }

    // Keeps the view square: the height follows the width
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
