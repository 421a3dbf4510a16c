// Stand-in for MPAndroidChart: a view from a layout, drawn over a chart at a highlighted point.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.utils.MPPointF;

public class MarkerView extends RelativeLayout implements IMarker {
    private final MPPointF mOffset = new MPPointF();
    private final MPPointF mOffset2 = new MPPointF();
    private java.lang.ref.WeakReference<com.github.mikephil.charting.charts.Chart> mWeakChart;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        View inflated = LayoutInflater.from(context).inflate(layoutResource, this);
        inflated.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        inflated.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        inflated.layout(0, 0, inflated.getMeasuredWidth(), inflated.getMeasuredHeight());
    }

    public void setChartView(com.github.mikephil.charting.charts.Chart chart) {
        mWeakChart = new java.lang.ref.WeakReference<>(chart);
    }

    public com.github.mikephil.charting.charts.Chart getChartView() {
        return mWeakChart == null ? null : mWeakChart.get();
    }

    /** Lays the marker out again for the new content; subclasses fill their views first. */
    @Override
    public void refreshContent(com.github.mikephil.charting.data.Entry e,
            com.github.mikephil.charting.highlight.Highlight highlight) {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    @Override
    public MPPointF getOffset() {
        return mOffset;
    }

    /** The offset to draw at, moved so that the marker does not start left of or above 0, nor end past the chart. */
    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        MPPointF offset = getOffset();
        mOffset2.x = offset.x;
        mOffset2.y = offset.y;
        if (posX + mOffset2.x < 0) mOffset2.x = -posX;
        if (posY + mOffset2.y < 0) mOffset2.y = -posY;
        com.github.mikephil.charting.charts.Chart chart = getChartView();
        // Unlike MPAndroidChart, which checks the right edge only when the left edge did not
        // already move the offset, this check always runs, so a marker wider than the chart ends
        // flush with the chart's right edge even if it then starts left of 0.
        if (chart != null && posX + getWidth() + mOffset2.x > chart.getWidth()) {
            mOffset2.x = chart.getWidth() - posX - getWidth();
        }
        if (chart != null && posY + getHeight() + mOffset2.y > chart.getHeight()) {
            mOffset2.y = chart.getHeight() - posY - getHeight();
        }
        return mOffset2;
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        int saveId = canvas.save();
        canvas.translate(posX + offset.x, posY + offset.y);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }
}
