/*
 * Builds a MissionControlStatsSectionEtsyTrafficBreakdown from the JSON object at the parser's
 * current position. In a single pass over the keys, read decodes HTML entities in string values,
 * hands nested objects to ModelParser.parse, binds arrays with Jackson type references, and skips
 * anything unrecognised. JSON nulls are ignored, so the matching values stay null. When the object
 * ends, item_type and identifier must be set, or an IllegalStateException lists those missing;
 * otherwise all values go to AutoValue_MissionControlStatsSectionEtsyTrafficBreakdown.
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
 * Defines no fields; it exists here to supply the forwarding constructor and the read method.
 */
public abstract class $AutoValue_MissionControlStatsSectionEtsyTrafficBreakdown extends $$AutoValue_MissionControlStatsSectionEtsyTrafficBreakdown {



    /**
     * Parameters pass straight through in the order read relies on; several share a type, so a
     * reordering is not caught by the compiler.
     */
    public $AutoValue_MissionControlStatsSectionEtsyTrafficBreakdown(final String item_type, final String title, final String sub_title, final Boolean horizontal, final String analytics_name, final ServerDrivenLayoutSectionHeader section_header, final ServerDrivenLayoutLandingPageLink landing_page, final ServerDrivenLayoutDeepLink deep_link, final List<MissionControlStatsModuleContainer> tabs_view, final List<MissionControlStatsModuleContainer> line_bar_combined_graphs_view, final List<MissionControlStatsModuleContainer> stacked_graphs_view, final List<MissionControlStatsModuleContainer> paginated_view, final List<MissionControlStatsModuleContainer> stacked_listings_view, final List<MissionControlStatsModuleContainer> banner_view, final Float max_value, final String identifier, final MissionControlStatsAction action, final MissionControlStatsRequestMetadata request_metadata, final SuggestionItem suggestion, final List<MissionControlStatsFilter> filters, final List<String> visible_columns) {
        super(item_type, title, sub_title, horizontal, analytics_name, section_header, landing_page, deep_link, tabs_view, line_bar_combined_graphs_view, stacked_graphs_view, paginated_view, stacked_listings_view, banner_view, max_value, identifier, action, request_metadata, suggestion, filters, visible_columns);
    }

    /**
     * Precondition: the current token is START_OBJECT. Postcondition: the parser is on the
     * matching END_OBJECT. Failure to find required keys throws rather than returning a partial
     * value.
     */
    public static MissionControlStatsSectionEtsyTrafficBreakdown read(final JsonParser parser) throws IOException {
        // For an array, a scalar, or an unstarted parser, returns null and leaves the stream where
        // it was.
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            return null;
        }

        // All locals start null so missing keys map to null properties in the result.
        String item_type = null;
        String title = null;
        String sub_title = null;
        Boolean horizontal = null;
        String analytics_name = null;
        ServerDrivenLayoutSectionHeader section_header = null;
        ServerDrivenLayoutLandingPageLink landing_page = null;
        ServerDrivenLayoutDeepLink deep_link = null;
        List<MissionControlStatsModuleContainer> tabs_view = null;
        List<MissionControlStatsModuleContainer> line_bar_combined_graphs_view = null;
        List<MissionControlStatsModuleContainer> stacked_graphs_view = null;
        List<MissionControlStatsModuleContainer> paginated_view = null;
        List<MissionControlStatsModuleContainer> stacked_listings_view = null;
        List<MissionControlStatsModuleContainer> banner_view = null;
        Float max_value = null;
        String identifier = null;
        MissionControlStatsAction action = null;
        MissionControlStatsRequestMetadata request_metadata = null;
        SuggestionItem suggestion = null;
        List<MissionControlStatsFilter> filters = null;
        List<String> visible_columns = null;
        // Keys may appear in any order; the loop stops only at this object's own END_OBJECT
        // because nested values are consumed inside the switch.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String _currentName = parser.getCurrentName();

