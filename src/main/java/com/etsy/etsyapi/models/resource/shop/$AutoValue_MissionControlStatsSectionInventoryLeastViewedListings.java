/*
 * Builds the least-viewed-listings section model from one JSON object read off a streaming Jackson
 * parser. The static read method passes over the object's keys once, storing each known value in a
 * local. Strings are HTML-unescaped, nested objects are handed to ModelParser, and arrays are
 * bound with readValueAs. Once the object closes, it requires item_type and identifier and then
 * constructs the concrete AutoValue_ subclass, which reaches the superclass through this class's
 * constructor. The parser must already sit on the object's START_OBJECT when read is called.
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
 * Holds no fields of its own. It contributes a forwarding constructor and the static reader that
 * creates the concrete AutoValue_ instance.
 */
public abstract class $AutoValue_MissionControlStatsSectionInventoryLeastViewedListings extends $$AutoValue_MissionControlStatsSectionInventoryLeastViewedListings {

    /**
     * All twenty-one properties are positional, and the optional ones may be null. Keep this order
     * in step with the superclass constructor and with the call at the end of read. Adjacent
     * parameters often share a type, so a mix-up would not be caught by the compiler.
     */
    public $AutoValue_MissionControlStatsSectionInventoryLeastViewedListings(
        final String itemType,
        final String title,
        final String subTitle,
        final Boolean horizontal,
        final String analyticsName,
        final ServerDrivenLayoutSectionHeader sectionHeader,
        final ServerDrivenLayoutLandingPageLink landingPage,
        final ServerDrivenLayoutDeepLink deepLink, final
        List<MissionControlStatsModuleContainer> tabsView,
        final List<MissionControlStatsModuleContainer> lineBarCombinedGraphsView,
        final List<MissionControlStatsModuleContainer> stackedGraphsView,
        final List<MissionControlStatsModuleContainer> paginatedView,
        final List<MissionControlStatsModuleContainer> stackedListingsView,
        final List<MissionControlStatsModuleContainer> bannerView,
        final Float maxValue,
        final String identifier,
        final MissionControlStatsAction action,
        final MissionControlStatsRequestMetadata requestMetadata,
        final SuggestionItem suggestion,
        final List<MissionControlStatsFilter> filters,
        final List<String> visibleColumns) {

        // Forwards every argument untouched and in order; validation and storage, if any, belong
        // to the superclass.
        super(itemType, title, subTitle, horizontal, analyticsName, sectionHeader, landingPage, deepLink, tabsView,
            lineBarCombinedGraphsView, stackedGraphsView, paginatedView, stackedListingsView, bannerView, maxValue,
            identifier, action, requestMetadata, suggestion, filters, visibleColumns);
    }

    /**
     * Consumes exactly one JSON object and returns with the parser on its END_OBJECT. Parser
     * failures propagate as IOException, and a missing required key becomes IllegalStateException.
     */
    public static MissionControlStatsSectionInventoryLeastViewedListings read(
        JsonParser jp)
        throws IOException {
        // If the parser is not on START_OBJECT, for example on a JSON null, this returns null and
        // consumes nothing, so a null result means no section was present.
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) return null;

        // Locals default to null so that keys that are absent or explicitly null reach the
        // constructor as null. Only item_type keeps its wire name.
        String item_type = null;
        String title = null;
        String subTitle = null;
        Boolean horizontal = null;
        String analyticsName = null;
        ServerDrivenLayoutSectionHeader sectionHeader = null;
        ServerDrivenLayoutLandingPageLink landingPage = null;
        ServerDrivenLayoutDeepLink deepLink = null;
        List<MissionControlStatsModuleContainer> tabsView = null;
        List<MissionControlStatsModuleContainer> lineBarCombinedGraphsView = null;
        List<MissionControlStatsModuleContainer> stackedGraphsView = null;
        List<MissionControlStatsModuleContainer> paginatedView = null;
        List<MissionControlStatsModuleContainer> stackedListingsView = null;
        List<MissionControlStatsModuleContainer> bannerView = null;
        Float maxValue = null;
        String identifier = null;
        MissionControlStatsAction action = null;
        MissionControlStatsRequestMetadata requestMetadata = null;
        SuggestionItem suggestion = null;
        List<MissionControlStatsFilter> filters = null;
        List<String> visibleColumns = null;


