// Stand-in for MPAndroidChart: what charts and renderers read from a data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

public interface IDataSet<T extends Entry> {
    String getLabel();
    int getEntryCount();
    T getEntryForIndex(int index);
    /** The entry whose x is closest to xValue (among several at that x, the one closest to y). */
    T getEntryForXValue(float xValue, float closestToY);
    int getEntryIndex(T e);
    float getXMin();
    float getXMax();
    float getYMin();
    float getYMax();
    YAxis.AxisDependency getAxisDependency();
    int getColor();
    int getColor(int index);
    boolean isVisible();
    boolean isHighlightEnabled();
    void setHighlightEnabled(boolean enabled);
    boolean isDrawValuesEnabled();
    void setDrawValues(boolean enabled);
    void calcMinMax();
}
