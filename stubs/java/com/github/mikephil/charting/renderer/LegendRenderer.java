// Stand-in for MPAndroidChart: builds a legend's entries from the data sets and draws them in a row.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public class LegendRenderer extends Renderer {
    protected Legend mLegend;
    protected Paint mLegendLabelPaint;
    protected Paint mLegendFormPaint;

    public LegendRenderer(ViewPortHandler viewPortHandler, Legend legend) {
        super(viewPortHandler);
        mLegend = legend;
        mLegendLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLegendLabelPaint.setTextAlign(Paint.Align.LEFT);
        mLegendFormPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLegendFormPaint.setStyle(Paint.Style.FILL);
    }

    /** One entry per data set with a label, in the set's first colour; also measures the height. */
    public void computeLegend(ChartData<?> data) {
        List<LegendEntry> entries = new ArrayList<>();
        // Gives one entry per labelled set in its first colour; MPAndroidChart makes one entry per
        // slice for a pie, one per stack label for stacked bars and one per colour for a set with
        // several colours, and does not skip null labels.
        for (IDataSet<?> set : data.getDataSets()) {
            if (set.getLabel() == null) continue;
            entries.add(new LegendEntry(set.getLabel(), Legend.LegendForm.DEFAULT, set.getColor()));
        }
        mLegend.setEntries(entries);
        mLegendLabelPaint.setTextSize(mLegend.getTextSize());
        mLegend.mNeededHeight = entries.isEmpty() ? 0f : Math.max(Utils.getLineHeight(mLegendLabelPaint),
                Utils.convertDpToPixel(mLegend.getFormSize()));
    }

    public void renderLegend(Canvas c) {
        if (!mLegend.isEnabled()) return;
        mLegendLabelPaint.setTypeface(mLegend.getTypeface());
        mLegendLabelPaint.setTextSize(mLegend.getTextSize());
        mLegendLabelPaint.setColor(mLegend.getTextColor());
        float formSize = Utils.convertDpToPixel(mLegend.getFormSize());
        float formToText = Utils.convertDpToPixel(mLegend.getFormToTextSpace());
        float entrySpace = Utils.convertDpToPixel(mLegend.getXEntrySpace());
        LegendEntry[] entries = mLegend.getEntries();

        float total = 0f;
        for (LegendEntry e : entries) {
            total += formSize + formToText + Utils.calcTextWidth(mLegendLabelPaint, e.label) + entrySpace;
        }
        total -= entries.length > 0 ? entrySpace : 0f;

        float x;
        // All entries go on a single row; MPAndroidChart can also stack them vertically or wrap
        // them over several lines.
        switch (mLegend.getHorizontalAlignment()) {
            case CENTER: x = mViewPortHandler.getChartWidth() / 2f - total / 2f; break;
            case RIGHT: x = mViewPortHandler.contentRight() - total - mLegend.getXOffset(); break;
            default: x = mViewPortHandler.contentLeft() + mLegend.getXOffset(); break;
        }
        float lineHeight = Utils.getLineHeight(mLegendLabelPaint);
        float top = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP
                ? mLegend.getYOffset()
                : mViewPortHandler.getChartHeight() - mLegend.getYOffset() - mLegend.mNeededHeight;
        float centerY = top + mLegend.mNeededHeight / 2f;
        Paint.FontMetrics fm = mLegendLabelPaint.getFontMetrics();
        float baseline = centerY - (fm.ascent + fm.descent) / 2f;

        for (LegendEntry e : entries) {
            Legend.LegendForm form = e.form == Legend.LegendForm.DEFAULT ? mLegend.getForm() : e.form;
            mLegendFormPaint.setColor(e.formColor);
            switch (form) {
                case CIRCLE:
                    c.drawCircle(x + formSize / 2f, centerY, formSize / 2f, mLegendFormPaint);
                    break;
                case SQUARE:
                case DEFAULT:
                    c.drawRect(x, centerY - formSize / 2f, x + formSize, centerY + formSize / 2f, mLegendFormPaint);
                    break;
                case LINE:
                    c.drawRect(x, centerY - 1f, x + formSize, centerY + 1f, mLegendFormPaint);
                    break;
                default:
                    break;
            }
            if (form != Legend.LegendForm.NONE) x += formSize + formToText;
            c.drawText(e.label, x, baseline, mLegendLabelPaint);
            x += Utils.calcTextWidth(mLegendLabelPaint, e.label) + entrySpace;
        }
    }
}
