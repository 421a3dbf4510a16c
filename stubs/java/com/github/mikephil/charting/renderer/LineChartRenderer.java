// Stand-in for MPAndroidChart: draws the lines of a line chart (with fill, dots, values and
// highlight lines).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends BarLineScatterCandleBubbleRenderer {
    protected LineDataProvider mChart;
    private final float[] mLineBuffer = new float[4];
    private final float[] mPointBuffer = new float[2];

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void initBuffers() { }

    @Override
    public void drawData(Canvas c) {
        LineData lineData = mChart.getLineData();
        if (lineData == null) return;
        for (ILineDataSet set : lineData.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) drawDataSet(c, set);
        }
    }

    /** Draws the fill under the line (when on), then each segment in the colour of its start entry. */
    protected void drawDataSet(Canvas c, ILineDataSet dataSet) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        mXBounds.set(mChart, dataSet);
        float phaseY = mAnimator.getPhaseY();
        // The fill runs down to the bottom of the content area; MPAndroidChart closes it at the
        // height its fill formatter gives and can paint it with a fill drawable.
        if (dataSet.isDrawFilledEnabled() && mXBounds.range > 0) {
            Path fill = new Path();
            float bottom = mViewPortHandler.contentBottom();
            for (int j = mXBounds.min; j <= mXBounds.max; j++) {
                Entry e = dataSet.getEntryForIndex(j);
                mPointBuffer[0] = e.getX();
                mPointBuffer[1] = e.getY() * phaseY;
                trans.pointValuesToPixel(mPointBuffer);
                if (j == mXBounds.min) {
                    fill.moveTo(mPointBuffer[0], bottom);
                }
                fill.lineTo(mPointBuffer[0], mPointBuffer[1]);
                if (j == mXBounds.max) {
                    fill.lineTo(mPointBuffer[0], bottom);
                }
            }
            fill.close();
            mRenderPaint.setStyle(Paint.Style.FILL);
            mRenderPaint.setColor(dataSet.getFillColor());
            mRenderPaint.setAlpha(dataSet.getFillAlpha());
            c.drawPath(fill, mRenderPaint);
            mRenderPaint.setAlpha(255);
        }
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(dataSet.getLineWidth());
        mRenderPaint.setPathEffect(dataSet.getDashPathEffect());
        // Segments are always straight; MPAndroidChart also draws stepped lines and cubic or
        // horizontal Bézier curves, depending on the set's mode.
        for (int j = mXBounds.min; j < mXBounds.max; j++) {
            Entry e1 = dataSet.getEntryForIndex(j);
            Entry e2 = dataSet.getEntryForIndex(j + 1);
            if (e1 == null || e2 == null) break;
            mLineBuffer[0] = e1.getX();
            mLineBuffer[1] = e1.getY() * phaseY;
            mLineBuffer[2] = e2.getX();
            mLineBuffer[3] = e2.getY() * phaseY;
            trans.pointValuesToPixel(mLineBuffer);
            mRenderPaint.setColor(dataSet.getColor(j));
            c.drawLine(mLineBuffer[0], mLineBuffer[1], mLineBuffer[2], mLineBuffer[3], mRenderPaint);
        }
        mRenderPaint.setPathEffect(null);
    }

    @Override
    public void drawValues(Canvas c) {
        LineData lineData = mChart.getLineData();
        if (lineData == null) return;
        for (ILineDataSet set : lineData.getDataSets()) {
            if (!set.isDrawValuesEnabled() || !isDrawingValuesAllowed(set)) continue;
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            mXBounds.set(mChart, set);
            for (int j = mXBounds.min; j <= mXBounds.max; j++) {
                Entry e = set.getEntryForIndex(j);
                mPointBuffer[0] = e.getX();
                mPointBuffer[1] = e.getY() * mAnimator.getPhaseY();
                trans.pointValuesToPixel(mPointBuffer);
                if (!mViewPortHandler.isInBounds(mPointBuffer[0], mPointBuffer[1])) continue;
                // Prints the raw float one circle radius above the point; MPAndroidChart formats
                // the value with the set's value formatter and lifts it by 1.75 radii, or half
                // that when circles are off.
                c.drawText(String.valueOf(e.getY()), mPointBuffer[0], mPointBuffer[1] - set.getCircleRadius(), mValuePaint);
            }
        }
    }

    /** Draws the dots of the sets that have them on. */
    @Override
    public void drawExtras(Canvas c) {
        LineData lineData = mChart.getLineData();
        if (lineData == null) return;
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (ILineDataSet set : lineData.getDataSets()) {
            if (!set.isVisible() || !set.isDrawCirclesEnabled() || set.getEntryCount() == 0) continue;
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            mXBounds.set(mChart, set);
            mRenderPaint.setColor(set.getCircleColor());
            for (int j = mXBounds.min; j <= mXBounds.max; j++) {
                Entry e = set.getEntryForIndex(j);
                mPointBuffer[0] = e.getX();
                mPointBuffer[1] = e.getY() * mAnimator.getPhaseY();
                trans.pointValuesToPixel(mPointBuffer);
                if (!mViewPortHandler.isInBoundsRight(mPointBuffer[0])) break;
                if (mViewPortHandler.isInBoundsLeft(mPointBuffer[0]) && mViewPortHandler.isInBoundsY(mPointBuffer[1])) {
                    // The dot is drawn at half the set's circle radius here, whereas
                    // MPAndroidChart draws it at the full radius and can cut a hole into it.
                    c.drawCircle(mPointBuffer[0], mPointBuffer[1], set.getCircleRadius() / 2f, mRenderPaint);
                }
            }
        }
    }

    /** Draws the vertical and horizontal highlight lines through each highlighted entry. */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData lineData = mChart.getLineData();
        if (lineData == null || indices == null) return;
        for (Highlight high : indices) {
            ILineDataSet set = lineData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            Entry e = set.getEntryForXValue(high.getX(), high.getY());
            if (e == null) continue;
            mPointBuffer[0] = e.getX();
            mPointBuffer[1] = e.getY() * mAnimator.getPhaseY();
            mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(mPointBuffer);
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setStrokeWidth(set.getHighlightLineWidth());
            if (set.isVerticalHighlightIndicatorEnabled()) {
                c.drawLine(mPointBuffer[0], mViewPortHandler.contentTop(), mPointBuffer[0],
                        mViewPortHandler.contentBottom(), mHighlightPaint);
            }
            if (set.isHorizontalHighlightIndicatorEnabled()) {
                c.drawLine(mViewPortHandler.contentLeft(), mPointBuffer[1], mViewPortHandler.contentRight(),
                        mPointBuffer[1], mHighlightPaint);
            }
        }
    }
}
