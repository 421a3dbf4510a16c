/*
 * Vertical container inflated from a layout that exposes the inner layout holding the chart's
 * entry rows for callers to fill.
 */
package app.stats.chart;

import android.content.Context;
import android.widget.LinearLayout;

import com.etsy.android.soe.R;

public class StatsHorizontalLineChart extends LinearLayout {
    public LinearLayout entries;

    public StatsHorizontalLineChart(Context context) {
        super(context);
        inflate(getContext(), R.layout.stats_horizontal_line_chart, this);
        setOrientation(VERTICAL);
        entries = findViewById(R.id.stats_horizontal_line_chart_entries);
    }
}
