/*
 * Builds Android chart and list views for shop statistics from a Modules payload, choosing the
 * kind of view from a module style string. createChart dispatches on the style, while
 * createPieChart and createLineChart hold the longer builds and createChartParams sizes each
 * chart. Every builder reads the same modules, args bundle and animationDuration held by the
 * factory. args can override the chart height, switch the line style to stacked series and give
 * the maximum for horizontal bars. Chart data is put into MPAndroidChart data sets, which are set
 * on the custom chart views before the Y animation starts.
 */
package app.shop.stats.chart2;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.lib.models.cardviewelement.stats.Event;
import com.etsy.android.lib.models.stats.Modules;
import com.etsy.android.soe.R;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsColor;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsDatasetDefault;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsDatasetTimeSeries;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsDatasetVisitsOrders;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsEntry;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsEvent;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import androidx.fragment.app.FragmentActivity;

import app.sync.SoeHelpers;
import app.stats.chart.StatsBarChart;
import app.stats.chart.StatsBarLineChart;
import app.stats.chart.StatsHorizontalLineChart;
import app.stats.chart.StatsHorizontalLineEntry;
import app.stats.chart.StatsPieChart;
import app.stats.dashboard.filter.ChartDataBuilder;
import app.stats.dashboard.filter.ChartDataHolder;
import app.stats.dashboard.filter.LineDataSetFactory;
import app.stats.dashboard.filter.ParentTouchListener;
import app.listing.gallery.BaseRecyclerAdapter;
import app.shop.stats.tabs.ShopStatsEntryAdapter;

import androidx.core.content.ContextCompat;

public class StatsChartFactory {

    /**
     * Activity used for resources and handed to the grid adapter in the search grid case.
     */
    public FragmentActivity host;

    public final Modules modules;
    /**
     * Length of the Y animation in milliseconds, passed to animateY; any value below zero skips
     * the animation on every chart this factory builds.
     */
    public int animationDuration = 500;

    /**
     * Options read by the builders: "chart_height", "is_stacked" and "max_value".
     */
    public final Bundle args;

    /**
     * Without a bundle an empty one is used, so every args lookup falls back to its default.
     */
    public StatsChartFactory(FragmentActivity host, Modules modules) {
        this.modules = modules;
        this.args = new Bundle();
        this.host = host;
    }

    public StatsChartFactory(FragmentActivity host, Modules modules, Bundle args) {
        this.modules = modules;
        this.args = args;
        this.host = host;
    }

