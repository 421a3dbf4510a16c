// Stand-in for MPAndroidChart: a data set drawn as the slices of a pie.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.PieEntry;

public interface IPieDataSet extends IDataSet<PieEntry> {
    /** The gap between two slices, in pixels. */
    float getSliceSpace();
}
