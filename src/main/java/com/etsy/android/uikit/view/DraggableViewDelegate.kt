/*
 * Makes a view draggable by installing itself as the view's touch listener and as the drag
 * listener of a ViewTouchHandler. Each touch event goes first to DragEventHandler and then to the
 * touch handler, whose result decides consumption. The handler's drag callbacks come back through
 * onDrag into tryStartDrag.
 */
package com.etsy.android.uikit.view

import android.annotation.SuppressLint
import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import app.gesture.view.drag.DragListener

import app.ui.listeners.ViewTouchHandler

class DraggableViewDelegate(
    private val target: View
) : View.OnTouchListener, DragListener {

    private val context = target.context

    /**
     * Lazy, so listener is read once, on the first touch or drag; a listener assigned after that
     * never reaches the handler.
     */
    val eventHandler: DragEventHandler by lazy {
        val window = (context as Activity).window
        val decorView = window.decorView as ViewGroup
        DragEventHandler(decorView, target, listener)
    }
    private val touchHelper = ViewTouchHandler(target)

    var listener: DraggablePhotoView.DismissListener? = null

    init {
        if (context !is Activity) {
            throw IllegalArgumentException("DraggablePhotoView must be used within Activity context")
        }
        target.setOnTouchListener(this)
        touchHelper.scrollListener = this
    }

    override fun onDrag(dx: Float, dy: Float) {
        eventHandler.tryStartDrag(dx, dy)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (eventHandler.isDragAllowed(event)) {
            eventHandler.handleMotionEvent(event)
        }
        return touchHelper.onTouch(view, event)
    }
}
