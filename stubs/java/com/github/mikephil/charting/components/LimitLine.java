// Stand-in for MPAndroidChart: a marker line at one axis value.
package com.github.mikephil.charting.components;

public class LimitLine extends ComponentBase {
    private final float mLimit;

    public LimitLine(float limit) {
        mLimit = limit;
    }

    public float getLimit() { return mLimit; }
}
