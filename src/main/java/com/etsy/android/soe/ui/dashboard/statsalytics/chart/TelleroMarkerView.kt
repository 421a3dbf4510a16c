/*
 * Draws a chart highlight marker as a white, outlined rounded bubble joined to a triangular arrow
 * whose tip points at the highlighted point, with the inflated label layout drawn inside the
 * bubble. refreshContent or refreshEntries fill in the labels first. draw then picks a side
 * (direction) and an arrow shape (style) from where the point lies in the chart's content
 * rectangle, computes the bubble's top-left corner, and fills and strokes the combined outline
 * before drawing the labels. The three arrow shapes are built once in init and only copied and
 * transformed on each draw.
 */
package com.etsy.android.soe.ui.dashboard.statsalytics.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.widget.TextView

import com.etsy.android.soe.R
import com.etsy.android.soe.ui.dashboard.statsalytics.MetricsEntryUI
import com.github.mikephil.charting.data.Entry

import kotlin.math.max
import kotlin.math.min
import app.util.hideView
import app.util.showView

import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.Utils

/**
 * Chart marker that draws a rounded bubble with an arrow pointing at the highlighted point.
 */
class TelleroMarkerView(context: Context) : MarkerView(context, R.layout.tellero_chart_marker) {

    /**
     * Rotation in degrees, applied around the data point to an arrow whose tip is built pointing
     * up. LEFT (270) places the bubble right of the point, so the arrow points left; RIGHT (90)
     * places it on the left.
     */
    enum class ArrowDirection(val rotation: Float) {
        RIGHT(90f), LEFT(270f)
    }

    /**
     * NORMAL is the full triangle. The TRUNCATE styles keep only one half, and their straight side
     * runs past the base line by cornerRadius.
     */
    enum class ArrowStyle {
        NORMAL, TRUNCATE_LEFT, TRUNCATE_RIGHT
    }

    private val outlineWidth = Utils.convertDpToPixel(
        context.resources.getInteger(R.integer.tellero_chart_marker_outline_width).toFloat()
    )
    private val cornerRadius = Utils.convertDpToPixel(
        context.resources.getInteger(R.integer.tellero_chart_marker_corner_radius).toFloat()
    )
    private val arrowHeight = Utils.convertDpToPixel(
        context.resources.getInteger(R.integer.tellero_chart_marker_arrow_height).toFloat()
    )
    private val arrowBase = Utils.convertDpToPixel(
        context.resources.getInteger(R.integer.tellero_chart_marker_arrow_base).toFloat()
    )
    private val halfArrowBase = arrowBase / 2

    // Creates a margin between the marker and the data point
    var arrowMargin = 0f
        set(value) {
            field = value
            // arrowOffset is cached for draw, so it is recomputed whenever the margin changes; it
            // is the whole gap between the point and the bubble's near edge.
            arrowOffset = arrowMargin + arrowHeight
        }
    private var arrowOffset = arrowMargin + arrowHeight

