/*
 * A square thumbnail for one attached image, with a remove button drawn over its top end corner.
 * Tapping the button only calls onRemoveListener, if one is set, so the listener must take the
 * image out of its row.
 */
package com.etsy.android.soe.ui.convos.convoredesign

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.etsy.android.soe.R

/**
 * One image attached to a reply, with a button that takes it off again.
 */
class ComposeImageView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnRemoveListener {
        fun onRemove()
    }

    /**
     * Set by the row that owns the view, after the view is built; while it is null, a tap on the
     * remove button does nothing.
     */
    var onRemoveListener: OnRemoveListener? = null

    /**
     * CENTER_CROP fills the frame without stretching, so a bitmap that is not square loses its
     * edges.
     */
    private val imageView = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }

    init {
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val remove = TextView(context)
        remove.text = "\u00d7"
        remove.contentDescription = context.getString(R.string.convo_remove_image)
        remove.setOnClickListener { onRemoveListener?.onRemove() }
        // Added after the image, so it is drawn on top of it, pinned to the top end corner.
        addView(remove, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
    }

    fun setImageBitmap(bitmap: Bitmap) {
        imageView.setImageBitmap(bitmap)
    }
}
