/*
 * Draws a horizontal bar split into colored segments whose widths follow the given fractions, with
 * fixed gaps between them and rounding only at the bar's two ends. Setting segments, and any size
 * change, rebuilds one rectangle per segment inside the padding. onDraw then fills each rectangle
 * with its segment's color.
 */
package com.etsy.android.soe.ui.dashboard.statsalytics.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.etsy.android.soe.R

import kotlin.math.abs

class TelleroPercentageBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    data class Segment(val percentage: Float, val color: Int)

    var segments: List<Segment> = emptyList()
        set(value) {
            /**
             * The list is kept only if its percentages sum to within 0.01 of 1, as 0.5, 0.3 and
             * 0.2 do. A list summing to 0.8 is replaced by an empty one, so nothing is drawn.
             */
            val percentages = value.sumByDouble { it.percentage.toDouble() }
            field = if (abs(percentages - 1.0) < 0.01) value else emptyList()
            layoutSegments()
            invalidate()
        }

    private val segmentSpacing = context.resources.getDimension(
        R.dimen.tellero_percentage_bar_space_between_segments
    )

    private val cornerRadius = context.resources.getDimension(
        R.dimen.tellero_percentage_bar_corner_radius
    )

    private val path = Path()
    private var segmentRects = arrayOfNulls<RectF>(0)

    /**
     * Radii come as x,y pairs for the top-left, top-right, bottom-right and bottom-left corners.
     * This array rounds only the left corners, and bottomCornerRadii only the right ones.
     */
    private val topCornerRadii = floatArrayOf(
        cornerRadius, cornerRadius, 0f, 0f, 0f, 0f, cornerRadius, cornerRadius
    )
    private val bottomCornerRadii = floatArrayOf(
        0f, 0f, cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0f, 0f
    )
    private val allCornerRadii = FloatArray(8) { cornerRadius }

    private val paint = Paint().apply {
        flags = Paint.ANTI_ALIAS_FLAG
        style = Paint.Style.FILL
    }

    private fun layoutSegments() {
        // Gaps come off before the width is shared out: a 320 px view with 10 px padding on each
        // side, three segments and 5 px spacing leaves 290 px, so a 0.5 segment is 145 px wide.
        val totalWidth = width - paddingLeft - paddingRight - segmentSpacing * (segments.size - 1)
        segmentRects = arrayOfNulls(segments.size)
        for (i in segments.indices) {
            // Each rectangle starts one gap after the previous one's right edge; the first starts
            // at paddingLeft.
            val previousRectEnd = segmentRects.getOrNull(i - 1)?.right ?: paddingLeft.toFloat()
            val segmentLeft = previousRectEnd + if (i == 0) 0f else segmentSpacing
            val segmentRight = segmentLeft + totalWidth * segments[i].percentage
            segmentRects[i] = RectF(
                segmentLeft,
                paddingTop.toFloat(),
                segmentRight,
                height.toFloat() - paddingBottom
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (i in segments.indices) {
            path.reset()
            val rect = segmentRects[i] ?: continue
            // A lone segment is rounded on every corner, the first on its left, the last on its
            // right; middle segments stay square.
            if (segmentRects.size == 1) {
                path.addRoundRect(rect, allCornerRadii, Path.Direction.CW)
            } else if (i == 0) {
                path.addRoundRect(rect, topCornerRadii, Path.Direction.CW)
            } else if (i == segmentRects.lastIndex) {
                path.addRoundRect(rect, bottomCornerRadii, Path.Direction.CW)
            } else {
                path.addRect(rect, Path.Direction.CW)
            }
            paint.color = segments[i].color
            canvas.drawPath(path, paint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The rectangles depend on width and height, so segments set before the view had a size
        // are laid out again here.
        layoutSegments()
    }
}
