/*
 * Final platforms stats section type whose only member is a constructor feeding
 * $AutoValue_MissionControlStatsSectionPlatforms.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutDeepLink;
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutLandingPageLink;
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutSectionHeader;
import java.util.List;

public final class AutoValue_MissionControlStatsSectionPlatforms extends $AutoValue_MissionControlStatsSectionPlatforms {

    /**
     * Forwards all twenty-one arguments without inspecting them. maxValue is a boxed Float and may
     * arrive as null; any handling of that is left to the superclass. tabsView through bannerView
     * share one list type, so their order here must stay aligned with the superclass constructor
     * or the lists land in the wrong slots.
     */
    public AutoValue_MissionControlStatsSectionPlatforms(String itemType, String title, String subTitle, Boolean horizontal, String analyticsName, ServerDrivenLayoutSectionHeader sectionHeader, ServerDrivenLayoutLandingPageLink landingPage, ServerDrivenLayoutDeepLink deepLink, List<MissionControlStatsModuleContainer> tabsView, List<MissionControlStatsModuleContainer> lineBarCombinedGraphsView, List<MissionControlStatsModuleContainer> stackedGraphsView, List<MissionControlStatsModuleContainer> paginatedView, List<MissionControlStatsModuleContainer> stackedListingsView, List<MissionControlStatsModuleContainer> bannerView, Float maxValue, String identifier, MissionControlStatsAction action, MissionControlStatsRequestMetadata requestMetadata, SuggestionItem suggestion, List<MissionControlStatsFilter> filters, List<String> visibleColumns) {
        super(itemType, title, subTitle, horizontal, analyticsName, sectionHeader, landingPage, deepLink, tabsView, lineBarCombinedGraphsView, stackedGraphsView, paginatedView, stackedListingsView, bannerView, maxValue, identifier, action, requestMetadata, suggestion, filters, visibleColumns);
    }
}
