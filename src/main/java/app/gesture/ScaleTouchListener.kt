/*
 * Every callback returns false or does nothing, so touches are never consumed and a
 * ScaleGestureDetector would not begin or continue a scale.
 */
package app.gesture

import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

class ScaleTouchListener : View.OnTouchListener, ScaleGestureDetector.OnScaleGestureListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return false
    }

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        return false
    }

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        return false
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {
    }
}
