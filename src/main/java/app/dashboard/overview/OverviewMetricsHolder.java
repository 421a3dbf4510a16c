/*
 * Card holding a RecyclerView of overview counts. The constructor wires an OverviewMetricsAdapter
 * into the recycler through SoeHelpers.setupStatsRecycler. bind then copies the counts out of a
 * DashboardSection into that adapter.
 */
package app.dashboard.overview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.R;
import com.etsy.etsyapi.models.resource.shop.MissionControlDashboardOverviewCount;

import java.util.ArrayList;

import app.card.ViewElement;
import app.card.view.BaseCardViewHolder;
import app.sync.SoeHelpers;
import app.util2.TextHelpers;

public class OverviewMetricsHolder extends BaseCardViewHolder {
    public final OverviewMetricsAdapter adapter;

    public OverviewMetricsHolder(ViewGroup parent, DashboardAdapter dashboardAdapter) {
        super(TextHelpers.inflateLayout(parent, R.layout.recycler_view, parent, false));

        adapter = new OverviewMetricsAdapter(dashboardAdapter);
        // The cast requires the root of the recycler_view layout to be the RecyclerView itself.
        SoeHelpers.setupStatsRecycler((RecyclerView) itemView, dashboardAdapter, adapter);
    }

    @Override
    public void bind(Object item) {
        DashboardSection section = (DashboardSection) item;

        ArrayList<MissionControlDashboardOverviewCount> metrics = new ArrayList<>();
        // Counts from every OverviewMetricsItem are concatenated in item order; other element
        // types are skipped, leaving an empty list if none match.
        for (ViewElement element : section.items) {
            if (element instanceof OverviewMetricsItem) {
                metrics.addAll(((OverviewMetricsItem) element).overviewMetrics);
            }
        }
        // The contents are replaced, not appended, so rebinding to another section drops the old
        // counts before notifyDataSetChanged redraws.
        adapter.items.clear();
        adapter.items.addAll(metrics);
        adapter.notifyDataSetChanged();
    }
}
