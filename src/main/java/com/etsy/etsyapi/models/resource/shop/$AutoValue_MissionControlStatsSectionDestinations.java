/*
 * Reads a MissionControlStatsSectionDestinations from a Jackson parser positioned on a JSON
 * object. The read method keeps one local per property and fills them while scanning keys in
 * whatever order they arrive. It decodes HTML entities in text, delegates nested objects to
 * ModelParser.parse, binds arrays through the parser's codec, and ignores keys it does not know.
 * Once the object closes, it rejects input lacking item_type or identifier and builds
 * AutoValue_MissionControlStatsSectionDestinations from the collected values.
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
 * Carries no state; it contributes only the forwarding constructor and the read factory.
 */
public abstract class $AutoValue_MissionControlStatsSectionDestinations extends $$AutoValue_MissionControlStatsSectionDestinations {



    /**
     * Forwards every argument unchanged; the parameter order is the contract the read factory's
     * final constructor call depends on.
     */
    public $AutoValue_MissionControlStatsSectionDestinations(final String item_type, final String title, final String sub_title, final Boolean horizontal, final String analytics_name, final ServerDrivenLayoutSectionHeader section_header, final ServerDrivenLayoutLandingPageLink landing_page, final ServerDrivenLayoutDeepLink deep_link, final List<MissionControlStatsModuleContainer> tabs_view, final List<MissionControlStatsModuleContainer> line_bar_combined_graphs_view, final List<MissionControlStatsModuleContainer> stacked_graphs_view, final List<MissionControlStatsModuleContainer> paginated_view, final List<MissionControlStatsModuleContainer> stacked_listings_view, final List<MissionControlStatsModuleContainer> banner_view, final Float max_value, final String identifier, final MissionControlStatsAction action, final MissionControlStatsRequestMetadata request_metadata, final SuggestionItem suggestion, final List<MissionControlStatsFilter> filters, final List<String> visible_columns) {
        super(item_type, title, sub_title, horizontal, analytics_name, section_header, landing_page, deep_link, tabs_view, line_bar_combined_graphs_view, stacked_graphs_view, paginated_view, stacked_listings_view, banner_view, max_value, identifier, action, request_metadata, suggestion, filters, visible_columns);
    }

    /**
     * Call with the current token on START_OBJECT; afterwards the parser rests on that object's
     * END_OBJECT, so the caller advances past it.
     */
    public static MissionControlStatsSectionDestinations read(final JsonParser parser) throws IOException {
        // A non-object position returns null and reads nothing further.
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            return null;
        }

        // Null means "not seen"; absent keys stay null in the result unless they are one of the
        // two required ones.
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
        // Each iteration begins on a key token and must end on the last token of that key's value.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String _currentName = parser.getCurrentName();

            // Advances from the key to its value token, which every branch below reads.
            parser.nextToken();
            // JSON null is dropped rather than assigned, so a required key sent as null still
            // counts as missing later.
            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                continue;
            }

            switch(_currentName) {
                case "item_type": {
                    // Entity-decoded text, e.g. "&lt;b&gt;" becomes "<b>".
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
                    // Coerces non-booleans: 0 gives false, 7 gives true, "true" gives true,
                    // anything else false.
                    horizontal = parser.getValueAsBoolean();
                    break;
                }
                case "analytics_name": {
                    analytics_name = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                    break;
                }
                case "section_header": {
                    // Must consume the whole nested object, because the loop's next nextToken()
                    // assumes the parser is on its closing brace.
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
                    // Jackson data binding reads the full array; the TypeReference subclass
                    // supplies the generic element type, and the call fails without an ObjectCodec
                    // on the parser.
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
                    // A string-typed number such as "12.5" is rejected with a parse exception;
                    // only numeric tokens convert.
                    max_value = parser.getFloatValue();
                    break;
                }
                case "identifier": {
                    // Only null fails the required check, so "" passes as a valid identifier.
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
                    // Elements are bound as MissionControlStatsFilter by the same TypeReference
                    // technique.
                    filters = parser.readValueAs((new TypeReference<List<MissionControlStatsFilter>>(){}));

                    break;
                }
                case "visible_columns": {
                    // These column names keep any HTML entities, unlike the unescaped single text
                    // fields.
                    visible_columns = parser.readValueAs((new TypeReference<List<String>>(){}));

                    break;
                }
                default: {
                    // Keeps unknown keys harmless: a nested object or array is skipped as a unit
                    // and a scalar needs nothing further.
                    parser.skipChildren();
                    break;
                }
            }
        }

        // Builds one report of every missing key; if only identifier is missing, the message is
        // "Missing required properties: identifier".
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
        // Every value is passed in the constructor's parameter order; unset optional fields go in
        // as null.
        return new AutoValue_MissionControlStatsSectionDestinations(item_type, title, sub_title, horizontal, analytics_name, section_header, landing_page, deep_link, tabs_view, line_bar_combined_graphs_view, stacked_graphs_view, paginated_view, stacked_listings_view, banner_view, max_value, identifier, action, request_metadata, suggestion, filters, visible_columns);
    }
}
