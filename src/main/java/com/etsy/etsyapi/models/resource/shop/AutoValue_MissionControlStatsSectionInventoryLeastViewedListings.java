/*
 * Final model for the least viewed listings inventory section. Its one constructor accepts
 * twenty-one section values and hands them to
 * $AutoValue_MissionControlStatsSectionInventoryLeastViewedListings without change, adding nothing
 * of its own.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutDeepLink;
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutLandingPageLink;
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutSectionHeader;
import java.util.List;

public final class AutoValue_MissionControlStatsSectionInventoryLeastViewedListings extends $AutoValue_MissionControlStatsSectionInventoryLeastViewedListings {

    /**
     * The parameter list matches the most viewed listings and inventory detail constructors one
     * for one, so building one section type or another differs only in the class named. Only
     * positions matter, because names such as landingPage and deepLink never reach the superclass.
     */
    public AutoValue_MissionControlStatsSectionInventoryLeastViewedListings(final String itemType, final String title, final String subTitle, final Boolean horizontal, final String analyticsName, final ServerDrivenLayoutSectionHeader sectionHeader, final ServerDrivenLayoutLandingPageLink landingPage, final ServerDrivenLayoutDeepLink deepLink, final List<MissionControlStatsModuleContainer> tabsView, final List<MissionControlStatsModuleContainer> lineBarCombinedGraphsView, final List<MissionControlStatsModuleContainer> stackedGraphsView, final List<MissionControlStatsModuleContainer> paginatedView, final List<MissionControlStatsModuleContainer> stackedListingsView, final List<MissionControlStatsModuleContainer> bannerView, final Float maxValue, final String identifier, final MissionControlStatsAction action, final MissionControlStatsRequestMetadata requestMetadata, final SuggestionItem suggestion, final List<MissionControlStatsFilter> filters, final List<String> visibleColumns) {
        super(itemType, title, subTitle, horizontal, analyticsName, sectionHeader, landingPage, deepLink, tabsView, lineBarCombinedGraphsView, stackedGraphsView, paginatedView, stackedListingsView, bannerView, maxValue, identifier, action, requestMetadata, suggestion, filters, visibleColumns);
    }
}
