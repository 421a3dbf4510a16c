/*
 * Parses one JSON object into a MissionControlStatsSectionVisitsAndOrdersComparison with Jackson's
 * streaming JsonParser. read keeps a local for each of the 21 properties, fills them from matching
 * snake_case keys while passing over unknown ones, and refuses the data when item_type or
 * identifier never arrives. Otherwise it constructs
 * AutoValue_MissionControlStatsSectionVisitsAndOrdersComparison with the values in constructor
 * order. The constructor simply relays them to the parent class. read needs the parser positioned
 * on the object's opening brace and leaves it on the closing one.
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
 * Abstract, so it is never instantiated itself; read builds instances, and the constructor passes
 * every property value to the parent class.
 */
public abstract class $AutoValue_MissionControlStatsSectionVisitsAndOrdersComparison extends $$AutoValue_MissionControlStatsSectionVisitsAndOrdersComparison {
    /**
     * Relays the 21 properties to the parent constructor without change. Their order is shared
     * with the super call and with the construction in read, and all three must be edited
     * together. Neighbouring parameters of equal type mean a wrong order still compiles.
     */
    public $AutoValue_MissionControlStatsSectionVisitsAndOrdersComparison(final String itemType, final String title, final String subTitle, final Boolean horizontal, final String analyticsName, final ServerDrivenLayoutSectionHeader serverDrivenLayoutSectionHeader, final ServerDrivenLayoutLandingPageLink serverDrivenLayoutLandingPageLink, final ServerDrivenLayoutDeepLink serverDrivenLayoutDeepLink, final List<MissionControlStatsModuleContainer> tabsView, final List<MissionControlStatsModuleContainer> lineBarCombinedGraphsView, final List<MissionControlStatsModuleContainer> stackedGraphsView, final List<MissionControlStatsModuleContainer> paginatedView, final List<MissionControlStatsModuleContainer> stackedListingsView, final List<MissionControlStatsModuleContainer> bannerView, final Float maxValue, final String identifier, final MissionControlStatsAction missionControlStatsAction, final MissionControlStatsRequestMetadata missionControlStatsRequestMetadata, final SuggestionItem suggestionItem, final List<MissionControlStatsFilter> filters, final List<String> visibleColumns) {
        super(itemType, title, subTitle, horizontal, analyticsName, serverDrivenLayoutSectionHeader, serverDrivenLayoutLandingPageLink, serverDrivenLayoutDeepLink, tabsView, lineBarCombinedGraphsView, stackedGraphsView, paginatedView, stackedListingsView, bannerView, maxValue, identifier, missionControlStatsAction, missionControlStatsRequestMetadata, suggestionItem, filters, visibleColumns);
    }

    /**
     * Yields null when the current token is not START_OBJECT, for example on a JSON null or an
     * array. Throws IllegalStateException if item_type or identifier is absent, and propagates
     * IOException from the parser.
     */
    public static MissionControlStatsSectionVisitsAndOrdersComparison read(final JsonParser jsonParser) throws IOException {
        // Nothing is consumed before this test, so the parser has to be on the opening brace
        // already when read is called.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            return null;
        }
        // Locals start as null, so any key missing from the object is passed to the constructor as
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
        // Handles one key per pass. It depends on each case ending on the last token of its value,
        // so the next call yields either the next key or this object's closing brace.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            // The key name is taken on the FIELD_NAME token, and the following call steps onto the
            // value that the switch reads.
            final String currentName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            // Null values are skipped, so they never clear an earlier value. In
            // {"analytics_name":"a","analytics_name":null} analyticsName stays "a", while a later
            // non-null repeat overwrites.
            if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
                continue;
            }
            switch (currentName) {
                case "item_type": {
                    // Decodes HTML entities, so "&quot;hi&quot;" becomes "\"hi\"".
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
                    // getValueAsBoolean returns false when the value is not readable as a boolean,
                    // so an unexpected string such as "maybe" becomes false rather than null.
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
                    // readValueAs deserialises the full array via the parser's ObjectCodec, which
                    // therefore must be present. Afterwards the parser is on the array's closing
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
                    // getFloatValue works only on numeric tokens; a quoted value such as "7.0"
                    // makes it throw instead of converting.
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
                    // Unrecognised keys are skipped. skipChildren passes over a nested object or
                    // array and is a no-op for a scalar, so added keys do not break parsing.
                    jsonParser.skipChildren();
                    continue;
                }
            }
        }
        // item_type and identifier are required
        String missing;
        // Accumulates the absent required keys, each with a leading space. Only item_type missing
        // gives " item_type", and both missing gives " item_type identifier", so the message reads
        // "Missing required properties: item_type identifier". An empty string is not treated as
        // missing.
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
        return new AutoValue_MissionControlStatsSectionVisitsAndOrdersComparison(itemType, title, subTitle, horizontal, analyticsName, serverDrivenLayoutSectionHeader, serverDrivenLayoutLandingPageLink, serverDrivenLayoutDeepLink, tabsView, lineBarCombinedGraphsView, stackedGraphsView, paginatedView, stackedListingsView, bannerView, maxValue, identifier, missionControlStatsAction, missionControlStatsRequestMetadata, suggestionItem, filters, visibleColumns);
    }
}
