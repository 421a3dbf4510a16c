/*
 * Holds the destinations stats section: section header fields, six
 * MissionControlStatsModuleContainer view lists, a Float max value, an identifier, an action,
 * request metadata, a suggestion, filters and visible column names, forwarded to the superclass in
 * declaration order.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutDeepLink;
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutLandingPageLink;
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutSectionHeader;
import java.util.List;

public final class AutoValue_MissionControlStatsSectionDestinations extends $AutoValue_MissionControlStatsSectionDestinations {

    /**
     * Twenty-one parameters with the same types and order as the customer interests section;
     * horizontal and max_value are boxed, so the compiler does not stop a null argument.
     */
    public AutoValue_MissionControlStatsSectionDestinations(String item_type, String title, String sub_title, Boolean horizontal, String analytics_name, ServerDrivenLayoutSectionHeader section_header, ServerDrivenLayoutLandingPageLink landing_page, ServerDrivenLayoutDeepLink deep_link, List<MissionControlStatsModuleContainer> tabs_view, List<MissionControlStatsModuleContainer> line_bar_combined_graphs_view, List<MissionControlStatsModuleContainer> stacked_graphs_view, List<MissionControlStatsModuleContainer> paginated_view, List<MissionControlStatsModuleContainer> stacked_listings_view, List<MissionControlStatsModuleContainer> banner_view, Float max_value, String identifier, MissionControlStatsAction action, MissionControlStatsRequestMetadata request_metadata, SuggestionItem suggestion, List<MissionControlStatsFilter> filters, List<String> visible_columns) {
        // Forwards the arguments in declaration order with nothing altered.
        super(item_type, title, sub_title, horizontal, analytics_name, section_header, landing_page, deep_link, tabs_view, line_bar_combined_graphs_view, stacked_graphs_view, paginated_view, stacked_listings_view, banner_view, max_value, identifier, action, request_metadata, suggestion, filters, visible_columns);
    }
}
