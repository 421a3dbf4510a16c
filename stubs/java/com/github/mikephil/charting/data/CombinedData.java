// Stand-in for MPAndroidChart: line and bar data drawn in one chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public class CombinedData extends BarLineScatterCandleBubbleData<IDataSet<? extends Entry>> {
    private LineData mLineData;
    private BarData mBarData;

    public CombinedData() {
        super();
    }

    public void setData(LineData data) {
        mLineData = data;
        notifyDataChanged();
    }

    public void setData(BarData data) {
        mBarData = data;
        notifyDataChanged();
    }

    public LineData getLineData() { return mLineData; }
    public BarData getBarData() { return mBarData; }

    /** The data sets of the bar data, then of the line data. */
    @Override
    protected void calcMinMax() {
        List<IDataSet<? extends Entry>> sets = new ArrayList<>();
        if (mBarData != null) {
            mBarData.calcMinMax();
            sets.addAll(mBarData.getDataSets());
        }
        if (mLineData != null) {
            mLineData.calcMinMax();
            sets.addAll(mLineData.getDataSets());
        }
        mDataSets = sets;
        super.calcMinMax();
    }

    @Override
    public Entry getEntryForHighlight(Highlight highlight) {
        // This indexes one flat list with the bar sets first, while MPAndroidChart first picks the
        // line or bar data by the highlight's data index.
        return super.getEntryForHighlight(highlight);
    }
}
