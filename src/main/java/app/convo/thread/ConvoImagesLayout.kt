package app.convo.thread

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.etsy.android.soe.R

/**
 * The row of image thumbnails under a conversation message; each thumbnail opens the image.
 */
class ConvoImagesLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
    }

    fun removeAllThumbs() {
        removeAllViews()
    }

    /** Adds one thumbnail of [url]; [number] is the image's number as read out to the user. */
    fun addSingleItem(url: String, clickListener: View.OnClickListener, number: Int) {
        val size = resources.getDimensionPixelSize(R.dimen.convo_thumbnail_size)
        val margin = resources.getDimensionPixelSize(R.dimen.clg_space_8)
        val image = ImageView(context)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        image.contentDescription = context.getString(R.string.convo_image_number, number)
        image.setOnClickListener(clickListener)
        val params = LayoutParams(size, size)
        params.marginEnd = margin
        addView(image, params)
        Glide.with(this).load(url).into(image)
    }
}
