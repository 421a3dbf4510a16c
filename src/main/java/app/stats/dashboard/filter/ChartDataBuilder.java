/*
 * Converts lists of stats entries into MPAndroidChart line and bar data, and offers a static touch
 * helper that ParentTouchListener uses to keep a chart's scroll containers from taking its
 * gestures. buildLineData turns each entry into a point and a color. It hands them to
 * LineDataSetFactory, then adjusts highlighting. buildBarData styles a caller-supplied list of bar
 * entries for the right axis.
 */
package app.stats.dashboard.filter;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.etsy.etsyapi.models.resource.shop.MissionControlStatsColor;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsEntry;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

import app.sync.SoeHelpers;

/**
 * Class to encapsulate building chart data from api response.
 */
public class ChartDataBuilder {

    public CombinedChart chart;

    public int chartIndex;

    /**
     * Stops the view's parent and grandparent from intercepting touch events.
     */
    public static boolean disallowParentIntercept(View view, MotionEvent motionEvent) {
        // Only the direct parent and the grandparent are told not to intercept; ancestors higher
        // up can still take the gesture.
        ViewParent parent = view.getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
            ViewParent parentParent = parent.getParent();
            if (parentParent != null) {
                parentParent.requestDisallowInterceptTouchEvent(true);
            }
        }
        // Returning false leaves the event unconsumed, so the view itself still receives and
        // handles the touch.
        return false;
    }

    public final LineData buildLineData(List<MissionControlStatsEntry> stats,
            MissionControlStatsColor color, String legend) {

        // A null or empty list yields an empty LineData rather than a data set with no entries.
        if (stats == null || stats.isEmpty()) {
            return new LineData();
        }
        LineData lineData = new LineData();
        ArrayList<Entry> laneChartEntries = new ArrayList<>();

        int[] colors = new int[stats.size()];
        int filterColor = SoeHelpers.toColorInt(color);
        float total = 0.0f;
        // Each entry's x is its list index, so entry i is plotted at x = i, and every point gets
        // the same filter color.
        for (int i = 0; i < stats.size(); ++i) {
            MissionControlStatsEntry stat = stats.get(i);
            float value = stat.value();
            total += value;
            laneChartEntries.add(new Entry(i, value));
            colors[i] = filterColor;
        }

        // If there are no points to plot, make one slightly above 0.0.
        if (total == 0.0f) {
            // The sum is zero for all-zero values and also when values cancel out, such as [-1,
            // 1]. For [0, 0, 0] the loop gives points at x = 0, 1 and 2, then this adds (2, 0.001)
            // and makes color slot 2 transparent.
            laneChartEntries.add(new Entry(stats.size() - 1, 0.001f));
            colors[stats.size() - 1] = Color.TRANSPARENT;
        }

        // Passing false for dotsOnEnds makes the factory draw an unfilled line colored from this
        // array.
        LineDataSet laneSet = LineDataSetFactory.createLineDataSet(
                laneChartEntries, legend, false, colors);

        laneSet.setDrawHorizontalHighlightIndicator(false);
        // Only the vertical highlight line is drawn, in a translucent dark gray with alpha 80 of
        // 255.
        laneSet.setHighLightColor(Color.argb(80, 63, 63, 63));
        lineData.addDataSet(laneSet);
        return lineData;
    }

    public final BarData buildBarData(ArrayList<BarEntry> barChartEntries, String entrySetLabel,
            int barColor) {
        BarDataSet dataSet = new BarDataSet(barChartEntries, entrySetLabel);
        // Bars are scaled against the right Y axis rather than the default left one.
        dataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        dataSet.setColor(barColor);
        dataSet.setDrawValues(false);
        BarData barData = new BarData(dataSet);
        // Bar width is in x-axis units, so each bar spans 0.3 of the unit spacing used by
        // index-based x values.
        barData.setBarWidth(0.3f);
        return barData;
    }
}
