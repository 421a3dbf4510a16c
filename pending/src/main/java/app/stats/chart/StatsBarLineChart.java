package app.stats.chart;

import android.content.Context;
import android.util.DisplayMetrics;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineDataSet;

import app.data.util.DeviceUtils;
import app.shop.stats.chart.CaretXAxisRenderer;
import app.shop.stats.chart.StatsMarkerView;
import app.shop.stats.chart.StatsYAxisRenderer;
import p.k.b.a.e.j;
import p.k.b.a.e.l;

/**
 * Display-only stats chart on CombinedChart: touch, drag and double-tap zoom are off, carets mark
 * X-axis limit lines, and StatsMarkerView draws the marker.
 */
public class StatsBarLineChart extends CombinedChart {

    public DeviceUtils resourceHelper;

    public StatsBarLineChart(Context context) {
        super(context);

        resourceHelper = new DeviceUtils(context);

        //Prevent scrolling and zooming
        setDragEnabled(false);
        setDoubleTapToZoomEnabled(false);
        setTouchEnabled(false);

        //Hide the description
        setDescription(null);
        setDrawBorders(false);

        //X-axis
        getXAxis().u_3 = false;
        getXAxis().t = false;
        getXAxis().v = false;
        getXAxis().O = XAxis.XAxisPosition.BOTH_SIDED;

        //Y-axis LEFT
        p.k.b.a.d.a yAxis = getAxisLeft();
        yAxis.v = true;
        yAxis.i(5);
        yAxis.u_3 = false;
        yAxis.h(0);

        //Y-axis RIGHT
        yAxis = getAxisRight();
        yAxis.v = true;
        yAxis.i(5);
        yAxis.u_3 = false;
        yAxis.t = false;
        yAxis.h(0);

        setXAxisRenderer(new CaretXAxisRenderer(getViewPortHandler(), getXAxis(),
                a(YAxis.AxisDependency.LEFT), getContext()));
        // Both Y axes use StatsYAxisRenderer, which leaves each axis with one label fewer than the
        // superclass computes.
        setRendererLeftYAxis(new StatsYAxisRenderer(getViewPortHandler(), getAxisLeft(),
                a(YAxis.AxisDependency.LEFT)));
        setRendererRightYAxis(new StatsYAxisRenderer(getViewPortHandler(), getAxisRight(),
                a(YAxis.AxisDependency.RIGHT)));

        getLegend().a = false;
        getLegend().l = false;
        getLegend().n = Legend.LegendForm.NONE;

        Legend l = getLegend();
        l.z = true;
        l.j = Legend.LegendVerticalAlignment.BOTTOM;
        l.i_3 = Legend.LegendHorizontalAlignment.CENTER;
        l.k = Legend.LegendOrientation.HORIZONTAL;
        l.l = false;

        setMarker(new StatsMarkerView(getContext()));
    }

    /**
     * After the superclass step, sets a value on the first data set from the view port, the Y
     * maximum, the X label count and screen density.
     */
    @Override
    public void n() {
        super.n();

        // The casts below need b, so nothing is adjusted before it is set.
        if (b == null) {
            return;
        }

        //Only the first data set is adjusted, and only when it is a line data set
        p.k.b.a.h.b.e set = ((j)b).j.c(0);
        if (!(set instanceof LineDataSet)) {
            return;
        }

        j data = (j)b;

        float yMax = data.k.j;
        int numXLabels = data.j.e();
        l lineSet = (LineDataSet)set;

        // Screen density scale is densityDpi / 160; e.g. c 1000, 10 X labels, yMax 50 at 320 dpi
        // gives 100 * 50 / 2 = 2500.
        float modifier = (getViewPortHandler().c / numXLabels) * yMax /
                ((float)resourceHelper.displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
        if (lineSet == null) {
            throw null;
        }
        lineSet.v = p.k.b.a.k.i.d(modifier);
    }
}
