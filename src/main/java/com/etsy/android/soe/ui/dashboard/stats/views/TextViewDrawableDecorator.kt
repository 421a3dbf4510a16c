/*
 * Places one optional drawable on a chosen side of a wrapped TextView: set drawable and position,
 * then call applyDrawable.
 */
package com.etsy.android.soe.ui.dashboard.stats.views

import android.graphics.drawable.Drawable
import android.widget.TextView
import com.etsy.android.soe.R

class TextViewDrawableDecorator(private val textView: TextView) {
    var drawable: Drawable? = null
    var position: DrawablePosition = DrawablePosition.LEFT
    var textSize: Float = textView.textSize
    var textColor: Int = textView.currentTextColor

    /**
     * Each branch passes null for the other three sides, so any compound drawable already on them
     * is cleared; when drawable is null, the existing ones are left as they are.
     * setCompoundDrawables draws with the drawable's own bounds, so those bounds must be set
     * beforehand.
     */
    fun applyDrawable() {
        drawable?.let {
            when (position) {
                DrawablePosition.LEFT -> {
                    textView.setCompoundDrawables(drawable, null, null, null)
                }
                DrawablePosition.TOP -> {
                    textView.setCompoundDrawables(null, drawable, null, null)
                }
                DrawablePosition.RIGHT -> {
                    textView.setCompoundDrawables(null, null, drawable, null)
                }
                DrawablePosition.BOTTOM -> {
                    textView.setCompoundDrawables(null, null, null, drawable)
                }
            }
        }
        // Runs even when drawable is null, so the padding is reset to clg_space_4 on every call.
        textView.compoundDrawablePadding = textView.context.resources.getDimensionPixelSize(R.dimen.clg_space_4)
    }

    enum class DrawablePosition {
        LEFT,
        TOP,
        RIGHT,
        BOTTOM,
    }
}
