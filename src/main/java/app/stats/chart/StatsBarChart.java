/*
 * Line chart with fixed, non-interactive styling: touch, drag and zoom are off, and the
 * description, borders, right axis and legend are hidden. The X axis uses the custom label
 * renderer with date labels. The left axis shows whole-number labels from zero inside the chart,
 * and setStacked can later change its label count.
 */
package app.stats.chart;

import android.content.Context;

import com.etsy.android.soe.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Utils;

import androidx.core.content.ContextCompat;

import app.shop.stats.chart.DateAxisValueFormatter;
import app.shop.stats.chart.IntegerAxisValueFormatter;
import app.shop.stats.chart.StatsXAxisRenderer;

public class StatsBarChart extends LineChart {

    public StatsBarChart(Context context) {
        super(context);

        init();
    }

    @Override
    public void init() {
        super.init();

        //Prevent scrolling and zooming
        setDragEnabled(false);
        setDoubleTapToZoomEnabled(false);
        setTouchEnabled(false);

        //Hide the description
        setDescription(null);
        setDrawBorders(false);
        // Built with the left-axis transformer, so X label positions follow the left axis's
        // value-to-pixel mapping.
        setXAxisRenderer(new StatsXAxisRenderer(getViewPortHandler(), getXAxis(),
                getTransformer(YAxis.AxisDependency.LEFT)));

        //X-axis
        getXAxis().setDrawLabels(true);
        getXAxis().setDrawAxisLine(true);
        getXAxis().setDrawGridLines(false);
        getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

        getXAxis().setValueFormatter(new DateAxisValueFormatter());
        AxisBase xAxis = getXAxis();
        // Forcing two labels puts one at each end of the range; with first/last clipping avoidance
        // on, StatsXAxisRenderer then shifts both inward.
        xAxis.setLabelCount(2, true);
        getXAxis().setAvoidFirstLastClipping(true);
        getXAxis().setTextColor(ContextCompat.getColor(getContext(),
                R.color.clg_color_charcoal));

        //Y-axis LEFT
        YAxis yAxis = getAxisLeft();
        yAxis.setDrawAxisLine(false);
        yAxis.setValueFormatter(new IntegerAxisValueFormatter());
        // Starts the left axis at zero; with IntegerAxisValueFormatter, the zero label is left
        // blank.
        yAxis.setAxisMinimum(0);
        yAxis.setDrawGridLines(true);
        yAxis.setEnabled(true);
        yAxis.setDrawLabels(true);
        yAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        yAxis.setYOffset(8f);
        yAxis.setTextColor(ContextCompat.getColor(getContext(),
                R.color.clg_color_charcoal));

        //Y-axis RIGHT
        yAxis = getAxisRight();
        yAxis.setDrawGridLines(false);
        yAxis.setEnabled(false);
        yAxis.setDrawLabels(false);

        //Legend
        getLegend().setEnabled(false);
        getLegend().setDrawInside(false);
        getLegend().setForm(Legend.LegendForm.NONE);
    }

    public void setStacked(boolean stacked) {
        // Only true changes anything: it forces three evenly spaced left labels and keeps the top
        // one, while false leaves the axis as init set it.
        if (stacked) {
            AxisBase yAxis = getAxisLeft();
            yAxis.setLabelCount(3, true);
            getAxisLeft().setDrawTopYLabelEntry(true);
        }
    }
}
