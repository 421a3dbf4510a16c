/*
 * Traffic sources stats section whose single constructor forwards its twenty-one values, in order,
 * to $AutoValue_MissionControlStatsSectionTrafficSources. It declares no fields or methods, so
 * every value it exposes comes from that superclass.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutDeepLink;
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutLandingPageLink;
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutSectionHeader;
import java.util.List;

public final class AutoValue_MissionControlStatsSectionTrafficSources extends $AutoValue_MissionControlStatsSectionTrafficSources {

    /**
     * Has the same signature as the traffic hero and visits and orders comparison sections. The
     * lone Float maxValue and Boolean horizontal cannot be confused with other parameters. The
     * five String parameters and six container lists can be, so any reordering needs matching
     * edits on both sides.
     */
    public AutoValue_MissionControlStatsSectionTrafficSources(String itemType, String title, String subTitle, Boolean horizontal, String analyticsName, ServerDrivenLayoutSectionHeader serverDrivenLayoutSectionHeader, ServerDrivenLayoutLandingPageLink serverDrivenLayoutLandingPageLink, ServerDrivenLayoutDeepLink serverDrivenLayoutDeepLink, List<MissionControlStatsModuleContainer> tabsView, List<MissionControlStatsModuleContainer> lineBarCombinedGraphsView, List<MissionControlStatsModuleContainer> stackedGraphsView, List<MissionControlStatsModuleContainer> paginatedView, List<MissionControlStatsModuleContainer> stackedListingsView, List<MissionControlStatsModuleContainer> bannerView, Float maxValue, String identifier, MissionControlStatsAction missionControlStatsAction, MissionControlStatsRequestMetadata missionControlStatsRequestMetadata, SuggestionItem suggestionItem, List<MissionControlStatsFilter> filters, List<String> visibleColumns) {
        super(itemType, title, subTitle, horizontal, analyticsName, serverDrivenLayoutSectionHeader, serverDrivenLayoutLandingPageLink, serverDrivenLayoutDeepLink, tabsView, lineBarCombinedGraphsView, stackedGraphsView, paginatedView, stackedListingsView, bannerView, maxValue, identifier, missionControlStatsAction, missionControlStatsRequestMetadata, suggestionItem, filters, visibleColumns);
    }
}
