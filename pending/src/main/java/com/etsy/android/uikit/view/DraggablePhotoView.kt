package com.etsy.android.uikit.view

import android.content.Context
import android.util.AttributeSet
import com.github.chrisbanes.photoview.PhotoView

/**
 * A zoomable photo that the user can drag away to dismiss the screen showing it (see
 * [DraggableViewDelegate] and [DragEventHandler]).
 */
open class DraggablePhotoView(context: Context, attrs: AttributeSet?) : PhotoView(context, attrs) {

    /** Told when the photo was dragged far enough to close the screen. */
    interface DismissListener {
        fun onDismiss()
    }

    /** Told when the photo is double tapped. */
    interface DoubleTapListener {
        fun onDoubleTap()
    }
}