            parser.nextToken();
            // A null value is skipped, so it cannot erase an earlier value for the same key.
            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                continue;
            }

            switch(_currentName) {
                case "item_type": {
                    // Decodes HTML entities, e.g. "5 &gt; 3" becomes "5 > 3".
                    item_type = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                    break;
                }
                case "title": {
                    title = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                    break;
                }
                case "sub_title": {
                    sub_title = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                    break;
                }
                case "horizontal": {
                    // Non-boolean tokens are coerced: integers are true when nonzero, the string
                    // "true" is true, and everything else is false.
                    horizontal = parser.getValueAsBoolean();
                    break;
                }
                case "analytics_name": {
                    analytics_name = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                    break;
                }
                case "section_header": {
                    // Nested objects must be read to their end here so the following key is read
                    // from the right token.
                    section_header = ModelParser.parse(parser, ServerDrivenLayoutSectionHeader.class);
                    break;
                }
                case "landing_page": {
                    landing_page = ModelParser.parse(parser, ServerDrivenLayoutLandingPageLink.class);
                    break;
                }
                case "deep_link": {
                    deep_link = ModelParser.parse(parser, ServerDrivenLayoutDeepLink.class);
                    break;
                }
                case "tabs_view": {
                    // Binds the entire array in one call via the parser's codec, which must be
                    // configured, and the TypeReference keeps the element type past erasure.
                    tabs_view = parser.readValueAs((new TypeReference<List<MissionControlStatsModuleContainer>>(){}));

                    break;
                }
                case "line_bar_combined_graphs_view": {
                    line_bar_combined_graphs_view = parser.readValueAs((new TypeReference<List<MissionControlStatsModuleContainer>>(){}));

                    break;
                }
                case "stacked_graphs_view": {
                    stacked_graphs_view = parser.readValueAs((new TypeReference<List<MissionControlStatsModuleContainer>>(){}));

                    break;
                }
                case "paginated_view": {
                    paginated_view = parser.readValueAs((new TypeReference<List<MissionControlStatsModuleContainer>>(){}));

                    break;
                }
                case "stacked_listings_view": {
                    stacked_listings_view = parser.readValueAs((new TypeReference<List<MissionControlStatsModuleContainer>>(){}));

                    break;
                }
                case "banner_view": {
                    banner_view = parser.readValueAs((new TypeReference<List<MissionControlStatsModuleContainer>>(){}));

                    break;
                }
                case "max_value": {
                    // A numeric token such as 42 becomes 42.0f; a string token makes Jackson
                    // throw.
                    max_value = parser.getFloatValue();
                    break;
                }
                case "identifier": {
                    // The required check below only rejects null, so an empty identifier still
                    // passes.
                    identifier = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                    break;
                }
                case "action": {
                    action = ModelParser.parse(parser, MissionControlStatsAction.class);
                    break;
                }
                case "request_metadata": {
                    request_metadata = ModelParser.parse(parser, MissionControlStatsRequestMetadata.class);
                    break;
                }
                case "suggestion": {
                    suggestion = ModelParser.parse(parser, SuggestionItem.class);
                    break;
                }
                case "filters": {
                    filters = parser.readValueAs((new TypeReference<List<MissionControlStatsFilter>>(){}));

                    break;
                }
                case "visible_columns": {
                    // List entries are not HTML-unescaped, unlike the single string properties.
                    visible_columns = parser.readValueAs((new TypeReference<List<String>>(){}));

                    break;
                }
                default: {
                    // Unrecognised keys are skipped whole, including any nested structure.
                    parser.skipChildren();
                    break;
                }
            }
        }

        // Collects both missing keys before throwing; with item_type absent alone the message is
        // "Missing required properties: item_type".
        String missing = "";
        if (item_type == null) {
            missing += " item_type";
        }
        if (identifier == null) {
            missing += " identifier";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        // Argument order mirrors the constructor; optional properties not found in the JSON are
        // passed as null.
        return new AutoValue_MissionControlStatsSectionEtsyTrafficBreakdown(item_type, title, sub_title, horizontal, analytics_name, section_header, landing_page, deep_link, tabs_view, line_bar_combined_graphs_view, stacked_graphs_view, paginated_view, stacked_listings_view, banner_view, max_value, identifier, action, request_metadata, suggestion, filters, visible_columns);
    }
}
