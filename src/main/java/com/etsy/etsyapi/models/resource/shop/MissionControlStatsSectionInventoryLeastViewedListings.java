/*
 * Models one stats section through abstract accessors only: strings such as item_type, title and
 * identifier, a Boolean horizontal, a section header, landing page and deep link, six
 * MissionControlStatsModuleContainer lists for different view styles, a Float max_value, an
 * action, request metadata, a suggestion, filters and visible_columns. Implementing
 * MissionControlStatsItem lets it be handled wherever that interface is expected. The static read
 * delegates JSON parsing to the generated $AutoValue_ class.
 */
package com.etsy.etsyapi.models.resource.shop;

import app.deserializers.models.missioncontrol.sections.stats.MissionControlStatsItem;
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutDeepLink;
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutLandingPageLink;
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutSectionHeader;
import com.fasterxml.jackson.core.JsonParser;
import java.io.IOException;
import java.util.List;

/**
 * API model; values and JSON reading come from the generated subclasses.
 */
public abstract class MissionControlStatsSectionInventoryLeastViewedListings implements MissionControlStatsItem {

    public abstract String item_type();

    public abstract String title();

    public abstract String sub_title();

    public abstract Boolean horizontal();

    public abstract String analytics_name();

    public abstract ServerDrivenLayoutSectionHeader section_header();

    public abstract ServerDrivenLayoutLandingPageLink landing_page();

    public abstract ServerDrivenLayoutDeepLink deep_link();

    public abstract List<MissionControlStatsModuleContainer> tabs_view();

    public abstract List<MissionControlStatsModuleContainer> line_bar_combined_graphs_view();

    public abstract List<MissionControlStatsModuleContainer> stacked_graphs_view();

    public abstract List<MissionControlStatsModuleContainer> paginated_view();

    public abstract List<MissionControlStatsModuleContainer> stacked_listings_view();

    public abstract List<MissionControlStatsModuleContainer> banner_view();

    /**
     * Boxed Float, so null is possible, and unboxing it without a check throws
     * NullPointerException.
     */
    public abstract Float max_value();

    public abstract String identifier();

    public abstract MissionControlStatsAction action();

    public abstract MissionControlStatsRequestMetadata request_metadata();

    public abstract SuggestionItem suggestion();

    public abstract List<MissionControlStatsFilter> filters();

    public abstract List<String> visible_columns();

    public static MissionControlStatsSectionInventoryLeastViewedListings read(final JsonParser parser) throws IOException {
        // An IOException from the generated reader is not caught here and reaches the caller.
        return $AutoValue_MissionControlStatsSectionInventoryLeastViewedListings.read(parser);
    }

    /**
     * Unlike most sibling section classes, the nested class here is named ListingsBuilder, and
     * like them it declares no members.
     */
    public abstract static class ListingsBuilder {
    }
}
