/*
 * Creates card view holders for the shop statistics list from a view type id, giving each holder
 * the inflater, the parent and the collaborators it needs. The constructor stores the callback,
 * data source and action handler, then registers binders, which caches one StackedGraphsChart
 * under the stacked graphs view type for the stacked view holders to reuse. The host activity is
 * held through a weak reference and read each time a holder is created.
 */
package app.shop.stats.chart2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.etsy.android.soe.R;

import java.lang.ref.WeakReference;

import androidx.fragment.app.FragmentActivity;

import app.shop.stats.charts.viewholders.BannerViewHolder;
import app.shop.stats.charts.viewholders.StatsEmptyStateHolder;
import app.shop.stats.charts.viewholders.StatsHeaderHolder;
import app.shop.stats.charts.viewholders.StatsPaginatedViewHolder;
import app.shop.stats.charts.viewholders.StackedGraphsViewHolder;
import app.shop.stats.charts.viewholders.TabsViewHolder;
import app.stats.chart.stacked.StackedGraphsChart;
import app.listing.gallery.ContextBaseAdapter;
import app.listing.spec.ConfigRequest;
import app.log.AnalyticsTracker;
import app.card.ViewHolderFactory;
import app.card.view.BaseCardViewHolder;

public class StatsModuleAdapter extends ViewHolderFactory<FragmentActivity> {

    /**
     * Passed into the cached StackedGraphsChart, so it must be set before registerBinders runs, as
     * the constructor does.
     */
    public final StatsChartListener callback;
    public final WeakReference<FragmentActivity> hostRef;
    public final ContextBaseAdapter dataSource;
    public final ConfigRequest actionHandler;

    public StatsModuleAdapter(FragmentActivity context, AnalyticsTracker tracker,
                              StatsChartListener callback, ContextBaseAdapter dataSource,
                              ConfigRequest actionHandler) {
        super(context, tracker, null, null);
        this.callback = callback;
        // Holders receive hostRef.get(), which is null once the activity has been garbage
        // collected.
        hostRef = new WeakReference<>(context);
        this.dataSource = dataSource;
        this.actionHandler = actionHandler;
        registerBinders();
    }

    @Override
    public BaseCardViewHolder createViewHolder(ViewGroup parent, int viewType) {
        // An unknown view type leaves the holder null, and null is returned.
        BaseCardViewHolder holder = null;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case R.id.view_type_stats_header:
                holder = new StatsHeaderHolder(inflater, parent);
                break;
            case R.id.view_type_paginated_view:
                holder = new StatsPaginatedViewHolder(inflater, parent, hostRef.get());
                break;
            // Both stacked view types look up the chart cached under their own id, with null as
            // the fallback.
            case R.id.view_type_stacked_graphs_view:
            case R.id.view_type_stacked_listings_view:
                holder = new StackedGraphsViewHolder(hostRef.get(), inflater,
                        parent, imageLoader, (StackedGraphsChart)componentCache.get(viewType, null));
                break;
            case R.id.view_type_module_empty:
                holder = new StatsEmptyStateHolder(inflater, parent);
                break;
            case R.id.view_type_banner_view:
                holder = new BannerViewHolder(inflater, parent, dataSource, actionHandler);
                break;
            case R.id.view_type_tabs_view:
               holder = new TabsViewHolder(hostRef.get(), inflater, parent, tracker);
               break;
        }

        return holder;
    }

    @Override
    public void registerBinders() {
        super.registerBinders();
        StackedGraphsChart stackedGraphsChart = new StackedGraphsChart(context, tracker, callback);
        componentCache.put(R.id.view_type_stacked_graphs_view, stackedGraphsChart);
    }
}
