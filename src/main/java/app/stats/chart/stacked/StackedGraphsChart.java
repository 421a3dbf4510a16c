/*
 * Element binder for stacked graph data that can be built with or without a chart listener.
 */
package app.stats.chart.stacked;

import com.etsy.android.lib.models.stats.StackedGraphsData;

import androidx.fragment.app.FragmentActivity;

import app.log.AnalyticsTracker;
import app.shop.stats.chart2.StatsChartListener;
import app.card.ElementBinder;

public class StackedGraphsChart extends ElementBinder {

    public final StatsChartListener model;

    public StackedGraphsChart(FragmentActivity activity, AnalyticsTracker analytics) {
        super(activity, analytics);
        // Without a listener this field is null, so any use of model must allow for that.
        model = null;
    }

    public StackedGraphsChart(FragmentActivity activity, AnalyticsTracker analytics,
                              StatsChartListener model) {
        super(activity, analytics);
        this.model = model;
    }

    @Override
    public void bind(Object object) {
        // The bound object is cast directly, so any non-null object other than StackedGraphsData
        // throws ClassCastException.
        StackedGraphsData data = (StackedGraphsData) object;
    }
}
