// Stand-in for MPAndroidChart: the vertical axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public YAxis() {
        mXOffset = 0f;
    }
}
