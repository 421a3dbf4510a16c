/*
 * Websites stats section type with one constructor, whose twenty-one final parameters are
 * forwarded unchanged to $AutoValue_MissionControlStatsSectionWebsites.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutDeepLink;
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutLandingPageLink;
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutSectionHeader;
import java.util.List;

public final class AutoValue_MissionControlStatsSectionWebsites extends $AutoValue_MissionControlStatsSectionWebsites {

    /**
     * Parameter names are snake_case, such as landing_page and deep_link, but only position counts
     * when calling super. The order is the eight section descriptors, then the six container
     * lists, then max_value, identifier, action, request_metadata, suggestion, filters and
     * visible_columns. Marking them final keeps the constructor from altering a value before
     * passing it up.
     */
    public AutoValue_MissionControlStatsSectionWebsites(final String item_type, final String title, final String sub_title, final Boolean horizontal, final String analytics_name, final ServerDrivenLayoutSectionHeader section_header, final ServerDrivenLayoutLandingPageLink landing_page, final ServerDrivenLayoutDeepLink deep_link, final List<MissionControlStatsModuleContainer> tabs_view, final List<MissionControlStatsModuleContainer> line_bar_combined_graphs_view, final List<MissionControlStatsModuleContainer> stacked_graphs_view, final List<MissionControlStatsModuleContainer> paginated_view, final List<MissionControlStatsModuleContainer> stacked_listings_view, final List<MissionControlStatsModuleContainer> banner_view, final Float max_value, final String identifier, final MissionControlStatsAction action, final MissionControlStatsRequestMetadata request_metadata, final SuggestionItem suggestion, final List<MissionControlStatsFilter> filters, final List<String> visible_columns) {
        super(item_type, title, sub_title, horizontal, analytics_name, section_header, landing_page, deep_link, tabs_view, line_bar_combined_graphs_view, stacked_graphs_view, paginated_view, stacked_listings_view, banner_view, max_value, identifier, action, request_metadata, suggestion, filters, visible_columns);
    }
}
