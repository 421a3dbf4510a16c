// Stand-in for MPAndroidChart: the points of one line of a line chart, under a label.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet {

    protected final List<Entry> values;
    protected final String label;

    public LineDataSet(List<Entry> values, String label) {
        this.values = values == null ? new ArrayList<Entry>() : values;
        this.label = label;
    }
}
