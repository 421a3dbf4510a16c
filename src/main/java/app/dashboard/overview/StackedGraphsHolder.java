/*
 * The constructor wires a TrafficHeroStatAdapter into the inner recycler and reads the picker
 * labels and the host activity's listener registry. It also makes "view all" open the Stats
 * dashboard. bind fills the date-range spinner from the bound StackedGraphsData, selects the range
 * that data currently holds, and replaces the adapter's modules with the data's items. Picking a
 * range writes it back into that same data object and reports it to the registry.
 */
package app.dashboard.overview;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.lib.models.cardviewelement.StatsDateRange;
import com.etsy.android.lib.models.stats.ModuleContainer;
import com.etsy.android.lib.models.stats.StackedGraphsData;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.dashboard.stats.StatsPickerDateRange;

import java.util.List;

import app.card.view.BaseCardViewHolder;
import app.listeners.ListenerHolder;
import app.listeners.ListenerRegistry;
import app.listeners.stats.NamedPair;
import app.sync.SoeHelpers;
import ui.dropdown.DropdownViewFactory;
import app.util2.TextHelpers;

/**
 * Shows the stacked stats graphs with a date-range picker on the dashboard.
 */
public class StackedGraphsHolder extends BaseCardViewHolder {

    public final TrafficHeroStatAdapter adapter;
    public Spinner dateRangeSpinner;
    public ListenerRegistry analytics;
    public String[] dateRangeOptions;

    public StackedGraphsHolder(ViewGroup parent, DashboardAdapter dashboardAdapter) {
        super(TextHelpers
                .inflateLayout(parent, R.layout.dashboard_overview_stats, parent, false));

        adapter = new TrafficHeroStatAdapter(dashboardAdapter);
        RecyclerView rv = (RecyclerView) itemView.findViewById(R.id.recycler_view);
        SoeHelpers.setupStatsRecycler(rv, dashboardAdapter, adapter);

        // The parent's context must be an Activity that implements ListenerHolder, or these casts
        // throw ClassCastException.
        Activity activity = (Activity) parent.getContext();
        analytics = ((ListenerHolder) activity).getListenerRegistry();
        dateRangeOptions = StatsPickerDateRange.getTimePickerSelections(activity);
        dateRangeSpinner = (Spinner) itemView.findViewById(R.id.spinner_stats_time);

        TextView viewAllView = (TextView) itemView.findViewById(R.id.view_all_btn);
        viewAllView.setOnClickListener(new OpenDashboardClickListener(this));
    }

    @Override
    public void bind(Object item) {
        final StackedGraphsData data = (StackedGraphsData) item;

        SoeHelpers.setupSpinnerWithItems(dateRangeSpinner, dateRangeOptions,
                new DropdownViewFactory<>(), (selectedItem, position) -> {
                    String range = StatsPickerDateRange.getRangeForWidgetPosition(position).dateRange;
                    data.setDateObject(new StatsDateRange(range));
                    analytics.notifyAll(new NamedPair("date_range", range));
                },
                StatsPickerDateRange.from(data.getDate()).idx, false);

        // The selection is also set explicitly to the index of the data's current range, the same
        // index passed as the initial position above.
        dateRangeSpinner.setSelection(StatsPickerDateRange.from(data.getDate()).idx, true);

        List<ModuleContainer> items = data.getItems();
        // Clearing before addAll drops the modules of a previously bound item before the adapter
        // is refreshed.
        adapter.items.clear();
        adapter.items.addAll(items);
        adapter.notifyDataSetChanged();
    }
}
