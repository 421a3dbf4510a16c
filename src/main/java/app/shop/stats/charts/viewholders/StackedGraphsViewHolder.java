/*
 * Renders a StackedGraphsData card by walking its module containers and turning each one into a
 * chart inside a shared vertical container. Each module's field name picks a chart type code, and
 * that code picks which child holder or chart builder runs. Inventory and inventory-detail holders
 * clear the container first, and donut and pie modules append a chart with a legend. Line and
 * combined charts hand the data to a graph holder kept in graphMarker. The holder also registers
 * itself as a listener, so Dimensions events delivered later through onEvent can redraw the graph
 * held in graphMarker.
 */
package app.shop.stats.charts.viewholders;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.etsy.android.lib.models.stats.ModuleContainer;
import com.etsy.android.lib.models.stats.StackedGraphsData;
import com.etsy.android.soe.R;
import com.etsy.android.uikit.view.FlowLayout;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsDatasetDefault;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsEntry;

import java.lang.ref.WeakReference;

import app.card.view.BaseCardViewHolder;
import app.etsy.image.ImageLoaderHelper;
import app.listeners.Listener;
import app.listeners.ListenerHolder;
import app.listeners.stats.Dimensions;
import app.shop.stats.chart2.StatsChartFactory;
import app.shop.stats.inventory.StackedGraphsHolder;
import app.shop.stats.inventory.StatsInventoryViewHolder;
import app.stats.chart.stacked.StackedGraphsChart;
import app.sync.SoeHelpers;
import androidx.fragment.app.FragmentActivity;
import androidx.core.content.ContextCompat;

/**
 * ViewHolder that stacks one chart view per module of a {@link StackedGraphsData}.
 */
public class StackedGraphsViewHolder extends BaseCardViewHolder implements Listener {

    public final LayoutInflater inflater;
    /**
     * Every branch of bind dereferences this and skips the module when the activity has been
     * collected, so the holder itself does not keep the activity reachable.
     */
    public final WeakReference<FragmentActivity> activityReference;
    public final LinearLayout viewContainer;
    public final ImageLoaderHelper imageLoaderHelper;
    public final StackedGraphsChart stackedGraphsChart;
    /**
     * Set by bind to the last line or combined graph holder it built and read by onEvent. A later
     * module of either kind overwrites it, and bind never resets it, so it survives rebinds.
     */
    public GraphMarker graphMarker;

    /**
     * Inflates the card layout without attaching it to the parent. It registers with the parent
     * context's listener registry only when that context is a ListenerHolder.
     */
    public StackedGraphsViewHolder(FragmentActivity activity, LayoutInflater layoutInflater, ViewGroup viewGroup, ImageLoaderHelper imageLoaderHelper, StackedGraphsChart stackedGraphsChart) {
        super(layoutInflater.inflate(R.layout.list_item_stacked_graphs, viewGroup, false));
        this.imageLoaderHelper = imageLoaderHelper;
        this.inflater = layoutInflater;
        this.viewContainer = (LinearLayout) findView(R.id.view_container);
        this.activityReference = new WeakReference<>(activity);
        this.stackedGraphsChart = stackedGraphsChart;
        if (viewGroup.getContext() instanceof ListenerHolder) {
            ((ListenerHolder) viewGroup.getContext()).getListenerRegistry().addListener(this);
        }
    }

