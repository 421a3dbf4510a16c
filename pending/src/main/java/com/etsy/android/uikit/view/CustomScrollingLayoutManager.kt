package com.etsy.android.uikit.view

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import n.w.e.v_2

// Horizontal orientation, not reversed
class CustomScrollingLayoutManager(context: Context?) :
    LinearLayoutManager(context, 0, false) {

    override fun z1(state: RecyclerView.y_2): Int = 0

    override fun Z0(
        recyclerView: RecyclerView,
        state: RecyclerView.y_2,
        position: Int
    ) {
        val scroller = object : v_2(null) {
            override fun a(targetPosition: Int): PointF? =
                this@CustomScrollingLayoutManager.a(targetPosition)

            // At 100 ms per inch, a 420 dpi screen gives 100 / 420 ≈ 0.238 ms per pixel, so the
            // speed in inches is the same on every density.
            override fun g(displayMetrics: DisplayMetrics): Float =
                CustomScrollingLayoutManager.MILLISECONDS_PER_INCH / displayMetrics.densityDpi
        }
        scroller.a_4 = position
        a1(scroller)
    }

    companion object {
        /**
         * Milliseconds it takes the smooth scroll to cover one inch.
         */
        private const val MILLISECONDS_PER_INCH = 100f
    }
}
