// Stand-in for MPAndroidChart: draws the bars and the lines of a combined chart, in the chart's draw
// order.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class CombinedChartRenderer extends DataRenderer {
    private final CombinedChart mChart;
    private final LineChartRenderer mLineRenderer;
    private final RectF mBarRect = new RectF();

    public CombinedChartRenderer(CombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mLineRenderer = new LineChartRenderer(chart, animator, viewPortHandler);
    }

    @Override
    public void initBuffers() { }

    @Override
    public void drawData(Canvas c) {
        // Only BAR and LINE orders draw anything; MPAndroidChart also renders bubble, candle and
        // scatter data, each through its own sub-renderer.
        for (CombinedChart.DrawOrder order : mChart.getDrawOrder()) {
            if (order == CombinedChart.DrawOrder.BAR) drawBars(c);
            else if (order == CombinedChart.DrawOrder.LINE) mLineRenderer.drawData(c);
        }
    }

    /** Each bar spans the bar width around its x, from 0 to its value. */
    private void drawBars(Canvas c) {
        BarData barData = mChart.getBarData();
        if (barData == null) return;
        float half = barData.getBarWidth() / 2f;
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (IBarDataSet set : barData.getDataSets()) {
            if (!set.isVisible()) continue;
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float y = e.getY() * mAnimator.getPhaseY();
                mBarRect.set(e.getX() - half, Math.max(y, 0f), e.getX() + half, Math.min(y, 0f));
                trans.rectValueToPixel(mBarRect);
                mRenderPaint.setColor(set.getColor(i));
                c.drawRect(mBarRect, mRenderPaint);
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        // Bar values are not drawn here, unlike MPAndroidChart, where every sub-renderer draws its
        // own values.
        mLineRenderer.drawValues(c);
    }

    @Override
    public void drawExtras(Canvas c) {
        mLineRenderer.drawExtras(c);
    }

    /** Highlights point into the line data (the bar data sets stand before them in the combined data). */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        // Only line highlights are drawn; MPAndroidChart matches highlights to a sub-renderer by
        // their data index instead of shifting the set index past the bar sets.
        if (indices == null) return;
        int barSets = mChart.getBarData() == null ? 0 : mChart.getBarData().getDataSetCount();
        Highlight[] lineHighlights = new Highlight[indices.length];
        int n = 0;
        for (Highlight h : indices) {
            if (h.getDataSetIndex() >= barSets) {
                lineHighlights[n++] = new Highlight(h.getX(), h.getY(), h.getDataSetIndex() - barSets);
            }
        }
        mLineRenderer.drawHighlighted(c, java.util.Arrays.copyOf(lineHighlights, n));
    }
}
