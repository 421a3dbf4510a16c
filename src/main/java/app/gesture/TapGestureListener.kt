/*
 * On a double tap it notifies doubleTapListener; on a confirmed single tap it clicks view and then
 * notifies singleTapListener.
 */
package app.gesture

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

class TapGestureListener : GestureDetector.SimpleOnGestureListener() {

    /**
     * Must be assigned before the first confirmed single tap, because reading an unset lateinit
     * property throws.
     */
    lateinit var view: View
    var singleTapListener: OnViewTapListener? = null

    var doubleTapListener: OnTapListener? = null

    override fun onDoubleTap(e: MotionEvent?): Boolean {
        doubleTapListener?.onTap()
        return true
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        view.performClick()
        singleTapListener?.onViewTap(view)
        return true
    }

}
