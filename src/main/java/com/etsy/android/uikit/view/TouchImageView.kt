package com.etsy.android.uikit.view

import android.content.Context
import android.util.AttributeSet
import com.github.chrisbanes.photoview.PhotoView

/**
 * An image the user can pinch and double tap to zoom.
 */
open class TouchImageView(context: Context, attrs: AttributeSet?) : PhotoView(context, attrs) {

    /** Back to the whole image, animated. */
    fun resetZoom() {
        setScale(1.0f, true)
    }
}
