/*
 * Paints two full-height horizontal bands on each draw: a track in the unselected colour, then the
 * selection indicator over it. It computes no positions itself. The owning TabConstraintLayout
 * writes all three bounds and replaces the animator, and this view only paints what the bounds
 * currently hold.
 */
package com.etsy.android.soe.ui.dashboard.statsalytics.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.tour.overlay.HorizontalBounds
import com.etsy.android.soe.R

class TabConstraintIndicatorView(context: Context, attributeSet: AttributeSet?) : View(context, attributeSet, 0) {

    val indicatorPaint = Paint().apply {
        style = Paint.Style.FILL
        color = 0
    }

    /**
     * The layout cancels this animator and swaps in a new one on every animated move.
     */
    var animator = ValueAnimator()

    val unselectedPaint = Paint().apply {
        style = Paint.Style.FILL
        color = 0
    }

    val unselectedBounds = HorizontalBounds(0f, 0f)
    val targetBounds = HorizontalBounds(0f, 0f)
    val indicatorBounds = HorizontalBounds(0f, 0f)

    init {
        val typedArray = context.theme.obtainStyledAttributes(attributeSet, R.styleable.TabConstraintIndicatorView, 0, 0)
        try {
            indicatorPaint.color = typedArray.getColor(0, 0)
            val unselectedColor = typedArray.getColorStateList(1)
            // Only the state list's default colour is used, so view state never changes the track;
            // a missing attribute leaves it at 0.
            unselectedPaint.color = unselectedColor?.defaultColor ?: 0
        } finally {
            typedArray.recycle()
        }
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        canvas.drawRect(unselectedBounds.left, 0f, unselectedBounds.right, height.toFloat(), unselectedPaint)
        // Drawn second so the indicator sits on top of the track.
        canvas.drawRect(indicatorBounds.left, 0f, indicatorBounds.right, height.toFloat(), indicatorPaint)
    }
}
