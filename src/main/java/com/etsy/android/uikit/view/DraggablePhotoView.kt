package com.etsy.android.uikit.view

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import app.ui.listeners.EventTracker
import com.github.chrisbanes.photoview.PhotoView

/**
 * A zoomable photo that the user can drag away to dismiss the screen showing it (see
 * [DraggableViewDelegate] and [DragEventHandler]).
 */
open class DraggablePhotoView(context: Context, attrs: AttributeSet?) : PhotoView(context, attrs) {

    /** Holds the gesture handlers attached to this view and the gallery's event tracker. */
    val attacher = Attacher()

    /** Sets the zoom of the photo. */
    val zoomController = ZoomController()

    /** Double taps are read from this view's own touch events. */
    fun setImageDoubleTapListener(listener: () -> Unit) {
        attacher.doubleTapDetector = GestureDetector(context, DoubleTapEventHandler(context, object : DoubleTapListener {
            override fun onDoubleTap() = listener()
        }))
    }

    /**
     * The photo can be dragged down only once a listener is set; the drag delegate needs an
     * Activity context.
     */
    fun setImageSwipeDownListener(listener: () -> Unit) {
        val delegate = attacher.dragDelegate ?: DraggableViewDelegate(this).also { attacher.dragDelegate = it }
        delegate.listener = object : DismissListener {
            override fun onDismiss() = listener()
        }
    }

    /** Takes the dragged snapshot out of the decor view once the swipe has dismissed the photo. */
    fun finishSwipeDismiss() {
        val handler = attacher.dragDelegate?.eventHandler ?: return
        handler.draggedView?.let { handler.decorView.removeView(it) }
    }

    /** The detector sees each event before the drag delegate's touch listener may consume it. */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        attacher.doubleTapDetector?.onTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    class Attacher {
        var eventTracker: EventTracker? = null
        var doubleTapDetector: GestureDetector? = null
        var dragDelegate: DraggableViewDelegate? = null
    }

    inner class ZoomController {
        fun setZoom(zoom: Float, animate: Boolean) {
            setScale(zoom, animate)
        }
    }

    /** Told when the photo was dragged far enough to close the screen. */
    interface DismissListener {
        fun onDismiss()
    }

    /** Told when the photo is double tapped. */
    interface DoubleTapListener {
        fun onDoubleTap()
    }
}
