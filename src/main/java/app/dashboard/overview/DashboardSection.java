/*
 * Turns one server DashboardItem into a StatefulSection that the dashboard list can render. The
 * constructor picks the view type and items from the item's concrete class. Overview metrics
 * become a single OverviewMetricsItem and shop advisor data becomes wrapped suggestion items. Any
 * other class keeps the horizontal-list default with no items. Tracking calls go to
 * TrackingDelegate with this section as the subject.
 */
package app.dashboard.overview;

import android.os.Parcelable;
import android.text.TextUtils;

import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import com.etsy.android.lib.models.cardviewelement.BasicSectionHeader;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.dashboard.shopadvisor.ShopAdvisorSuggestionItem;
import com.etsy.etsyapi.models.resource.shop.MissionControlDashboardOverviewMetrics;
import com.etsy.etsyapi.models.resource.shop.MissionControlDashboardShopAdvisor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import app.deserializers.common.dashboard.sdl.items.DashboardItem;
import app.card.SectionUtils;
import app.card.StatefulSection;
import app.card.ViewElement;
import app.log.TrackingDelegate;

public class DashboardSection implements StatefulSection {
    /**
     * Default used when the item is neither overview metrics nor shop advisor data.
     */
    public int viewType = R.id.view_type_horizontal_list_section;
    /**
     * An opaque Parcelable stored by setLayoutState and handed back by getLayoutState; this class
     * never reads its contents.
     */
    public Parcelable layoutState;
    public BasicSectionHeader header;
    public boolean horizontal;
    public List<ViewElement> items = new ArrayList<>();

    public DashboardSection(DashboardItem section) {
        // A header is created only when the title or subtitle is non-empty; with both null or "",
        // it stays null.
        if (!TextUtils.isEmpty(section.title()) || !TextUtils.isEmpty(section.sub_title())) {
            this.header = new BasicSectionHeader(section.title(), section.sub_title());
        }
        // horizontal() may be null, which counts as false.
        this.horizontal = (section.horizontal() != null) && section.horizontal();
        if (section instanceof MissionControlDashboardOverviewMetrics) {
            MissionControlDashboardOverviewMetrics metricsSection = (MissionControlDashboardOverviewMetrics) section;
            items.add(new OverviewMetricsItem(metricsSection.overview_metrics()));
            // items.get(0) is the OverviewMetricsItem just added, so the type becomes
            // view_type_dashboard_overview_metrics, which DashboardAdapter turns into an
            // OverviewMetricsHolder.
            viewType = items.get(0).getViewType();
        } else if (section instanceof MissionControlDashboardShopAdvisor) {
            MissionControlDashboardShopAdvisor shopAdvisorSection = (MissionControlDashboardShopAdvisor) section;
            // Every suggestion becomes its own item, and this view type makes DashboardAdapter
            // build a ShopAdvisorSectionViewHolder.
            items.addAll(ShopAdvisorSuggestionItem.wrapAll(shopAdvisorSection.shop_advisor_suggestions()));
            viewType = R.id.view_type_dashboard_shop_advisor;
        }
    }

    @Override
    public int getViewType() {
        return viewType;
    }

    @Override
    public List<ViewElement> getItems() {
        return items;
    }

    @Override
    public boolean isHorizontal() {
        return horizontal;
    }

    @Override
    public Parcelable getLayoutState() {
        return layoutState;
    }

    @Override
    public void setLayoutState(Parcelable state) {
        layoutState = state;
    }

    @Override
    public int getBackgroundColor() {
        return 0;
    }

    @Override
    public ViewElement getHeader() {
        return null;
    }

    @Override
    public ViewElement getHeaderWithViewAll() {
        return SectionUtils.getHeaderWithViewAll(this);
    }

    @Override
    public ViewElement getPageLink() {
        return null;
    }

    @Override
    public HashMap<AnalyticsLogAttribute, Object> getTrackingParameters() {
        return TrackingDelegate.getTrackingParameters(this);
    }

    @Override
    public boolean isNested() {
        return false;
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
