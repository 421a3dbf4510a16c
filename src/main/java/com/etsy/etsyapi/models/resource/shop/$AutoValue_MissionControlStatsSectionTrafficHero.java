/*
 * Turns one streamed JSON object into a MissionControlStatsSectionTrafficHero using Jackson's
 * JsonParser. The static read method keeps one local per property and fills each from its
 * snake_case key. It rejects the result when item_type or identifier is absent, and otherwise
 * builds an AutoValue_MissionControlStatsSectionTrafficHero from all 21 values. The constructor
 * only forwards those same values, in the same order, to the parent class. read must be called
 * with the parser on the object's opening brace, and it returns with the parser on the matching
 * closing brace.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.etsy.auto.value.jackson.ModelParser;
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutDeepLink;
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutLandingPageLink;
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutSectionHeader;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.type.TypeReference;

import java.io.IOException;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * Abstract, so instances come only from subclasses. read is the entry point that constructs one,
 * and every value is handed up to the parent class.
 */
public abstract class $AutoValue_MissionControlStatsSectionTrafficHero extends $$AutoValue_MissionControlStatsSectionTrafficHero {
    /**
     * Forwards all 21 properties unchanged and in a fixed order to the parent constructor. Adding
     * or reordering a property means changing this signature, the super call and the new call in
     * read together. Several neighbouring parameters share a type, so a mismatch would still
     * compile.
     */
    public $AutoValue_MissionControlStatsSectionTrafficHero(final String itemType, final String title, final String subTitle, final Boolean horizontal, final String analyticsName, final ServerDrivenLayoutSectionHeader serverDrivenLayoutSectionHeader, final ServerDrivenLayoutLandingPageLink serverDrivenLayoutLandingPageLink, final ServerDrivenLayoutDeepLink serverDrivenLayoutDeepLink, final List<MissionControlStatsModuleContainer> tabsView, final List<MissionControlStatsModuleContainer> lineBarCombinedGraphsView, final List<MissionControlStatsModuleContainer> stackedGraphsView, final List<MissionControlStatsModuleContainer> paginatedView, final List<MissionControlStatsModuleContainer> stackedListingsView, final List<MissionControlStatsModuleContainer> bannerView, final Float maxValue, final String identifier, final MissionControlStatsAction missionControlStatsAction, final MissionControlStatsRequestMetadata missionControlStatsRequestMetadata, final SuggestionItem suggestionItem, final List<MissionControlStatsFilter> filters, final List<String> visibleColumns) {
        super(itemType, title, subTitle, horizontal, analyticsName, serverDrivenLayoutSectionHeader, serverDrivenLayoutLandingPageLink, serverDrivenLayoutDeepLink, tabsView, lineBarCombinedGraphsView, stackedGraphsView, paginatedView, stackedListingsView, bannerView, maxValue, identifier, missionControlStatsAction, missionControlStatsRequestMetadata, suggestionItem, filters, visibleColumns);
    }

