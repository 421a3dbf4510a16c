package app.stats.chart;

import android.content.Context;

import com.etsy.android.soe.R;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import app.shop.stats.chart.DateAxisValueFormatter;
import app.shop.stats.chart.IntegerAxisValueFormatter;
import app.shop.stats.chart.StatsXAxisRenderer;
import p.k.b.a.c.f;
import p.k.b.a.k.i;

/**
 * Display-only bar chart: dates on the bottom X axis, integer values on the left Y axis drawn
 * inside the chart, right Y axis hidden.
 */
public class StatsBarChart extends f {

    public StatsBarChart(Context context) {
        super(context);

        m();
    }

    @Override
    public void m() {
        super.m();

        //Prevent scrolling and zooming
        setDragEnabled(false);
        setDoubleTapToZoomEnabled(false);
        setTouchEnabled(false);

        //Hide the description
        setDescription(null);
        setDrawBorders(false);
        setXAxisRenderer(new StatsXAxisRenderer(getViewPortHandler(), getXAxis(),
                a(YAxis.AxisDependency.LEFT)));

        //X-axis
        getXAxis().v = true;
        getXAxis().u_3 = true;
        getXAxis().t = false;
        getXAxis().O = XAxis.XAxisPosition.BOTTOM;

        // X values are read as UTC millisecond timestamps and shown as medium-style dates.
        getXAxis().g = new DateAxisValueFormatter();
        p.k.b.a.d.a xAxis = getXAxis();
        xAxis.i(2);
        xAxis.s = true;
        getXAxis().N = true;
        getXAxis().f = n.i.k.a.c(getContext(),
                R.color.clg_color_charcoal);

        //Y-axis LEFT
        YAxis yAxis = getAxisLeft();
        yAxis.u_3 = false;
        // Values under 1 get a blank label, so zero and fractional ticks show nothing.
        yAxis.g = new IntegerAxisValueFormatter();
        yAxis.h(0);
        yAxis.t = true;
        yAxis.a = true;
        yAxis.v = true;
        yAxis.P = YAxis.YAxisLabelPosition.INSIDE_CHART;
        yAxis.c = i.d(8f);
        yAxis.f = n.i.k.a.c(getContext(),
                R.color.clg_color_charcoal);

        //Y-axis RIGHT
        yAxis = getAxisRight();
        yAxis.t = false;
        yAxis.a = false;
        yAxis.v = false;

        //Legend
        getLegend().a = false;
        getLegend().l = false;
        getLegend().n = Legend.LegendForm.NONE;
    }

    /**
     * Only true changes the left axis; passing false does not undo an earlier true.
     */
    public void setStacked(boolean stacked) {
        if (stacked) {
            p.k.b.a.d.a yAxis = getAxisLeft();
            yAxis.i(3);
            yAxis.s = true;
            getAxisLeft().I = true;
        }
    }
}
