/*
 * Horizontal linear layout manager that lays out no extra off-screen space and replaces smooth
 * scrolling with a scroller moving at a fixed 100 ms per inch.
 */
package com.etsy.android.uikit.view

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

// Horizontal orientation, not reversed
class CustomScrollingLayoutManager(context: Context?) :
    LinearLayoutManager(context, 0, false) {

    /**
     * Zero means no pixels beyond the visible area are laid out ahead of scrolling.
     */
    override fun getExtraLayoutSpace(state: RecyclerView.State): Int = 0

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            // Delegates direction to the layout manager so the scroller can head toward targets
            // that are off screen.
            override fun computeScrollVectorForPosition(targetPosition: Int): PointF? =
                this@CustomScrollingLayoutManager.computeScrollVectorForPosition(targetPosition)

            // Time per pixel: on a 480 dpi screen, 100 / 480 ≈ 0.21 ms, so a 1000 px scroll takes
            // about 208 ms.
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
                CustomScrollingLayoutManager.MILLISECONDS_PER_INCH / displayMetrics.densityDpi
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    companion object {
        /**
         * Milliseconds it takes the smooth scroll to cover one inch.
         */
        private const val MILLISECONDS_PER_INCH = 100f
    }
}