    /**
     * Returns a new view for the given style, or null when the style matches none of the cases;
     * "line_bar_combined_chart" and a "line_chart" without the stacked flag both go through
     * createLineChart.
     */
    public View createChart(String mModuleStyle, LayoutInflater inflater) {
        switch (mModuleStyle) {
            case "pie_chart":
                return createPieChart(inflater, false);
            case "donut_chart":
                return createPieChart(inflater, true);
            case "line_chart":
                // A true "is_stacked" flag draws the time series on a StatsBarChart instead of the
                // combined bar-and-line chart.
                if (args.getBoolean("is_stacked")) {
                    StatsBarChart barChart = new StatsBarChart(inflater.getContext());
                    barChart.setLayoutParams(createChartParams(inflater, R.dimen.stats_chart_height_small));

                    boolean isStacked;
                    if (args != null) {
                        isStacked = args.getBoolean("is_stacked", false);
                    } else {
                        isStacked = true;
                    }
                    ArrayList<ILineDataSet> dataSets;
                    if (isStacked) {
                        ArrayList<MissionControlStatsDatasetTimeSeries> seriesList =
                                new ArrayList<>(modules.getTimeSeriesDataset());
                        dataSets = new ArrayList<>();
                        // running total per day, so each series is drawn on top of the previous ones
                        HashMap<Integer, Float> stackedValues = new HashMap<>();
                        // The series are walked in reverse, so the last series forms the bottom
                        // layer and each earlier one adds onto it.
                        Collections.reverse(seriesList);
                        // The start timestamp is scaled by 1000 so it shares units with the
                        // millisecond day step below; with no date range the x values start at
                        // zero.
                        float startTime = modules.getDateRange() != null
                                ? modules.getDateRange().getStartTs().floatValue() * 1000.0f : 0.0f;
                        for (int seriesIndex = 0; seriesIndex < seriesList.size(); seriesIndex++) {
                            MissionControlStatsDatasetTimeSeries series = seriesList.get(seriesIndex);
                            ArrayList<Entry> entries = new ArrayList<>();
                            for (int dayIndex = 0; dayIndex < series.entries().size(); dayIndex++) {
                                MissionControlStatsEntry entry = series.entries().get(dayIndex);
                                // Each series adds its value to the running total for the same day
                                // index; e.g. with series A = [1, 2] and B = [3, 4], B is walked
                                // first and gives 3 and 4, then A gives 4 and 6.
                                float previous = stackedValues.containsKey(dayIndex)
                                        ? stackedValues.get(dayIndex) : 0.0f;
                                float value = entry.value() + previous;
                                // entries are one day apart, starting at the date range start
                                entries.add(new Entry(dayIndex * 86400000L + startTime, value));
                                stackedValues.put(dayIndex, value);
                            }
                            String label = series.label();
                            int[] colors = new int[1];
                            // Each data set gets exactly one colour, taken from its own series.
                            colors[0] = SoeHelpers.toColorInt(seriesList.get(seriesIndex).color());
                            dataSets.add(LineDataSetFactory.createLineDataSet(entries, label, isStacked, colors));
                        }
                        // Reversing the data sets restores the original series order, so in the
                        // example above A comes first, holding the cumulative values [4, 6].
                        Collections.reverse(dataSets);
                    } else {
                        ArrayList<MissionControlStatsDatasetTimeSeries> seriesList =
                                new ArrayList<>(modules.getTimeSeriesDataset());
                        dataSets = new ArrayList<>();
                        Collections.reverse(seriesList);
                        float startTime = modules.getDateRange() != null
                                ? modules.getDateRange().getStartTs().floatValue() * 1000.0f : 0.0f;
                        ArrayList<Entry> entries = new ArrayList<>();
                        int position = 0;
                        for (int seriesIndex = 0; seriesIndex < seriesList.size(); seriesIndex++) {
                            MissionControlStatsDatasetTimeSeries series = seriesList.get(seriesIndex);
                            for (int entryIndex = 0; entryIndex < series.entries().size(); entryIndex++) {
                                MissionControlStatsEntry entry = series.entries().get(entryIndex);
                                entries.add(new Entry(position * 86400000L + startTime, entry.value().floatValue()));
                                position++;
                            }
                        }
                        dataSets.add(LineDataSetFactory.createLineDataSet(entries, seriesList.get(0).label(), isStacked,
                                SoeHelpers.toColorInt(seriesList.get(0).color())));
                        Collections.reverse(dataSets);
                    }

                    // The stacked flag is passed to the chart as well as to each data set.
                    barChart.setData(new LineData(dataSets));
                    barChart.setStacked(isStacked);
                    if (animationDuration > -1) {
                        barChart.animateY(animationDuration);
                    }
                    return barChart;
                } else {
                    return createLineChart(inflater);
                }
            case "search_grid":
                // A two-column grid lists every entry of every default dataset in dataset order;
                // datasets whose entries are null are skipped.
                RecyclerView recyclerView = new RecyclerView(inflater.getContext(), null);
                int paddingSize = host.getResources().getDimensionPixelSize(R.dimen.clg_space_8);
                recyclerView.setPadding(paddingSize, paddingSize, paddingSize, paddingSize);
                recyclerView.setLayoutManager(new GridLayoutManager(inflater.getContext(), 2));
                BaseRecyclerAdapter<MissionControlStatsEntry, FragmentActivity> adapter = new ShopStatsEntryAdapter(host, null);
                recyclerView.setAdapter(adapter);
                for (MissionControlStatsDatasetDefault data : modules.getDefaultDataset()) {
                    if (data.entries() == null) {
                        continue;
                    }
                    for (MissionControlStatsEntry entry : data.entries()) {
                        adapter.addItem(entry);
                    }
                }
                return recyclerView;
            case "horizontal_line_chart":
                StatsHorizontalLineChart horizontalLineChart = new StatsHorizontalLineChart(inflater.getContext());
                // A zero total shows only the empty-state message from the modules and adds no
                // rows.
                if (modules.getTotal() == 0) {
                    String text = modules.getEmptyState().message();
                    View emptyStateLayout = LinearLayout.inflate(horizontalLineChart.getContext(),
                            R.layout.partial_shop_stats_horizontal_line_empty_state, null);
                    ((TextView) emptyStateLayout.findViewById(R.id.empty_state_text)).setText(text);
                    horizontalLineChart.entries.addView(emptyStateLayout);
                } else {
                    for (MissionControlStatsDatasetDefault dataset : modules.getDefaultDataset()) {
                        for (MissionControlStatsEntry data : dataset.entries()) {
                            // The scale maximum comes from args and is 1 when args has no
                            // "max_value".
                            float max = args.getFloat("max_value", 1.0f);

                            StatsHorizontalLineEntry entry = new StatsHorizontalLineEntry(horizontalLineChart.getContext());
                            entry.subtitleView.setText(data.subtitle());
                            entry.labelView.setText(data.label());
                            entry.valueView.setText(data.formatted_value_with_units());

                            // Each row splits its width between the positive and negative icons by
                            // layout weight; e.g. value 30 with max 120 gives weights 0.25 and
                            // 0.75.
                            float fillRatio = data.value() / max;

                            LinearLayout.LayoutParams posParam = (LinearLayout.LayoutParams)
                                    entry.positiveIcon.getLayoutParams();
                            posParam.weight = fillRatio;
                            LinearLayout.LayoutParams negParam = (LinearLayout.LayoutParams)
                                    entry.negativeIcon.getLayoutParams();
                            negParam.weight = 1.0f - fillRatio;

                            horizontalLineChart.entries.addView(entry);
                        }
                    }
                }
                return horizontalLineChart;
            case "line_bar_combined_chart":
                return createLineChart(inflater);
        }
        return null;
    }

