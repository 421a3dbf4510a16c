/*
 * Builds one stats list section from a MissionControlStatsItem and its page list: the constructor
 * decides once whether there is a header and turns each non-empty view list of the item into one
 * element of items, so the section's contents are fixed when it is made. The Section methods then
 * only hand back these results, with a transparent background, no page link and the horizontal
 * list section view type. getStackedGraphsData finds the first stacked graphs element for callers
 * that need it directly.
 */
package com.etsy.android.lib.models.cardviewelement.stats;

import android.graphics.Color;
import android.text.TextUtils;

import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import com.etsy.android.lib.models.cardviewelement.BasicSectionHeader;
import com.etsy.android.lib.models.cardviewelement.StatsDateRange;
import com.etsy.android.lib.models.stats.ModuleContainer;
import com.etsy.android.lib.models.stats.PaginatedViewData;
import com.etsy.android.lib.models.stats.StackedGraphsData;
import com.etsy.android.lib.models.stats.StatsBannerData;
import com.etsy.android.lib.models.stats.TabsViewData;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsModuleContainer;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsPageList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.card.Section;
import app.card.ViewElement;
import app.deserializers.models.missioncontrol.sections.stats.MissionControlStatsItem;
import app.resources.ViewIds;
import kotlin.Pair;

/**
 * A paged list section of the shop stats: one section of a stats page's list, shown as a header
 * (its title and subtitle) and one element per view the section has, in this order: its tabs, its
 * banner, its stacked graphs, its combined line and bar graphs, its listings and its paged list.
 */
public class StatsListSection implements Section {

    /** What a stats list section lists. */
    public enum Identifier {
        UNKNOWN,
        WEBSITES,
        SEARCH_TERMS,
        DESTINATIONS,
        GEOLOCATION,
        INVENTORY;

        /** The identifier the server names (any case); UNKNOWN for null or a name not listed. */
        public static Identifier from(String name) {
            if (name != null) {
                for (Identifier identifier : values()) {
                    if (identifier.name().equals(name.toUpperCase(Locale.ROOT))) {
                        return identifier;
                    }
                }
            }
            return UNKNOWN;
        }

        public boolean isInventory() {
            return this == INVENTORY;
        }
    }

    public final MissionControlStatsItem section;
    public final MissionControlStatsPageList pages;
    public final String pageName;
    public final BasicSectionHeader header;
    public final boolean horizontal;
    public final List<ViewElement> items = new ArrayList<>();
    /**
     * Unlike the other fields this one is mutable and not set by the constructor; it stays null
     * until setTrackingParameters is called.
     */
    public HashMap<AnalyticsLogAttribute, Object> trackingParameters;

    public StatsListSection(MissionControlStatsItem section, MissionControlStatsPageList pages) {
        this(section, pages, null);
    }

    /**
     * pages may be null (a section of the dashboard rather than of a stats page): the elements then
     * have no page list and no date range.
     */
    public StatsListSection(MissionControlStatsItem section, MissionControlStatsPageList pages, String pageName) {
        this.section = section;
        this.pages = pages;
        this.pageName = pageName;
        // A header is made when either the title or the subtitle is non-empty: with title "" and
        // sub_title "Views" it is still built, but with both empty or null the header is null and
        // getHeader returns null.
        this.header = !TextUtils.isEmpty(section.title()) || !TextUtils.isEmpty(section.sub_title())
                ? new BasicSectionHeader(section.title(), section.sub_title()) : null;
        // horizontal comes from the API as a boxed Boolean, so null is checked before unboxing and
        // counts as false.
        this.horizontal = section.horizontal() != null && section.horizontal();
        // The identifier is resolved once and given to every stacked graphs and paged list element
        // built below.
        Identifier identifier = Identifier.from(section.identifier());

        if (hasModules(section.tabs_view())) {
            items.add(new TabsViewData(pages, section));
        }
        if (hasModules(section.banner_view())) {
            items.add(StatsBannerData.fromMissionControlStats(pages, section, section.banner_view()));
        }
        // Each of these three view lists becomes its own StackedGraphsData, so the combined graphs
        // and the listings use the same element type as the stacked graphs, and a section with all
        // three gets three such elements in this order.
        addStackedGraphs(section.stacked_graphs_view(), identifier);
        addStackedGraphs(section.line_bar_combined_graphs_view(), identifier);
        addStackedGraphs(section.stacked_listings_view(), identifier);
        if (hasModules(section.paginated_view())) {
            PaginatedViewData paginated = PaginatedViewData.fromMissionControlStatsTabs(pages, section,
                    section.paginated_view());
            paginated.setIdentifier(identifier);
            items.add(paginated);
        }
    }

    /**
     * Null and empty lists count alike, so a view the server leaves out and one sent with no
     * modules both add nothing.
     */
    private static boolean hasModules(List<MissionControlStatsModuleContainer> modules) {
        return modules != null && !modules.isEmpty();
    }

    private void addStackedGraphs(List<MissionControlStatsModuleContainer> modules, Identifier identifier) {
        if (!hasModules(modules)) {
            return;
        }
        StackedGraphsData data = new StackedGraphsData();
        data.setItems(ModuleContainer.fromMissionControlStatsTabs(pages, section, modules));
        data.setAction(section.action());
        data.setIdentifier(identifier);
        data.setFilters(section.filters());
        data.setPages(pages);
        data.setTitle(section.title());
        // The date range is built from the page list, which carries the range key and start time;
        // without pages the element gets null.
        data.setDateObject(pages != null ? new StatsDateRange(pages) : null);
        items.add(data);
    }

    /** The first stacked graphs element of the section, or null when it has none. */
    public StackedGraphsData getStackedGraphsData() {
        // A linear scan in item order; when several stacked graphs elements exist, the one from
        // stacked_graphs_view comes first if that view was present.
        for (ViewElement item : items) {
            if (item instanceof StackedGraphsData) {
                return (StackedGraphsData) item;
            }
        }
        return null;
    }

    @Override
    public ViewElement getHeader() {
        return header;
    }

    @Override
    public ViewElement getHeaderWithViewAll() {
        // Returns the same header as getHeader; the section has no separate header with a view-all
        // link.
        return header;
    }

    @Override
    public List<ViewElement> getItems() {
        return items;
    }

    @Override
    public ViewElement getPageLink() {
        return null;
    }

    @Override
    public int getBackgroundColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean isHorizontal() {
        return horizontal;
    }

    @Override
    public boolean isNested() {
        return false;
    }

    @Override
    public int getViewType() {
        return ViewIds.view_type_horizontal_list_section;
    }

    @Override
    public HashMap<AnalyticsLogAttribute, Object> getTrackingParameters() {
        return trackingParameters;
    }

    @Override
    public void setTrackingParameters(HashMap<AnalyticsLogAttribute, Object> trackingParameters) {
        this.trackingParameters = trackingParameters;
    }

    @Override
    public void setTrackingName(String trackingName) {
    }

    @Override
    public void setOnSeenTrackingEvents(List<Pair<String, Map<AnalyticsLogAttribute, Object>>> trackingEvents) {
    }
}
