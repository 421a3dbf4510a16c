package app.deserializers.models.missioncontrol.sections.stats;

import com.etsy.etsyapi.models.resource.shop.MissionControlStatsAction;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsFilter;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsModuleContainer;

import java.util.List;

/**
 * A section of a stats page's list (one MissionControlStatsSection* type, chosen by its
 * identifier): its texts, the largest value it charts, its filters, its action and the modules of
 * each of its views (tabs, stacked graphs, combined graphs, listings, paged lists, banners).
 */
public interface MissionControlStatsItem {

    String title();

    String sub_title();

    Float max_value();

    List<MissionControlStatsModuleContainer> tabs_view();

    List<MissionControlStatsFilter> filters();

    Boolean horizontal();

    String identifier();

    MissionControlStatsAction action();

    List<MissionControlStatsModuleContainer> stacked_graphs_view();

    List<MissionControlStatsModuleContainer> line_bar_combined_graphs_view();

    List<MissionControlStatsModuleContainer> stacked_listings_view();

    List<MissionControlStatsModuleContainer> paginated_view();

    List<MissionControlStatsModuleContainer> banner_view();
}
