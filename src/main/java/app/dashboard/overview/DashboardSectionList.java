/*
 * Builds the ordered section list for one dashboard page as the HomeFeed the dashboard renders. A
 * visible ESA banner, when given, becomes the first section. Then each item of page.list() becomes
 * one section, in page order, chosen by its class. Traffic hero stats become a StatsListSection,
 * marketing tool overviews a MarketingToolsSection, and anything else a DashboardSection; no
 * message card is supplied.
 */
package app.dashboard.overview;

import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import com.etsy.android.lib.models.cardviewelement.StatsDateRange;
import com.etsy.android.lib.models.cardviewelement.stats.StatsListSection;
import com.etsy.android.lib.models.homescreen.MessageCard;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.dashboard.marketingtools.MarketingToolOverview;
import com.etsy.android.soe.ui.dashboard.marketingtools.MissionControlDashboardPage;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsSectionTrafficHero;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import app.deserializers.common.dashboard.sdl.items.DashboardItem;
import app.card.HomeFeed;
import app.card.Section;
import app.card.SectionUtils;
import app.card.ViewElement;
import dashboard.marketingtools.MarketingToolsSection;
import app.log.TrackingDelegate;

public class DashboardSectionList implements HomeFeed {
    public final MissionControlDashboardPage page;
    /**
     * Filled once in the constructor and returned by reference from getListSections, so callers
     * see this same list.
     */
    public List<Section> sections;

    public DashboardSectionList(MissionControlDashboardPage page, String pageName, EsaBanner banner) {
        this.sections = new ArrayList<>();
        this.page = page;

        // A null or invisible banner adds no section; the list is still empty here, so index 0
        // simply makes the banner first.
        if (banner != null && banner.getVisible()) {
            // single-item section holding the banner
            sections.add(0, new Section() {
                @Override
                public List<ViewElement> getItems() {
                    // A new one-element list is built on every call, so changes a caller makes to
                    // it do not affect later calls.
                    ArrayList<ViewElement> bannerItems = new ArrayList<>();
                    bannerItems.add(banner);
                    return bannerItems;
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
                public int getViewType() {
                    // This view type makes DashboardAdapter build an EsaBannerViewHolder.
                    return R.id.view_type_dashboard_esa_banner;
                }

                @Override
                public boolean isHorizontal() {
                    return false;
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
            });
        }
        for (DashboardItem section : this.page.list()) {
            // The checks run in this order and the first matching class wins; an item matching
            // neither still gets a DashboardSection, so every page item yields exactly one
            // section.
            if (section instanceof MissionControlStatsSectionTrafficHero) {
                MissionControlStatsSectionTrafficHero hero = (MissionControlStatsSectionTrafficHero) section;
                // pageName is passed through to the stats section. If either the request metadata
                // or the stacked graph data is null, the section keeps the date StatsListSection
                // set itself.
                StatsListSection stats = new StatsListSection(hero, null, pageName);
                // the range the server answered for, so the range drop-down shows it
                if (hero.request_metadata() != null && stats.getStackedGraphsData() != null) {
                    stats.getStackedGraphsData().setDateObject(new StatsDateRange(hero.request_metadata().date_range()));
                }
                this.sections.add(stats);
            } else if (section instanceof MarketingToolOverview) {
                this.sections.add(new MarketingToolsSection((MarketingToolOverview) section));
            } else {
                this.sections.add(new DashboardSection(section));
            }
        }
    }

    @Override
    public List<? extends Section> getListSections() {
        return sections;
    }

    @Override
    public MessageCard getMessageCard() {
        return null;
    }
}
