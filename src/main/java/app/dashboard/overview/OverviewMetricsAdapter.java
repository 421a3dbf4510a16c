/*
 * Adapter over overview counts that reports the overview-metric view type for every position, the
 * type DashboardAdapter turns into an OverviewCountHolder.
 */
package app.dashboard.overview;

import com.etsy.android.soe.R;
import com.etsy.etsyapi.models.resource.shop.MissionControlDashboardOverviewCount;

import app.card.GenericAdapter;

public class OverviewMetricsAdapter extends GenericAdapter<MissionControlDashboardOverviewCount> {

    public OverviewMetricsAdapter(DashboardAdapter dashboardAdapter) {
        super(dashboardAdapter);
    }

    @Override
    public int getItemViewType(int position) {
        return R.id.view_type_dashboard_overview_metric;
    }
}