    /**
     * Expects a StackedGraphsData; the cast throws for any other type.
     */
    @Override
    public void bind(Object obj) {
        int chartType;
        StackedGraphsData stackedGraphsData = (StackedGraphsData) obj;
        // With no modules the container is only hidden; views from an earlier bind are not
        // removed, just not shown.
        if (stackedGraphsData.getItems().size() == 0) {
            this.viewContainer.setVisibility(View.GONE);
        } else {
            // Starts from an empty container so rebinding does not stack charts from the previous
            // data.
            this.viewContainer.removeAllViews();
            for (ModuleContainer moduleContainer : stackedGraphsData.getItems()) {
                String fieldName = moduleContainer.getFieldName();
                // Maps the field name to a chart code. For example "line_bar_combined_chart" gives
                // 3 and goes to the combined graph branch. An unknown name gives -1, which passes
                // the != 2 test but matches none of 3, 4 or 5, so that module adds nothing.
                switch (fieldName) {
                    case "inventory":
                        chartType = 1;
                        break;
                    case "donut_chart":
                        chartType = 4;
                        break;
                    case "pie_chart":
                        chartType = 5;
                        break;
                    case "line_chart":
                        chartType = 2;
                        break;
                    case "line_bar_combined_chart":
                        chartType = 3;
                        break;
                    case "inventory_detail":
                        chartType = 0;
                        break;
                    default:
                        chartType = -1;
                        break;
                }
                // Inventory detail clears whatever earlier modules added, then shows a
                // StackedGraphsHolder bound to the whole StackedGraphsData rather than just this
                // module.
                if (chartType == 0) {
                    if (this.activityReference.get() != null) {
                        this.viewContainer.removeAllViews();
                        StackedGraphsHolder stackedGraphsHolder = new StackedGraphsHolder(this.activityReference.get(), this.inflater, this.viewContainer, this.imageLoaderHelper);
                        stackedGraphsHolder.bind(stackedGraphsData);
                        this.viewContainer.addView(stackedGraphsHolder.itemView);
                    }
                } else if (chartType == 1) {
                    // Inventory follows the same replace-the-container pattern with
                    // StatsInventoryViewHolder, which also receives the shared StackedGraphsChart.
                    if (this.activityReference.get() != null) {
                        this.viewContainer.removeAllViews();
                        StatsInventoryViewHolder statsInventoryViewHolder = new StatsInventoryViewHolder(this.activityReference.get(), this.inflater, this.viewContainer, this.imageLoaderHelper, this.stackedGraphsChart);
                        statsInventoryViewHolder.bind(stackedGraphsData);
                        this.viewContainer.addView(statsInventoryViewHolder.itemView);
                    }
                } else if (chartType != 2) {
                    // For the combined line and bar chart, the holder gets the weak reference and
                    // the container. It is tagged with graph type 3 so onEvent can match
                    // Dimensions events to it, and it becomes graphMarker before it binds the full
                    // data.
                    if (chartType == 3) {
                        if (this.activityReference.get() != null) {
                            this.viewContainer.setVisibility(View.VISIBLE);
                            StatsGraphViewHolder statsGraphViewHolder = new StatsGraphViewHolder(this.activityReference, this.inflater, this.viewContainer);
                            statsGraphViewHolder.graphType = chartType;
                            this.graphMarker = statsGraphViewHolder;
                            statsGraphViewHolder.bind(stackedGraphsData);
                        }
                    } else if (chartType == 4 || chartType == 5) {
                        // Donut (4) and pie (5) both build the chart through StatsChartFactory
                        // from the module's field name, then wrap it together with a legend.
                        if (this.activityReference.get() != null) {
                            FragmentActivity activity = this.activityReference.get();
                            // The chart and the legend below are built from the current module.
                            View chartView = new StatsChartFactory(activity, moduleContainer.getModules()).createChart(moduleContainer.getFieldName(), this.inflater);
                            // Inflated against the card's parent only for layout params; it is not
                            // attached there but added to viewContainer below.
                            LinearLayout donutContainer = (LinearLayout) this.inflater.inflate(R.layout.stats_item_donut_chart_container, (ViewGroup) this.itemView.getParent(), false);
                            LinearLayout legendContainer = (LinearLayout) donutContainer.findViewById(R.id.legend_container);
                            ((FrameLayout) donutContainer.findViewById(R.id.chart_container)).addView(chartView);
                            // Adds one legend row per entry of the first default dataset; that
                            // list must be non-empty or get(0) throws.
                            for (MissionControlStatsEntry missionControlStatsEntry : ((MissionControlStatsDatasetDefault) moduleContainer.getModules().getDefaultDataset().get(0)).entries()) {
                                View legendRow = this.inflater.inflate(R.layout.item_donut_chart_legend, legendContainer, false);
                                TextView legendTitle = (TextView) legendRow.findViewById(R.id.chart_legend_title);
                                TextView legendValue = (TextView) legendRow.findViewById(R.id.chart_legend_value);
                                ImageView legendColor = (ImageView) legendRow.findViewById(R.id.chart_legend_color);
                                // A null color leaves the swatch drawable untinted; otherwise the
                                // parsed color is multiplied into it.
                                if (missionControlStatsEntry.color() != null) {
                                    legendColor.getDrawable().setColorFilter(new PorterDuffColorFilter(SoeHelpers.toColorInt(missionControlStatsEntry.color()), PorterDuff.Mode.MULTIPLY));
                                }
                                legendTitle.setText(missionControlStatsEntry.label());
                                legendValue.setText(missionControlStatsEntry.formatted_value());
                                // Only entries that carry an action are clickable; the listener
                                // receives this holder, the entry and the full data.
                                if (missionControlStatsEntry.action() != null) {
                                    legendRow.setOnClickListener(new StatsDetailClickListener(this, missionControlStatsEntry, stackedGraphsData));
                                }
                                // 1dp divider between legend rows
                                if (legendContainer.getChildCount() != 0) {
                                    View divider = new View(legendContainer.getContext());
                                    // The height is 1dp converted to pixels. A divider is added
                                    // before every row except the first, so 4 rows get 3 dividers.
                                    divider.setLayoutParams(new FlowLayout.FlowLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f, legendContainer.getContext().getResources().getDisplayMetrics())));
                                    divider.setBackgroundColor(ContextCompat.getColor(legendContainer.getContext(), R.color.shop_stats_divider_color));
                                    legendContainer.addView(divider);
                                }
                                legendContainer.addView(legendRow);
                            }
                            // A top margin is set only when something is already in the container,
                            // so the first chart sits flush and each later one is spaced by
                            // clg_space_8.
                            if (this.viewContainer.getChildCount() > 0) {
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                layoutParams.setMargins(0, (int) donutContainer.getResources().getDimension(R.dimen.clg_space_8), 0, 0);
                                donutContainer.setLayoutParams(layoutParams);
                            }
                            this.viewContainer.addView(donutContainer);
                            this.viewContainer.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (this.activityReference.get() != null) {
                    // Chart type 2 (line chart) reaches here: a StatsSimpleGraphViewHolder tagged
                    // with type 2 is stored as graphMarker and bound to the full data.
                    this.viewContainer.setVisibility(View.VISIBLE);
                    StatsSimpleGraphViewHolder statsSimpleGraphViewHolder = new StatsSimpleGraphViewHolder(this.activityReference, this.inflater, this.viewContainer);
                    statsSimpleGraphViewHolder.graphType = chartType;
                    this.graphMarker = statsSimpleGraphViewHolder;
                    statsSimpleGraphViewHolder.bind(stackedGraphsData);
                }
            }
        }
    }

    /**
     * Events of any type other than Dimensions are ignored.
     */
    @Override
    public void onEvent(Object obj) {
        // Redraw the current graph when a dimension event targets it
        if (obj instanceof Dimensions) {
            GraphMarker graphMarker = this.graphMarker;
            if (graphMarker != null) {
                Dimensions dimensions = (Dimensions) obj;
                StatsGraphViewHolder statsGraphViewHolder = (StatsGraphViewHolder) graphMarker;
                // The event's graphType must equal the stored holder's, so an event for type 3
                // leaves a type 2 graph alone. A holder whose data is still null is not redrawn.
                if (statsGraphViewHolder.graphType == dimensions.graphType) {
                    StackedGraphsData stackedGraphsData = statsGraphViewHolder.data;
                    if (stackedGraphsData != null) {
                        statsGraphViewHolder.showDimension(stackedGraphsData, dimensions.dimension);
                    }
                }
            }
        }
    }
}
