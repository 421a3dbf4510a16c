package app.deserializers.models.missioncontrol.sections.stats;

import com.etsy.etsyapi.models.resource.shop.MissionControlStatsFilter;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsModuleContainer;

import java.util.List;

/**
 * A section of a stats page's list (one MissionControlStatsSection* type, chosen by its
 * identifier): its texts, the largest value it charts, its tabs and its filters.
 */
public interface MissionControlStatsItem {

    String title();

    String sub_title();

    Float max_value();

    List<MissionControlStatsModuleContainer> tabs_view();

    List<MissionControlStatsFilter> filters();
}
