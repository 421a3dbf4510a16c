// Stand-in for MPAndroidChart: renderer of the vertical axis; its entries are computed by AxisRenderer.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class YAxisRenderer extends AxisRenderer {
    protected YAxis mYAxis;

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, trans, yAxis);
        mYAxis = yAxis;
    }

    /** Draws the axis line at the left or right edge of the content, by the axis's side. */
    public void renderAxisLine(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawAxisLineEnabled()) return;
        float x = mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT
                ? mViewPortHandler.getContentRect().left : mViewPortHandler.getContentRect().right;
        c.drawLine(x, mViewPortHandler.getContentRect().top, x, mViewPortHandler.getContentRect().bottom,
                mAxisLinePaint);
    }

    /** Draws each label beside the content (outside or inside, by the label position), vertically centred on its entry. */
    public void renderAxisLabels(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) return;
        float[] positions = getTransformedPositions();
        boolean left = mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        boolean outside = mYAxis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        float x;
        if (left) {
            mAxisLabelPaint.setTextAlign(outside ? android.graphics.Paint.Align.RIGHT : android.graphics.Paint.Align.LEFT);
            x = outside ? mViewPortHandler.offsetLeft() - mYAxis.getXOffset() : mViewPortHandler.offsetLeft() + mYAxis.getXOffset();
        } else {
            mAxisLabelPaint.setTextAlign(outside ? android.graphics.Paint.Align.LEFT : android.graphics.Paint.Align.RIGHT);
            x = outside ? mViewPortHandler.contentRight() + mYAxis.getXOffset() : mViewPortHandler.contentRight() - mYAxis.getXOffset();
        }
        float yoffset = com.github.mikephil.charting.utils.Utils.calcTextHeight(mAxisLabelPaint, "A") / 2.5f + mYAxis.getYOffset();
        int from = mYAxis.isDrawBottomYLabelEntryEnabled() ? 0 : 1;
        int to = mYAxis.isDrawTopYLabelEntryEnabled() ? mYAxis.mEntryCount : mYAxis.mEntryCount - 1;
        for (int i = from; i < to; i++) {
            c.drawText(mYAxis.getFormattedLabel(i), x, positions[i * 2 + 1] + yoffset, mAxisLabelPaint);
        }
    }

    /** Draws a horizontal grid line at each entry. */
    public void renderGridLines(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawGridLinesEnabled()) return;
        float[] positions = getTransformedPositions();
        for (int i = 0; i < positions.length; i += 2) {
            c.drawLine(mViewPortHandler.contentLeft(), positions[i + 1], mViewPortHandler.contentRight(),
                    positions[i + 1], mGridPaint);
        }
    }

    /** Draws a horizontal line at each limit line's value. */
    public void renderLimitLines(Canvas c) {
        float[] position = new float[2];
        for (com.github.mikephil.charting.components.LimitLine line : mYAxis.getLimitLines()) {
            if (!line.isEnabled()) continue;
            position[0] = 0f;
            position[1] = line.getLimit();
            mTrans.pointValuesToPixel(position);
            applyLimitLineStyle(line);
            c.drawLine(mViewPortHandler.contentLeft(), position[1], mViewPortHandler.contentRight(),
                    position[1], mLimitLinePaint);
        }
    }

    /** The on-screen positions of the entries, as x,y pairs with each entry value in the y slot. */
    protected float[] getTransformedPositions() {
        float[] positions = new float[mYAxis.mEntryCount * 2];
        for (int i = 0; i < positions.length; i += 2) {
            positions[i + 1] = mYAxis.mEntries[i / 2];
        }
        mTrans.pointValuesToPixel(positions);
        return positions;
    }
}