    /**
     * Width always matches the parent; a positive "chart_height" in args, in pixels, wins over the
     * dimension resource, and a missing key reads as 0, so the resource is used.
     */
    public final LinearLayout.LayoutParams createChartParams(LayoutInflater inflater, int defaultHeightDimensionResId) {
        if (args.getFloat("chart_height") > 0) {
            return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) args.getFloat("chart_height"));
        } else {
            return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) inflater.getContext().getResources().getDimension(defaultHeightDimensionResId));
        }
    }

    /**
     * Builds a pie, or a donut when isDonutChart is true, whose slices are each entry's share of
     * the first default dataset's total.
     */
    public final View createPieChart(LayoutInflater inflater, boolean isDonutChart) {
        StatsPieChart pieChart = new StatsPieChart(inflater.getContext());


        LinearLayout.LayoutParams layoutParams = createChartParams(inflater, R.dimen.stats_chart_pie_height);
        layoutParams.gravity = Gravity.CENTER;
        pieChart.setLayoutParams(layoutParams);
        if (isDonutChart) {
            // The donut's centre title comes from the description of the first entry of the first
            // default dataset, so that dataset needs at least one entry.
            String description = modules.getDefaultDataset().get(0).entries().get(0).description();
            String title = description == null ? null : description.toUpperCase(Locale.getDefault());
            if (!TextUtils.isEmpty(title)) {
                String totalWithTitle = title + "\n" + modules.getTotalString();
                // splitPos marks the first newline; e.g. "SALES\n$120" gives 5, so the title gets
                // the small bold style and the total after it the large style, and a newline
                // inside the description would move this split.
                int splitPos = totalWithTitle.indexOf("\n");
                SpannableString subtitleSpannable = new SpannableString(totalWithTitle);
                subtitleSpannable.setSpan(new TextAppearanceSpan(inflater.getContext(),
                                R.style.sk_text_body_smaller),
                        0, splitPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                subtitleSpannable.setSpan(new StyleSpan(Typeface.BOLD), 0, splitPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                subtitleSpannable.setSpan(new TextAppearanceSpan(inflater.getContext(),
                                R.style.TextBlack_XXLarge),
                        splitPos, totalWithTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                pieChart.setCenterText(subtitleSpannable);
                // The styled text is also formatted into the item_button string as the
                // accessibility description.
                pieChart.setContentDescription(pieChart.getResources().getString(
                        R.string.item_button, subtitleSpannable
                ));
            } else {
                // Without a title only the total string is shown and used for the description.
                pieChart.setCenterText(modules.getTotalString());
                pieChart.setContentDescription(pieChart.getResources().getString(
                        R.string.item_button, modules.getTotalString()
                ));
            }
        } else {
            // A plain pie has no hole, so the slices fill the whole circle.
            pieChart.setHoleRadius(0);
            pieChart.setDrawHoleEnabled(false);
        }
        pieChart.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        if (animationDuration > -1) {
            pieChart.animateY(animationDuration);
        }

        int emptyColor = ContextCompat.getColor(pieChart.getContext(),
                R.color.sk_gray_10);

        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        // Slice percentages are taken against this total, not against the sum of the entry values.
        float totalPercent = ((MissionControlStatsDatasetDefault) modules.getDefaultDataset().get(0)).total();

        // A zero total draws a single full gray slice with an empty label.
        if (totalPercent == 0) {
            entries.add(new PieEntry(100f, ""));
            colors.add(emptyColor);
        } else {
            for (MissionControlStatsEntry module : ((MissionControlStatsDatasetDefault) modules.getDefaultDataset().get(0)).entries()) {
                // Zero values are skipped before dividing; e.g. with a total of 200, a value of 50
                // gives a 25 percent slice, while a value of 1 gives 0.5 percent, which the check
                // below drops.
                if (module.value() != 0f && totalPercent != 0f) {
                    float percent = module.value() / totalPercent * 100;

                    // slices under one percent are left out
                    if (percent < 1) {
                        continue;
                    }

                    entries.add(new PieEntry(percent, module.label()));

                    MissionControlStatsColor color = module.color();

                    // One colour is collected per kept entry. Entries without a colour take the
                    // data set's own colour.
                    colors.add(color != null ? SoeHelpers.toColorInt(color) : null);
                }
            }

        }

        // The null placeholders are swapped for the data set's first colour before the list is
        // applied; if no slice was kept the list is empty and the data set keeps its own colours.
        PieDataSet dataSet = new PieDataSet(entries, modules.getTitle());
        dataSet.setSliceSpace(3f);
        if (colors.size() > 0) {
            for (int i = 0; i < colors.size(); i++) {
                if (colors.get(i) == null) {
                    colors.set(i, dataSet.getColor());
                }
            }
            dataSet.setColors(colors);
        }

        PieData pieData = new PieData(dataSet);
        // Value labels are turned off on every data set, so the slices show no numbers.
        for (Object set : pieData.getDataSets()) {
            ((IDataSet) set).setDrawValues(false);
        }
        pieChart.setData(pieData);
        // Clears any highlighted slice on the new data.
        pieChart.highlightValues(null);
        pieChart.invalidate();
        pieChart.invalidate();
        return pieChart;
    }

    /**
     * Builds a combined chart with bars drawn first and a line drawn over them, adds limit lines
     * for events and fits the axis ranges to the data; if modules carries no line data the chart
     * gets no data, and only its size and animation are set.
     */
    public final StatsBarLineChart createLineChart(LayoutInflater inflater) {
        LinearLayout.LayoutParams layoutParams = createChartParams(inflater, R.dimen.stats_chart_height_small);
        StatsBarLineChart lineChart = new StatsBarLineChart(inflater.getContext());
        lineChart.setLayoutParams(layoutParams);

        ChartDataBuilder builder = new ChartDataBuilder();
        builder.chart = lineChart;
        // chartIndex holds a gray colour int, used below for the event limit lines.
        builder.chartIndex = ContextCompat.getColor(lineChart.getContext(),
                R.color.sk_gray_30);

        builder.chart.setDrawOrder(new CombinedChart.DrawOrder[]{CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE});
        List<MissionControlStatsEvent> events = modules.getEvents();
        AxisBase xAxis = builder.chart.getXAxis();
        xAxis.getLimitLines().clear();
        xAxis.setDrawLimitLinesBehindData(true);

        for (MissionControlStatsEvent event : events) {
            // The axis list is cleared, then one limit line is added per event at the event's
            // entry index on the x axis.
            LimitLine limitLine = new LimitLine(event.entry_index(), "");

            // First-available and last-processed events get a dashed gray line, 10 on and 10 off,
            // of width 2; every other event's line gets colour 0, which as an Android colour int
            // is fully transparent.
            if (Event.Type.resolve(event.type()).isFirstAvailable()
                    || Event.Type.resolve(event.type()).isLastProcessed()) {
                limitLine.enableDashedLine(10.0f, 10.0f, 0);
                limitLine.setLineColor(builder.chartIndex);
                limitLine.setLineWidth(2);
            } else {
                limitLine.setLineColor(0);
            }

            xAxis.getLimitLines().add(limitLine);
            // Past six limit lines a warning is logged for each further event, but the line is
            // still added.
            if (xAxis.getLimitLines().size() > 6) {
                Log.e("MPAndroiChart", "Warning! You have more than 6 LimitLines on your axis, do you really want that?");
            }
        }

        CombinedData lineData = new CombinedData();
        // Line data comes from the first time series when there is one, otherwise from the
        // combined line data.
        List<MissionControlStatsDatasetTimeSeries> dataset = modules.getTimeSeriesDataset();

        // without any line data the chart data is not set up
        setup:
        {
            MissionControlStatsColor lineColor;
            if (dataset != null && !dataset.isEmpty()) {
                lineColor = dataset.get(0).color();
                lineData.setData(builder.buildLineData(dataset.get(0).entries(), lineColor,
                        dataset.get(0).label()));
                lineData.notifyDataChanged();
            } else if (modules.getCombinedLineData() != null) {
                lineColor = modules.getCombinedLineData().color();
                lineData.setData(builder.buildLineData(modules.getCombinedLineData().entries(), lineColor,
                        modules.getCombinedLineData().label()));
                lineData.notifyDataChanged();
            } else {
                break setup;
            }

            BarData barData;

            MissionControlStatsDatasetVisitsOrders combinedBar = modules.getCombinedBarData();

            // With no bar entries an empty bar set with colour 0 is still added, so the combined
            // data always holds bar data.
            if (combinedBar == null || combinedBar.entries() == null || combinedBar.entries().isEmpty()) {
                barData = builder.buildBarData(new ArrayList<>(), "", 0);
            } else {
                ArrayList<BarEntry> barEntries = new ArrayList<>();
                List<MissionControlStatsEntry> entries = combinedBar.entries();
                for (int index = 0; index < entries.size(); index++) {
                    // Bars are placed at x equal to their index in the list, one bar per entry.
                    barEntries.add(new BarEntry(index, entries.get(index).value().floatValue()));
                }
                barData = builder.buildBarData(barEntries, combinedBar.label(), SoeHelpers.toColorInt(combinedBar.color()));
                // Highlighting is off for bars, so taps and drags select only line points.
                for (IDataSet set : barData.getDataSets()) {
                    set.setHighlightEnabled(false);
                }
            }

            lineData.setData(barData);
            lineData.notifyDataChanged();

            // maxX is the bar count, or the line entry count when there are no bars.
            int maxX = barData.getEntryCount() == 0 ?
                    lineData.getLineData().getEntryCount() : barData.getEntryCount();
            // The axis starts half a bar width left of zero so the first bar is not cut in half,
            // and it ends 2.75 bar widths before maxX; e.g. maxX 7 with width 0.4 gives a range of
            // -0.2 to 5.9.
            builder.chart.getXAxis().setAxisMinimum(-barData.getBarWidth() / 2f);
            builder.chart.getXAxis().setAxisMaximum((float) maxX - (float) (barData.getBarWidth() * 2.75));
            float rightHighest = lineData.getYMax(YAxis.AxisDependency.RIGHT);
            float leftHighest = lineData.getYMax(YAxis.AxisDependency.LEFT);
            float highest = Math.max(rightHighest, leftHighest);
            float lowest = Math.min(rightHighest, leftHighest);
            // axis maximums are 125% of the highest value, rounded up past the next multiple of 5
            if (lowest >= .7 * highest)
            {
                float max = (float) (1.25 * highest);
                float sharedMax = 5 - max % 5 + max;
                builder.chart.getAxisRight().setAxisMaximum(sharedMax);
                builder.chart.getAxisLeft().setAxisMaximum(sharedMax);

            } else {
                // Otherwise each axis is scaled on its own; e.g. a right peak of 20 gives 25 and
                // then 30, while a peak of 10 gives 12.5, then 5 - 2.5 + 12.5 = 15.
                float max = (float) (1.25 * rightHighest);
                builder.chart.getAxisRight().setAxisMaximum(5 - max % 5 + max);
                float leftMax = (float) (1.25 * leftHighest);
                builder.chart.getAxisLeft().setAxisMaximum(5 - leftMax % 5 + leftMax);
            }

            builder.chart.setTouchEnabled(true);
            builder.chart.setDragEnabled(true);
            builder.chart.setHighlightPerDragEnabled(true);

            // Value selections on the chart go to a ChartDataHolder built around the same builder.
            builder.chart.setOnChartValueSelectedListener(new ChartDataHolder(builder));
            builder.chart.setData(lineData);
            builder.chart.setOnTouchListener(ParentTouchListener.INSTANCE);
            CombinedChart chart = builder.chart;
            // The current left, right and bottom offsets are kept, and only the top offset is set
            // to zero.
            float offsetLeft = chart.getViewPortHandler().offsetLeft();
            float offsetRight = builder.chart.getViewPortHandler().offsetRight();
            float offsetBottom = builder.chart.getViewPortHandler().offsetBottom();
            chart.setViewPortOffsets(offsetLeft, 0f, offsetRight, offsetBottom);
            // Highlights x = 0 in data index 0, which in the combined data is the line data; the
            // true flag also makes the selection listener receive it.
            Highlight highlight = new Highlight(0f, Float.NaN, 0);
            highlight.setDataIndex(0);
            builder.chart.highlightValue(highlight, true);
            // Left axis labels take the line colour; right axis labels take the bar colour, or are
            // hidden when there is no combined bar data.
            builder.chart.getAxisLeft().setTextColor(SoeHelpers.toColorInt(lineColor));
            if (modules.getCombinedBarData() != null) {
                builder.chart.getAxisRight().setTextColor(SoeHelpers.toColorInt(modules.getCombinedBarData().color()));
            } else {
                builder.chart.getAxisRight().setDrawLabels(false);
            }
        }

        // The animation runs even when no chart data was set.
        if (animationDuration > -1) {
            lineChart.animateY(animationDuration);
        }
        return lineChart;
    }

}