    private var direction = ArrowDirection.LEFT
    private var style = ArrowStyle.NORMAL
    /**
     * Top-left corner of the bubble and of the label layout in chart coordinates, recomputed on
     * every draw.
     */
    private val offset = PointF()
    /**
     * Chart content area inset by cornerRadius on every side; an arrow base corner that maps
     * outside it selects a truncated arrow.
     */
    private val contentBounds = RectF()
    private val rotationMatrix = Matrix()
    /**
     * Base corners of the unrotated arrow as x,y pairs, left corner then right, set in init and
     * mapped into chart coordinates in draw.
     */
    private val arrowPoints = FloatArray(4)
    private val mappedPoints = FloatArray(4)
    private val arrowStart = PointF()
    private val arrowEnd = PointF()
    private val arrowPath = Path()
    private val bubblePath = Path()
    private val outlinePath = Path()
    private val arrowMatrix = Matrix()
    private val bubbleMatrix = Matrix()
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.WHITE
    }
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = outlineWidth
        color = ContextCompat.getColor(context, R.color.tellero_chart_marker_outline)
        strokeCap = Paint.Cap.ROUND
    }

    /**
     * Arrow-local coordinates: tip at (0,0), base at y = arrowHeight.
     */
    private val normalArrowPath = Path()
    private val truncateLeftPath = Path()
    private val truncateRightPath = Path()

    private val xLabel = findViewById<TextView>(R.id.marker_x_label)
    private val firstValue = findViewById<TextView>(R.id.marker_y_value_0)
    private val secondValue = findViewById<TextView>(R.id.marker_y_value_1)

    init {

        // Each truncated path keeps one half of the triangle, with its straight side running from
        // the tip down to arrowHeight + cornerRadius.
        truncateLeftPath.moveTo(0f, arrowHeight + cornerRadius)
        normalArrowPath.moveTo(-halfArrowBase, arrowHeight)
        truncateRightPath.moveTo(-halfArrowBase, arrowHeight)

        normalArrowPath.lineTo(0f, 0f)
        truncateLeftPath.lineTo(0f, 0f)
        truncateRightPath.lineTo(0f, 0f)

        truncateRightPath.lineTo(0f, arrowHeight + cornerRadius)
        truncateLeftPath.lineTo(halfArrowBase, arrowHeight)
        normalArrowPath.lineTo(halfArrowBase, arrowHeight)

        normalArrowPath.close()
        truncateLeftPath.close()
        truncateRightPath.close()

        arrowPoints[0] = -halfArrowBase
        arrowPoints[1] = arrowHeight
        arrowPoints[2] = halfArrowBase
        arrowPoints[3] = arrowHeight
    }

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // Null entries, and entries of any other type, leave the labels as they were.
        val entry = e as? MetricsEntryUI
        entry?.let {
            xLabel.text = it.xLabel
            firstValue.text = it.yLabel
        }

        super.refreshContent(e, highlight)
    }

    override fun draw(canvas: Canvas, posX: Float, posY: Float) {
        // Paths and matrices are reused fields and post-operations accumulate, so each is cleared
        // before it is rebuilt.
        arrowPath.reset()
        bubblePath.reset()
        outlinePath.reset()
        arrowMatrix.reset()
        bubbleMatrix.reset()
        rotationMatrix.reset()

        // If the chart or its content rect is null, the bubble's corner stays on the point and the
        // direction and style from the previous draw are reused.
        offset.x = posX
        offset.y = posY

        chartView?.let { chart ->
            val chartBounds = chart.viewPortHandler.contentRect

            chartBounds?.let { bounds ->
                val chartWidth = chart.width.toFloat()
                val markerWidth = width.toFloat()
                val markerHeight = height.toFloat()
                val halfMarkerHeight = markerHeight / 2.0f
                val widthWithArrow = markerWidth + arrowOffset
                val heightWithArrow = arrowOffset + markerHeight

                // If the marker stretches over the chart's visible bounds we should change its position so that it remains visible inside the chart.
                val enoughHorizontalSpaceAvailable = !(
                    (posX + widthWithArrow - chartWidth) / widthWithArrow >
                        (bounds.left - posX + widthWithArrow) / widthWithArrow
                    )

                // Both sides share the positive denominator, so the test reduces to posX >
                // (chartWidth + bounds.left) / 2. With bounds.left = 40 and chartWidth = 1000, a
                // point at x = 600 gets RIGHT and the bubble is drawn to its left.
                val desiredDirection = if (enoughHorizontalSpaceAvailable) ArrowDirection.LEFT else ArrowDirection.RIGHT
                direction = desiredDirection

                val remainingHeightAtTop = posY - 0f
                val accessibleHeightAtBottom = posY + markerHeight - bounds.bottom
                // Dividing by the positive heightWithArrow keeps the sign, so this is true when
                // the bubble plus arrowOffset would pass bounds.bottom.
                val flipVerticalOffset = (posY + heightWithArrow - bounds.bottom) / heightWithArrow > 0f

                // Normally centers the bubble on the point but raises it by at most posY, so its
                // top never goes above 0: posY = 10 with markerHeight = 60 raises it by 10, to top
                // 0. When flipped, it rises by half its height, or by more if its overflow past
                // the bottom is larger.
                offset.y += if (flipVerticalOffset) {
                    -max(halfMarkerHeight, accessibleHeightAtBottom)
                } else {
                    -min(halfMarkerHeight, remainingHeightAtTop)
                }
                contentBounds.set(
                    bounds.left + cornerRadius,
                    0f + cornerRadius,
                    chartWidth - cornerRadius,
                    bounds.bottom - cornerRadius
                )

                // Map the arrow's base corners into chart coordinates for the current direction
                rotationMatrix.postTranslate(posX, arrowMargin + posY)
                // Translate first, then rotate about the point; the arrow path later gets the same
                // transform, so these mapped corners are where its base is drawn. For LEFT the
                // start corner lands below the point and the end corner above it.
                rotationMatrix.postRotate(direction.rotation, posX, posY)
                rotationMatrix.mapPoints(mappedPoints, arrowPoints)
                arrowStart.x = mappedPoints[0]
                arrowStart.y = mappedPoints[1]
                arrowEnd.x = mappedPoints[2]
                arrowEnd.y = mappedPoints[3]

                // If both corners are outside, TRUNCATE_LEFT wins because it is tested first.
                style = when {
                    !contentBounds.contains(arrowStart.x, arrowStart.y) -> ArrowStyle.TRUNCATE_LEFT
                    !contentBounds.contains(arrowEnd.x, arrowEnd.y) -> ArrowStyle.TRUNCATE_RIGHT
                    else -> ArrowStyle.NORMAL
                }

                when (direction) {
                    ArrowDirection.LEFT -> {
                        // Moves the bubble clear of the arrow: right of the point by arrowOffset,
                        // or left of it by the bubble width plus arrowOffset.
                        offset.x += arrowOffset
                    }
                    ArrowDirection.RIGHT -> offset.x -= markerWidth + arrowOffset
                }

                // With a truncated arrow, the bubble's top or bottom edge is put level with the
                // point, so the arrow's straight side runs along that edge.
                when (style) {
                    ArrowStyle.TRUNCATE_LEFT -> {
                        when (direction) {
                            ArrowDirection.LEFT -> offset.y = posY - markerHeight
                            ArrowDirection.RIGHT -> offset.y = posY
                        }
                    }
                    ArrowStyle.TRUNCATE_RIGHT -> {
                        when (direction) {
                            ArrowDirection.LEFT -> offset.y = posY
                            ArrowDirection.RIGHT -> offset.y = posY - markerHeight
                        }
                    }
                    else -> {
                    }
                }
            }
        }

        val arrowPathForCurrentStyle = when (style) {
            ArrowStyle.NORMAL -> normalArrowPath
            ArrowStyle.TRUNCATE_LEFT -> truncateLeftPath
            ArrowStyle.TRUNCATE_RIGHT -> truncateRightPath
        }

        arrowPath.set(arrowPathForCurrentStyle)
        // Same transform as rotationMatrix, which leaves the tip arrowMargin away from the point
        // on the chosen side.
        arrowMatrix.postTranslate(posX, arrowMargin + posY)
        arrowMatrix.postRotate(direction.rotation, posX, posY)
        arrowPath.transform(arrowMatrix)

        // Define the bubble
        bubblePath.addRoundRect(
            0f,
            0f,
            width.toFloat(),
            height.toFloat(),
            cornerRadius,
            cornerRadius,
            Path.Direction.CW
        )
        bubbleMatrix.postTranslate(offset.x, offset.y)
        bubblePath.transform(bubbleMatrix)

        // The union is one outline, so stroking it draws no line between the arrow and the bubble.
        outlinePath.op(arrowPath, bubblePath, Path.Op.UNION)

        // draw the background shape
        canvas.drawPath(outlinePath, fillPaint)
        canvas.drawPath(outlinePath, strokePaint)

        // translate to the correct position and draw
        val saveState = canvas.save()
        canvas.translate(offset.x, offset.y)
        // The single-argument View.draw renders the label layout at the bubble's corner, after the
        // outline so the text sits on top.
        draw(canvas)
        canvas.restoreToCount(saveState)
    }

    fun refreshEntries(entries: List<Entry>, highlight: Highlight?) {
        // Needs at least one entry, since an empty list throws here.
        val entry = entries[0] as? MetricsEntryUI
        entry?.let {
            xLabel.text = it.xLabel
            firstValue.text = it.yLabel
        }
        // The second value row is shown only when a second entry exists; a second entry of another
        // type keeps its previous text.
        if (entries.size > 1) {
            showView(secondValue)
            val secondEntry = entries[1] as? MetricsEntryUI
            secondEntry?.let {
                secondValue.text = it.yLabel
            }
        } else {
            hideView(secondValue)
        }
        // Calls the superclass with a null entry, so this class's refreshContent does not run and the labels
        // set above stay.
        super.refreshContent(null, highlight)
    }
}
