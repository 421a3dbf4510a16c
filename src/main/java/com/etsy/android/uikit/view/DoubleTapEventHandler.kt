/*
 * Gesture listener that forwards each double tap to an optional listener and returns false, so the
 * double tap is not reported as consumed.
 */
package com.etsy.android.uikit.view

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent

class DoubleTapEventHandler(
    context: Context,
    private val listener: DraggablePhotoView.DoubleTapListener?
) :
    GestureDetector.SimpleOnGestureListener() {
    private val gestureDetector by lazy { GestureDetector(context, this) }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        listener?.onDoubleTap()
        return false
    }
}
