package app.stats.chart;

import android.content.Context;

import p.k.b.a.c.g;

public class StatsPieChart extends g {

    public StatsPieChart(Context context) {
        super(context);

        m();
    }

    @Override
    public void m() {
        super.m();

        //Prevent scrolling and zooming
        setTouchEnabled(false);

        //Hide the description
        setDescription(null);
        setDrawSlicesUnderHole(false);
        setDrawEntryLabels(false);
        getLegend().a = false;

        // Hole radius is a percentage of the chart radius, so 90 leaves a thin ring.
        setHoleRadius(90f);

        setExtraLeftOffset(0f);
        setExtraTopOffset(0f);
        setExtraRightOffset(0f);
        setExtraBottomOffset(0f);
    }
}