        // Each iteration handles one key/value pair. The loop ends at the END_OBJECT closing this
        // object, because every nested value is consumed fully inside the switch.
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            // Steps from the FIELD_NAME to its value token, which every case below expects.
            jp.nextToken();
            // Skipping nulls means a repeated key keeps its last non-null value, and an explicit
            // null for identifier or item_type still fails the required-key check.
            if (jp.getCurrentToken() == JsonToken.VALUE_NULL) continue;
            switch (fieldName) {
                case "item_type":
                    // unescapeHtml4 decodes entities in every text property, e.g. "5 &gt; 3"
                    // becomes "5 > 3".
                    item_type = StringEscapeUtils.unescapeHtml4(jp.getValueAsString());
                    break;
                case "title":
                    title = StringEscapeUtils.unescapeHtml4(jp.getValueAsString());
                    break;
                case "sub_title":
                    subTitle = StringEscapeUtils.unescapeHtml4(jp.getValueAsString());
                    break;
                case "horizontal":
                    // Lenient read: a non-zero integer becomes true, and a value that cannot be
                    // interpreted becomes false rather than raising an error.
                    horizontal = jp.getValueAsBoolean();
                    break;
                case "analytics_name":
                    analyticsName = StringEscapeUtils.unescapeHtml4(jp.getValueAsString());
                    break;
                case "section_header":
                    // The nested object is handed to ModelParser with the parser on its opening
                    // token. The other single-object keys below follow the same pattern.
                    sectionHeader = ModelParser.parse(jp, ServerDrivenLayoutSectionHeader.class);
                    break;
                case "landing_page":
                    landingPage = ModelParser.parse(jp, ServerDrivenLayoutLandingPageLink.class);
                    break;
                case "deep_link":
                    deepLink = ModelParser.parse(jp, ServerDrivenLayoutDeepLink.class);
                    break;
                case "tabs_view":
                    // The TypeReference keeps the list's element type at runtime, and readValueAs
                    // uses the parser's codec to consume the full array up to END_ARRAY. The other
                    // five *_view keys are read identically.
                    tabsView = jp.readValueAs(new TypeReference<List<MissionControlStatsModuleContainer>>(){});
                    break;
                case "line_bar_combined_graphs_view":
                    lineBarCombinedGraphsView = jp.readValueAs(new TypeReference<List<MissionControlStatsModuleContainer>>(){});
                    break;
                case "stacked_graphs_view":
                    stackedGraphsView = jp.readValueAs(new TypeReference<List<MissionControlStatsModuleContainer>>(){});
                    break;
                case "paginated_view":
                    paginatedView = jp.readValueAs(new TypeReference<List<MissionControlStatsModuleContainer>>(){});
                    break;
                case "stacked_listings_view":
                    stackedListingsView = jp.readValueAs(new TypeReference<List<MissionControlStatsModuleContainer>>(){});
                    break;
                case "banner_view":
                    bannerView = jp.readValueAs(new TypeReference<List<MissionControlStatsModuleContainer>>(){});
                    break;
                case "max_value":
                    // Unlike the boolean read, this is strict: a non-numeric token such as a
                    // quoted "3.5" makes Jackson throw.
                    maxValue = jp.getFloatValue();
                    break;
                case "identifier":
                    identifier = StringEscapeUtils.unescapeHtml4(jp.getValueAsString());
                    break;
                case "action":
                    action = ModelParser.parse(jp, MissionControlStatsAction.class);
                    break;
                case "request_metadata":
                    requestMetadata = ModelParser.parse(jp, MissionControlStatsRequestMetadata.class);
                    break;
                case "suggestion":
                    suggestion = ModelParser.parse(jp, SuggestionItem.class);
                    break;
                case "filters":
                    // Same array binding for filters and, below, visible columns; an empty JSON
                    // array gives an empty list, not null.
                    filters =  jp.readValueAs(new TypeReference<List<MissionControlStatsFilter>>(){});
                    break;
                case "visible_columns":
                    visibleColumns =  jp.readValueAs(new TypeReference<List<String>>(){});
                    break;
                default:
                    // Any unrecognised key is skipped. skipChildren passes over a nested object or
                    // array, and for a scalar it is a no-op because the loop's nextToken already
                    // moves on.
                    jp.skipChildren();
                    break;
            }
        }

        // Names of absent required keys are appended here, each with a leading space, so that a
        // single exception lists all of them.
        String missing = "";
        if (item_type == null) {
            missing = " item_type";
        }
        if (identifier == null) {
            missing = (missing + " identifier");
        }
        // If both keys are absent the message is "Missing required properties: item_type
        // identifier"; if only item_type is absent it is "Missing required properties: item_type".
        if (!missing.isEmpty()) {
            throw new IllegalStateException(("Missing required properties:" + missing));
        }
        // Order must match the constructor. Only item_type and identifier are guaranteed non-null
        // at this point.
        return new AutoValue_MissionControlStatsSectionInventoryLeastViewedListings(
            item_type,
            title,
            subTitle,
            horizontal,
            analyticsName,
            sectionHeader,
            landingPage,
            deepLink,
            tabsView,
            lineBarCombinedGraphsView,
            stackedGraphsView,
            paginatedView,
            stackedListingsView,
            bannerView,
            maxValue,
            identifier,
            action,
            requestMetadata,
            suggestion,
            filters,
            visibleColumns
        );
    }
}
