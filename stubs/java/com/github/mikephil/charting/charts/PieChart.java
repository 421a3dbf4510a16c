// Stand-in for MPAndroidChart: a pie chart view; it keeps its settings (no caller gives it data yet, so it draws nothing).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;

public class PieChart extends ViewGroup {
    protected boolean mTouchEnabled = true;
    protected Description mDescription;
    protected Legend mLegend;
    private boolean mDrawSlicesUnderHole = false;
    private boolean mDrawEntryLabels = true;
    private float mHoleRadiusPercent = 50f;
    private float mExtraLeftOffset = 0f;
    private float mExtraTopOffset = 0f;
    private float mExtraRightOffset = 0f;
    private float mExtraBottomOffset = 0f;

    public PieChart(Context context) {
        super(context);
        init();
    }

    protected void init() {
        setWillNotDraw(false);
        mDescription = new Description();
        mLegend = new Legend();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(l, t, r, b);
        }
    }

    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }
    public void setDescription(Description description) { mDescription = description; invalidate(); }
    public void setDrawSlicesUnderHole(boolean enable) { mDrawSlicesUnderHole = enable; }
    public boolean isDrawSlicesUnderHoleEnabled() { return mDrawSlicesUnderHole; }
    public void setDrawEntryLabels(boolean enabled) { mDrawEntryLabels = enabled; }
    public boolean isDrawEntryLabelsEnabled() { return mDrawEntryLabels; }
    public Legend getLegend() { return mLegend; }
    /** The hole's radius, in percent of the chart's radius. */
    public void setHoleRadius(float percent) { mHoleRadiusPercent = percent; invalidate(); }
    public float getHoleRadius() { return mHoleRadiusPercent; }
    public void setExtraLeftOffset(float offset) { mExtraLeftOffset = offset; }
    public void setExtraTopOffset(float offset) { mExtraTopOffset = offset; }
    public void setExtraRightOffset(float offset) { mExtraRightOffset = offset; }
    public void setExtraBottomOffset(float offset) { mExtraBottomOffset = offset; }
}
