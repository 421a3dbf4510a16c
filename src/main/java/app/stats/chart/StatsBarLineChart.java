/*
 * Combined bar and line chart set up for display only. It hides the X labels, gives both
 * zero-based Y axes a StatsYAxisRenderer, draws carets for X limit lines, and shows a
 * StatsMarkerView on highlight. After each data change, the first line data set's highlight line
 * width is set from the chart width, entry count, bar maximum and screen density, so the highlight
 * band scales with the data.
 */
package app.stats.chart;

import android.content.Context;
import android.util.DisplayMetrics;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

import app.data.util.DeviceUtils;
import app.shop.stats.chart.CaretXAxisRenderer;
import app.shop.stats.chart.StatsMarkerView;
import app.shop.stats.chart.StatsYAxisRenderer;

public class StatsBarLineChart extends CombinedChart {

    /**
     * Supplies the display metrics read in notifyDataSetChanged.
     */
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
        getXAxis().setDrawAxisLine(false);
        getXAxis().setDrawGridLines(false);
        getXAxis().setDrawLabels(false);
        getXAxis().setPosition(XAxis.XAxisPosition.BOTH_SIDED);

        //Y-axis LEFT
        AxisBase yAxis = getAxisLeft();
        yAxis.setDrawLabels(true);
        // Five labels are requested on each side; StatsYAxisRenderer then removes the last
        // computed entry from each axis.
        yAxis.setLabelCount(5);
        yAxis.setDrawAxisLine(false);
        yAxis.setAxisMinimum(0);

        //Y-axis RIGHT
        yAxis = getAxisRight();
        yAxis.setDrawLabels(true);
        yAxis.setLabelCount(5);
        yAxis.setDrawAxisLine(false);
        yAxis.setDrawGridLines(false);
        yAxis.setAxisMinimum(0);

        // The X renderer and the left Y renderer share the left transformer; the right axis gets
        // its own.
        setXAxisRenderer(new CaretXAxisRenderer(getViewPortHandler(), getXAxis(),
                getTransformer(YAxis.AxisDependency.LEFT), getContext()));
        setRendererLeftYAxis(new StatsYAxisRenderer(getViewPortHandler(), getAxisLeft(),
                getTransformer(YAxis.AxisDependency.LEFT)));
        setRendererRightYAxis(new StatsYAxisRenderer(getViewPortHandler(), getAxisRight(),
                getTransformer(YAxis.AxisDependency.RIGHT)));

        // The legend is disabled, so the layout settings below take effect only if it is enabled
        // later.
        getLegend().setEnabled(false);
        getLegend().setDrawInside(false);
        getLegend().setForm(Legend.LegendForm.NONE);

        Legend l = getLegend();
        l.setWordWrapEnabled(true);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);

        setMarker(new StatsMarkerView(getContext()));
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();

        // The casts below need the data, so nothing is adjusted before it is set.
        if (mData == null) {
            return;
        }

        //Only the first data set is adjusted, and only when it is a line data set
        ILineDataSet set = ((CombinedData)mData).getLineData().getDataSetByIndex(0);
        if (!(set instanceof LineDataSet)) {
            return;
        }

        CombinedData data = (CombinedData)mData;

        // The bar data's maximum drives the width, even though the width is set on the line set.
        float yMax = data.getBarData().getYMax();
        int numXLabels = data.getLineData().getEntryCount();
        LineDataSet lineSet = (LineDataSet)set;

        // Entry width in pixels is scaled by the bar maximum, then divided by density over 160 to
        // turn pixels into dp; e.g. a 1080 px chart, 12 entries, yMax 2 and 480 dpi give 90 * 2 /
        // 3 = 60.
        float modifier = (getViewPortHandler().getChartWidth() / numXLabels) * yMax /
                ((float)resourceHelper.displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
        if (lineSet == null) {
            throw null;
        }
        lineSet.setHighlightLineWidth(modifier);
    }
}
