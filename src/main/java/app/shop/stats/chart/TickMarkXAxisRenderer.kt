/*
 * Extends the MPAndroidChart X-axis renderer to draw a short tick below the content area at each
 * axis entry and to size labels from a placeholder. renderGridLines lets the library draw its grid
 * lines first, then maps entry x values to pixels and draws the ticks. computeSize and
 * measurePlaceholderWidth measure a run of em dashes as long as the longest label, cached in
 * placeholderLabel until that length changes.
 */
package app.shop.stats.chart

import android.graphics.Canvas
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.FSize
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

open class TickMarkXAxisRenderer(
    viewPortHandler: ViewPortHandler,
    xAxis: XAxis,
    trans: Transformer
) : XAxisRenderer(viewPortHandler, xAxis, trans) {

    var placeholderLabel: String = ""

    override fun renderGridLines(c: Canvas) {
        super.renderGridLines(c)

        if (!mXAxis.isEnabled) return

        // Ticks hang below the content bottom, so any position other than BOTTOM throws on every
        // draw.
        if (mXAxis.position != XAxis.XAxisPosition.BOTTOM) {
            throw UnsupportedOperationException("TickMarkXAxisRenderer doesn't currently support X-axis positions besides BOTTOM.")
        }

        // two floats (x, y) per axis entry
        if (mRenderGridLinesBuffer.size != mAxis.mEntryCount * 2) {
            mRenderGridLinesBuffer = FloatArray(mAxis.mEntryCount * 2)
        }
        // only the x values are taken from the axis entries
        mRenderGridLinesBuffer.forEachIndexed { index, _ ->
            if (index % 2 == 0) {
                // Even slots get entry index/2's x value and odd slots keep their old contents,
                // since drawing reads only x: entries [0, 5] give [0, ?, 5, ?].
                mRenderGridLinesBuffer[index] = mXAxis.mEntries[index / 2]
            }
        }

        // Converts the pairs to pixels in place, so the even slots become screen x positions.
        this.mTrans.pointValuesToPixel(mRenderGridLinesBuffer)
        val tickBottom = mViewPortHandler.contentRect.bottom.run {
            // Tick length is half of the axis y offset: with 10 a tick reaches 5 below the bottom.
            this + (mXAxis.yOffset * 0.5f)
        }

        for (i in 0 until mRenderGridLinesBuffer.size step 2) {
            c.drawLine(mRenderGridLinesBuffer[i], mViewPortHandler.contentRect.bottom, mRenderGridLinesBuffer[i], tickBottom, mAxisLinePaint)
        }
    }

    /**
     * Label width comes from the placeholder rather than the label text, so it changes only when
     * the longest label's length changes.
     */
    override fun computeSize() {
        mAxisLabelPaint.typeface = mXAxis.typeface
        mAxisLabelPaint.textSize = mXAxis.textSize

        val widestLabel = measurePlaceholderWidth()
        val lineHeight = Utils.getLineHeight(mAxisLabelPaint)
        val lb = Utils.getSizeOfRotatedRectangleByDegrees(widestLabel, lineHeight, mXAxis.labelRotationAngle)

        // Sizes are rounded to whole pixels because the axis stores them as integers.
        mXAxis.mLabelWidth = Math.round(widestLabel)
        mXAxis.mLabelHeight = Math.round(lineHeight)
        mXAxis.mLabelRotatedWidth = Math.round(lb.width)
        mXAxis.mLabelRotatedHeight = Math.round(lb.height)

        FSize.recycleInstance(lb)
    }

    fun measurePlaceholderWidth(): Float {
        val longest = mXAxis.longestLabel

        // em dashes as many as the longest label has characters
        if (placeholderLabel.length != longest.length) {
            // A seven-character longest label gives seven em dashes; an empty one keeps an empty
            // placeholder whose width is zero.
            placeholderLabel = CharArray(longest.length) { '—' }.let { String(it) }
        }

        mAxisLabelPaint.typeface = mXAxis.typeface
        mAxisLabelPaint.textSize = mXAxis.textSize
        val size = Utils.calcTextSize(mAxisLabelPaint, placeholderLabel)
        val widestLabel = size.width
        // The width is read out before the pooled FSize goes back to the library.
        FSize.recycleInstance(size)

        return widestLabel
    }

}
