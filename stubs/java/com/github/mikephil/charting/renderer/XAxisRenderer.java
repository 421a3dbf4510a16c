// Stand-in for MPAndroidChart: draws the horizontal axis (line, grid lines, labels and limit lines).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.FSize;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * Entries come from the superclass, then computeSize measures the longest label for layout; each
 * render method maps entry values through the transformer into pixels and draws relative to the
 * content rectangle, skipping labels that fall outside it.
 */
public class XAxisRenderer extends AxisRenderer {
    protected XAxis mXAxis;
    protected float[] mRenderGridLinesBuffer = new float[2];

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, trans, xAxis);
        mXAxis = xAxis;
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void computeAxisValues(float min, float max) {
        super.computeAxisValues(min, max);
        computeSize();
    }

    /** Measures the longest label and stores its plain and rotated size on the axis. */
    protected void computeSize() {
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        FSize labelSize = Utils.calcTextSize(mAxisLabelPaint, mXAxis.getLongestLabel());
        FSize rotated = Utils.getSizeOfRotatedRectangleByDegrees(labelSize.width, labelSize.height,
                mXAxis.getLabelRotationAngle());
        mXAxis.mLabelWidth = Math.round(labelSize.width);
        mXAxis.mLabelHeight = Math.round(labelSize.height);
        mXAxis.mLabelRotatedWidth = Math.round(rotated.width);
        mXAxis.mLabelRotatedHeight = Math.round(rotated.height);
        FSize.recycleInstance(rotated);
        FSize.recycleInstance(labelSize);
    }

    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) return;
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        // Every position other than TOP draws below the content, so this stub has no both-sided or
        // inside placement, which the library's renderer supports.
        float y = mXAxis.getPosition() == XAxis.XAxisPosition.TOP
                ? mViewPortHandler.contentTop() - mXAxis.getYOffset()
                : mViewPortHandler.contentBottom() + mXAxis.getYOffset() + mXAxis.mLabelRotatedHeight;
        MPPointF anchor = MPPointF.getInstance(0.5f, 1f);
        drawLabels(c, y, anchor);
        MPPointF.recycleInstance(anchor);
    }

    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isDrawAxisLineEnabled() || !mXAxis.isEnabled()) return;
        float y = mXAxis.getPosition() == XAxis.XAxisPosition.TOP
                ? mViewPortHandler.contentTop() : mViewPortHandler.contentBottom();
        // Likewise only one edge is drawn here, while the library draws both edges for BOTH_SIDED.
        c.drawLine(mViewPortHandler.getContentRect().left, y, mViewPortHandler.getContentRect().right, y,
                mAxisLinePaint);
    }

    /** Draws the label of every entry whose position lies within the content, at height pos. */
    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {
        boolean centered = mXAxis.isCenterAxisLabelsEnabled();
        float[] positions = new float[mXAxis.mEntryCount * 2];
        for (int i = 0; i < positions.length; i += 2) {
            positions[i] = centered ? mXAxis.mCenteredEntries[i / 2] : mXAxis.mEntries[i / 2];
        }
        mTrans.pointValuesToPixel(positions);
        for (int i = 0; i < positions.length; i += 2) {
            float x = positions[i];
            if (mViewPortHandler.isInBoundsX(x)) {
                String label = mXAxis.getValueFormatter().getFormattedValue(mXAxis.mEntries[i / 2], mXAxis);
                drawLabel(c, label, x, pos, anchor, mXAxis.getLabelRotationAngle());
            }
        }
    }

    /**
     * The anchor is ignored in this stub, whereas the library shifts the text by it.
     */
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        if (angleDegrees != 0f) {
            c.save();
            c.rotate(angleDegrees, x, y);
            c.drawText(formattedLabel, x, y, mAxisLabelPaint);
            c.restore();
        } else {
            c.drawText(formattedLabel, x, y, mAxisLabelPaint);
        }
    }

    /** Draws a vertical grid line at each entry. */
    public void renderGridLines(Canvas c) {
        if (!mXAxis.isDrawGridLinesEnabled() || !mXAxis.isEnabled()) return;
        if (mRenderGridLinesBuffer.length != mAxis.mEntryCount * 2) {
            mRenderGridLinesBuffer = new float[mXAxis.mEntryCount * 2];
        }
        float[] positions = mRenderGridLinesBuffer;
        for (int i = 0; i < positions.length; i += 2) {
            positions[i] = mXAxis.mEntries[i / 2];
            positions[i + 1] = mXAxis.mEntries[i / 2];
        }
        mTrans.pointValuesToPixel(positions);
        for (int i = 0; i < positions.length; i += 2) {
            c.drawLine(positions[i], mViewPortHandler.getContentRect().bottom,
                    positions[i], mViewPortHandler.getContentRect().top, mGridPaint);
        }
    }

    /** Draws a vertical line at each limit line's value. */
    public void renderLimitLines(Canvas c) {
        List<LimitLine> limitLines = mXAxis.getLimitLines();
        if (limitLines == null || limitLines.isEmpty()) return;
        float[] position = new float[2];
        for (LimitLine line : limitLines) {
            if (!line.isEnabled()) continue;
            position[0] = line.getLimit();
            position[1] = 0f;
            mTrans.pointValuesToPixel(position);
            applyLimitLineStyle(line);
            // Only the line is drawn here, while the library also draws the limit line's label.
            c.drawLine(position[0], mViewPortHandler.getContentRect().top,
                    position[0], mViewPortHandler.getContentRect().bottom, mLimitLinePaint);
        }
    }
}
