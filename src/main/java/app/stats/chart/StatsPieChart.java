/*
 * Pie chart set up for display only, with no touch, description, entry labels, legend or extra
 * offsets. Its hole covers 90 percent of the radius, so the slices form a thin ring.
 */
package app.stats.chart;

import android.content.Context;

import com.github.mikephil.charting.charts.PieChart;

public class StatsPieChart extends PieChart {

    public StatsPieChart(Context context) {
        super(context);

        init();
    }

    @Override
    public void init() {
        super.init();

        //Prevent scrolling and zooming
        setTouchEnabled(false);

        //Hide the description
        setDescription(null);
        setDrawSlicesUnderHole(false);
        setDrawEntryLabels(false);
        getLegend().setEnabled(false);

        setHoleRadius(90f);

        setExtraLeftOffset(0f);
        setExtraTopOffset(0f);
        setExtraRightOffset(0f);
        setExtraBottomOffset(0f);
    }
}
