/*
 * View element carrying the list of overview counts for the metrics card. Its view type makes
 * DashboardSection adopt it as the section type and DashboardAdapter build an
 * OverviewMetricsHolder, which reads overviewMetrics directly. Tracking name, parameters and
 * on-seen events go to TrackingDelegate with this item as the subject.
 */
package app.dashboard.overview;

import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import com.etsy.android.soe.R;
import com.etsy.etsyapi.models.resource.shop.MissionControlDashboardOverviewCount;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import app.card.ViewElement;
import app.log.TrackingDelegate;

public class OverviewMetricsItem implements ViewElement {
    public List<MissionControlDashboardOverviewCount> overviewMetrics;

    public OverviewMetricsItem(List<MissionControlDashboardOverviewCount> overviewMetrics) {
        // The list is stored by reference, so later changes to it are seen by the holder at its
        // next bind.
        this.overviewMetrics = overviewMetrics;
    }

    @Override
    public HashMap<AnalyticsLogAttribute, Object> getTrackingParameters() {
        return TrackingDelegate.getTrackingParameters(this);
    }

    @Override
    public int getViewType() {
        return R.id.view_type_dashboard_overview_metrics;
    }

    @Override
    public void setOnSeenTrackingEvents(List<Pair<String, Map<AnalyticsLogAttribute, Object>>> list) {
        TrackingDelegate.setOnSeenTrackingEvents(this, list);
    }

    @Override
    public void setTrackingName(String name) {
        TrackingDelegate.setTrackingName(this, name);
    }

    @Override
    public void setTrackingParameters(HashMap<AnalyticsLogAttribute, Object> map) {
        TrackingDelegate.setTrackingParameters(this, map);
    }
}
