/*
 * A ViewPager that reports single taps as clicks while keeping swipe paging. A gesture detector
 * watches every touch event, and a confirmed single tap calls performClick and then the stored
 * click listener.
 */
package com.etsy.android.uikit

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager

@SuppressLint("ClickableViewAccessibility")
class ClickableViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    private var clickListener: View.OnClickListener? = null

    init {
        val detector = GestureDetector(context, TapListener(this))
        // The touch listener returns false, so the ViewPager still handles every event and keeps
        // swiping; the detector only watches.
        setOnTouchListener(DetectorTouchListener(detector))
    }

    /**
     * The listener is kept here and not handed to View, so performClick in TapListener does not
     * call it a second time.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        clickListener = listener
    }

    inner class TapListener(private val view: View) : GestureDetector.SimpleOnGestureListener() {

        /**
         * Fires only after the double-tap timeout passes with no second tap, so a double tap gives
         * no click.
         */
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            view.performClick()
            clickListener?.onClick(view)
            return true
        }
    }

    class DetectorTouchListener(
        private val detector: GestureDetector
    ) : View.OnTouchListener {

        override fun onTouch(view: View, event: MotionEvent): Boolean {
            detector.onTouchEvent(event)
            return false
        }
    }
}
