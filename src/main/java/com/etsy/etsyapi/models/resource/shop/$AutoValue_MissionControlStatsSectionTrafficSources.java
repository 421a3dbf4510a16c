/*
 * Reads a MissionControlStatsSectionTrafficSources out of a JSON object token by token with
 * Jackson's JsonParser. read walks the object's keys once, storing each recognised value in its
 * own local and skipping the rest. It then checks that item_type and identifier were seen and, if
 * so, passes all 21 locals to AutoValue_MissionControlStatsSectionTrafficSources. The constructor
 * passes the same 21 values straight to the parent class in the same order. The parser must start
 * on the object's opening brace and ends on its closing brace.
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
 * Abstract; read is where instances are made, and all property values are given to the parent
 * class through the constructor below.
 */
public abstract class $AutoValue_MissionControlStatsSectionTrafficSources extends $$AutoValue_MissionControlStatsSectionTrafficSources {
    /**
     * Hands every argument to the parent constructor in the order received. The parameter list,
     * the super call and the construction at the end of read share one order and must change
     * together. Many adjacent parameters are Strings or Lists, so a swap would compile and
     * silently misplace data.
     */
    public $AutoValue_MissionControlStatsSectionTrafficSources(final String itemType, final String title, final String subTitle, final Boolean horizontal, final String analyticsName, final ServerDrivenLayoutSectionHeader serverDrivenLayoutSectionHeader, final ServerDrivenLayoutLandingPageLink serverDrivenLayoutLandingPageLink, final ServerDrivenLayoutDeepLink serverDrivenLayoutDeepLink, final List<MissionControlStatsModuleContainer> tabsView, final List<MissionControlStatsModuleContainer> lineBarCombinedGraphsView, final List<MissionControlStatsModuleContainer> stackedGraphsView, final List<MissionControlStatsModuleContainer> paginatedView, final List<MissionControlStatsModuleContainer> stackedListingsView, final List<MissionControlStatsModuleContainer> bannerView, final Float maxValue, final String identifier, final MissionControlStatsAction missionControlStatsAction, final MissionControlStatsRequestMetadata missionControlStatsRequestMetadata, final SuggestionItem suggestionItem, final List<MissionControlStatsFilter> filters, final List<String> visibleColumns) {
        super(itemType, title, subTitle, horizontal, analyticsName, serverDrivenLayoutSectionHeader, serverDrivenLayoutLandingPageLink, serverDrivenLayoutDeepLink, tabsView, lineBarCombinedGraphsView, stackedGraphsView, paginatedView, stackedListingsView, bannerView, maxValue, identifier, missionControlStatsAction, missionControlStatsRequestMetadata, suggestionItem, filters, visibleColumns);
    }

    /**
     * Returns null, not an exception, when the parser is not on START_OBJECT. A missing item_type
     * or identifier raises IllegalStateException, and parser failures surface as IOException.
     */
    public static MissionControlStatsSectionTrafficSources read(final JsonParser jsonParser) throws IOException {
        // The check uses the token already current, so the caller is responsible for having moved
        // onto the opening brace first.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            return null;
        }
        // All locals begin as null; a property absent from the JSON stays null in the built
        // object.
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
        // One iteration per key. Each case must finish on the final token of its value so that the
        // next call reaches either the next key or the closing brace that ends the loop.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            // The key is captured before advancing, because after the next call the parser is on
            // the value and every case reads from there.
            final String currentName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            // A JSON null is treated as if the key were absent. In
            // {"sub_title":"X","sub_title":null} subTitle remains "X", but a second non-null value
            // for a key replaces the first.
            if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
                continue;
            }
            switch (currentName) {
                case "item_type": {
                    // HTML entities are turned back into characters; for example "&lt;b&gt;"
                    // becomes "<b>".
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
                    // getValueAsBoolean returns false for anything it cannot read as a boolean, so
                    // a string such as "no" or an object both become false, never null.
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
                    // readValueAs maps the entire array through the parser's ObjectCodec, which
                    // must be configured. The parser then rests on the closing bracket of the
                    // array.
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
                    // getFloatValue requires a numeric token; a value sent as a string such as
                    // "12" makes it throw instead of being parsed.
                    maxValue = jsonParser.getFloatValue();
                    continue;
                }
                case "identifier": {
                    // identifier is one of the two required keys, and it is unescaped like the
                    // other strings. An empty string passes the required check since only null is
                    // rejected.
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
                    // Any key not listed above is ignored. skipChildren moves past a whole nested
                    // object or array and leaves a scalar as is.
                    jsonParser.skipChildren();
                    continue;
                }
            }
        }
        // item_type and identifier are required
        String missing;
        // Builds the list of absent keys, each with a leading space. Only identifier missing gives
        // " identifier", and both missing gives " item_type identifier", so the exception text
        // becomes "Missing required properties: item_type identifier".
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
        return new AutoValue_MissionControlStatsSectionTrafficSources(itemType, title, subTitle, horizontal, analyticsName, serverDrivenLayoutSectionHeader, serverDrivenLayoutLandingPageLink, serverDrivenLayoutDeepLink, tabsView, lineBarCombinedGraphsView, stackedGraphsView, paginatedView, stackedListingsView, bannerView, maxValue, identifier, missionControlStatsAction, missionControlStatsRequestMetadata, suggestionItem, filters, visibleColumns);
    }
}