    /**
     * Gives null instead of an error when the current token is not START_OBJECT. Throws
     * IllegalStateException when a required key is absent, and lets IOException from the parser
     * pass through.
     */
    public static MissionControlStatsSectionTrafficHero read(final JsonParser jsonParser) throws IOException {
        // No token is read before this check, so the caller must already have advanced onto the
        // opening brace.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            return null;
        }
        // Every property starts as null, so a key that never appears reaches the constructor as
        // null.
        String itemType = null;
        String title = null;
        String subTitle = null;
        Boolean horizontal = null;
        String analyticsName = null;
        ServerDrivenLayoutSectionHeader serverDrivenLayoutSectionHeader = null;
        ServerDrivenLayoutLandingPageLink serverDrivenLayoutLandingPageLink = null;
        ServerDrivenLayoutDeepLink serverDrivenLayoutDeepLink = null;
        List<MissionControlStatsModuleContainer> tabsView = null;
        List<MissionControlStatsModuleContainer> lineBarCombinedGraphsView = null;
        List<MissionControlStatsModuleContainer> stackedGraphsView = null;
        List<MissionControlStatsModuleContainer> paginatedView = null;
        List<MissionControlStatsModuleContainer> stackedListingsView = null;
        List<MissionControlStatsModuleContainer> bannerView = null;
        Float maxValue = null;
        String identifier = null;
        MissionControlStatsAction missionControlStatsAction = null;
        MissionControlStatsRequestMetadata missionControlStatsRequestMetadata = null;
        SuggestionItem suggestionItem = null;
        List<MissionControlStatsFilter> filters = null;
        List<String> visibleColumns = null;
        // Each pass handles one key and its value. It relies on each case leaving the parser on
        // the last token of that value, so the next call lands on the following key or on this
        // object's closing brace.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            // The name is read while the parser is on the FIELD_NAME token; the next call moves
            // onto the value, which every case below reads.
            final String currentName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            // A JSON null leaves the local untouched. With {"title":"A","title":null} title stays
            // "A", whereas a repeated key with a non-null value overwrites the earlier one.
            if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
                continue;
            }
            switch (currentName) {
                case "item_type": {
                    // HTML entities are decoded, so "Fish &amp; Chips" becomes "Fish & Chips".
                    itemType = StringEscapeUtils.unescapeHtml4(jsonParser.getValueAsString());
                    continue;
                }
                case "title": {
                    title = StringEscapeUtils.unescapeHtml4(jsonParser.getValueAsString());
                    continue;
                }
                case "sub_title": {
                    subTitle = StringEscapeUtils.unescapeHtml4(jsonParser.getValueAsString());
                    continue;
                }
                case "horizontal": {
                    // getValueAsBoolean falls back to false for values it cannot read as a
                    // boolean, so "yes" becomes false rather than null.
                    horizontal = jsonParser.getValueAsBoolean();
                    continue;
                }
                case "analytics_name": {
                    analyticsName = StringEscapeUtils.unescapeHtml4(jsonParser.getValueAsString());
                    continue;
                }
                case "section_header": {
                    serverDrivenLayoutSectionHeader = ModelParser.parse(jsonParser, ServerDrivenLayoutSectionHeader.class);
                    continue;
                }
                case "landing_page": {
                    serverDrivenLayoutLandingPageLink = ModelParser.parse(jsonParser, ServerDrivenLayoutLandingPageLink.class);
                    continue;
                }
                case "deep_link": {
                    serverDrivenLayoutDeepLink = ModelParser.parse(jsonParser, ServerDrivenLayoutDeepLink.class);
                    continue;
                }
                case "tabs_view": {
                    // readValueAs binds the whole array through the parser's ObjectCodec, so one
                    // must be set on the parser. Afterwards the parser sits on the array's closing
                    // bracket.
                    tabsView = jsonParser.readValueAs(new TypeReference<List<MissionControlStatsModuleContainer>>() {});
                    continue;
                }
                case "line_bar_combined_graphs_view": {
                    lineBarCombinedGraphsView = jsonParser.readValueAs(new TypeReference<List<MissionControlStatsModuleContainer>>() {});
                    continue;
                }
                case "stacked_graphs_view": {
                    stackedGraphsView = jsonParser.readValueAs(new TypeReference<List<MissionControlStatsModuleContainer>>() {});
                    continue;
                }
                case "paginated_view": {
                    paginatedView = jsonParser.readValueAs(new TypeReference<List<MissionControlStatsModuleContainer>>() {});
                    continue;
                }
                case "stacked_listings_view": {
                    stackedListingsView = jsonParser.readValueAs(new TypeReference<List<MissionControlStatsModuleContainer>>() {});
                    continue;
                }
                case "banner_view": {
                    bannerView = jsonParser.readValueAs(new TypeReference<List<MissionControlStatsModuleContainer>>() {});
                    continue;
                }
                case "max_value": {
                    // getFloatValue accepts only a numeric token; a quoted number such as "3.5"
                    // makes it throw rather than convert.
                    maxValue = jsonParser.getFloatValue();
                    continue;
                }
                case "identifier": {
                    identifier = StringEscapeUtils.unescapeHtml4(jsonParser.getValueAsString());
                    continue;
                }
                case "action": {
                    missionControlStatsAction = ModelParser.parse(jsonParser, MissionControlStatsAction.class);
                    continue;
                }
                case "request_metadata": {
                    missionControlStatsRequestMetadata = ModelParser.parse(jsonParser, MissionControlStatsRequestMetadata.class);
                    continue;
                }
                case "suggestion": {
                    suggestionItem = ModelParser.parse(jsonParser, SuggestionItem.class);
                    continue;
                }
                case "filters": {
                    filters = jsonParser.readValueAs(new TypeReference<List<MissionControlStatsFilter>>() {});
                    continue;
                }
                case "visible_columns": {
                    visibleColumns = jsonParser.readValueAs(new TypeReference<List<String>>() {});
                    continue;
                }
                default: {
                    // Unknown keys are dropped. skipChildren passes over a nested object or array
                    // and does nothing for a scalar, so extra keys do not stop parsing.
                    jsonParser.skipChildren();
                    continue;
                }
            }
        }
        // item_type and identifier are required
        String missing;
        // Collects absent keys, each with a leading space. A missing item_type gives " item_type",
        // and both missing gives " item_type identifier", so the message reads "Missing required
        // properties: item_type identifier". An empty string counts as present.
        if (itemType == null) {
            missing = " item_type";
        } else {
            missing = "";
        }
        if (identifier == null) {
            missing = missing + " identifier";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new AutoValue_MissionControlStatsSectionTrafficHero(itemType, title, subTitle, horizontal, analyticsName, serverDrivenLayoutSectionHeader, serverDrivenLayoutLandingPageLink, serverDrivenLayoutDeepLink, tabsView, lineBarCombinedGraphsView, stackedGraphsView, paginatedView, stackedListingsView, bannerView, maxValue, identifier, missionControlStatsAction, missionControlStatsRequestMetadata, suggestionItem, filters, visibleColumns);
    }
}
