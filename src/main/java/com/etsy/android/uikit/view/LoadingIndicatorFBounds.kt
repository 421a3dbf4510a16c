/*
 * Builds, on each call, a new RectF inset from the drawable's current bounds by half the stroke
 * width plus half a pixel per side.
 */
package com.etsy.android.uikit.view

import android.graphics.RectF
import com.etsy.android.landeria.views.LoadingIndicatorDrawable

class LoadingIndicatorFBounds(private val drawable: LoadingIndicatorDrawable) : () -> RectF {
    override fun invoke(): RectF {
        val fRectF = RectF()
        // Bounds 0..100 with stroke 10 give left 5.5 and right 94.5.
        fRectF.left = drawable.bounds.left + (drawable.strokeWidth / 2f) + 0.5f
        fRectF.right = drawable.bounds.right - (drawable.strokeWidth / 2f) - 0.5f
        fRectF.top = drawable.bounds.top + (drawable.strokeWidth / 2f) + 0.5f
        fRectF.bottom = drawable.bounds.bottom - (drawable.strokeWidth / 2f) - 0.5f
        return fRectF
    }
}
