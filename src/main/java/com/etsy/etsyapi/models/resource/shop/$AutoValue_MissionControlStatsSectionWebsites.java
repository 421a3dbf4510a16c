/*
 * Reads one JSON object describing a stats section into an immutable
 * MissionControlStatsSectionWebsites value, and passes the constructor arguments of that value up
 * to its parent class. The static read method walks the object's fields one token at a time. Text
 * fields are HTML-entity decoded, nested objects go through ModelParser, and lists are bound
 * through Jackson type references. It then checks the two required fields before building the
 * concrete AutoValue_MissionControlStatsSectionWebsites. Parsed values live only in local
 * variables until that final constructor call, so separate calls share no state.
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
 * Abstract, so instances come only from the concrete subclass built at the end of read; this layer
 * adds the JSON reader on top of the parent's properties.
 */
public abstract class $AutoValue_MissionControlStatsSectionWebsites extends $$AutoValue_MissionControlStatsSectionWebsites {

    /**
     * Takes the twenty-one properties in the same order as the parent constructor and the call in
     * read. Six of them are lists of MissionControlStatsModuleContainer, so swapping two of those
     * would compile and silently misplace data.
     */
    public $AutoValue_MissionControlStatsSectionWebsites(
            final String item_type,
            final String title,
            final String sub_title,
            final Boolean horizontal,
            final String analytics_name,
            final ServerDrivenLayoutSectionHeader section_header,
            final ServerDrivenLayoutLandingPageLink landing_page,
            final ServerDrivenLayoutDeepLink deep_link,
            final List<MissionControlStatsModuleContainer> tabs_view,
            final List<MissionControlStatsModuleContainer> line_bar_combined_graphs_view,
            final List<MissionControlStatsModuleContainer> stacked_graphs_view,
            final List<MissionControlStatsModuleContainer> paginated_view,
            final List<MissionControlStatsModuleContainer> stacked_listings_view,
            final List<MissionControlStatsModuleContainer> banner_view,
            final Float max_value,
            final String identifier,
            final MissionControlStatsAction action,
            final MissionControlStatsRequestMetadata request_metadata,
            final SuggestionItem suggestion,
            final List<MissionControlStatsFilter> filters,
            final List<String> visible_columns
    ) {
        super(
                item_type,
                title,
                sub_title,
                horizontal,
                analytics_name,
                section_header,
                landing_page,
                deep_link,
                tabs_view,
                line_bar_combined_graphs_view,
                stacked_graphs_view,
                paginated_view,
                stacked_listings_view,
                banner_view,
                max_value,
                identifier,
                action,
                request_metadata,
                suggestion,
                filters,
                visible_columns);
    }

    /**
     * Expects the parser to sit on the object's START_OBJECT token. On any other token, including
     * when the parser has not been advanced yet, it returns null without consuming input. On
     * success the parser ends on the matching END_OBJECT.
     */
    public static MissionControlStatsSectionWebsites read(final JsonParser parser) throws IOException {
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            return null;
        }
        // Every property starts null, so an absent key and an explicit JSON null look the same to
        // the required-field check at the end.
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
        // Each pass moves to a field name, reads it, and then steps onto its value. Every case
        // must finish on the last token of that value, so that the next nextToken lands on the
        // following name or on the closing brace.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String currentName = parser.getCurrentName();
            parser.nextToken();
            // A JSON null leaves the local at null, so "item_type": null counts as missing and
            // still fails the check below.
            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                continue;
            }
            // Repeated keys simply overwrite the earlier value, so the last occurrence wins.
            switch (currentName) {
                case "item_type": {
                    // HTML entities are decoded, so "Tips &amp; tricks" is stored as "Tips &
                    // tricks".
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

                // getValueAsBoolean converts rather than rejects. true, a non-zero integer or the
                // string "true" give true; other scalars give false and still count as present.
                case "horizontal": {
                    horizontal = parser.getValueAsBoolean();
                    break;
                }

                case "analytics_name": {
                    analytics_name = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                    break;
                }

                case "section_header": {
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

                // readValueAs hands the whole array to the codec attached to the parser, and the
                // anonymous TypeReference keeps the element type
                // MissionControlStatsModuleContainer. If the parser has no codec, Jackson throws
                // IllegalStateException.
                case "tabs_view": {
                    tabs_view = parser.readValueAs(new TypeReference<List<MissionControlStatsModuleContainer>>() {});
                    break;
                }

                case "line_bar_combined_graphs_view": {
                    line_bar_combined_graphs_view = parser.readValueAs(new TypeReference<List<MissionControlStatsModuleContainer>>() {});
                    break;
                }

                case "stacked_graphs_view": {
                    stacked_graphs_view = parser.readValueAs(new TypeReference<List<MissionControlStatsModuleContainer>>() {});
                    break;
                }

                case "paginated_view": {
                    paginated_view = parser.readValueAs(new TypeReference<List<MissionControlStatsModuleContainer>>() {});
                    break;
                }

                case "stacked_listings_view": {
                    stacked_listings_view = parser.readValueAs(new TypeReference<List<MissionControlStatsModuleContainer>>() {});
                    break;
                }

                case "banner_view": {
                    banner_view = parser.readValueAs(new TypeReference<List<MissionControlStatsModuleContainer>>() {});
                    break;
                }

                // getFloatValue needs a numeric token: 12 or 12.5 work, but a quoted "12" makes
                // Jackson throw instead of converting.
                case "max_value": {
                    max_value = parser.getFloatValue();
                    break;
                }

                // identifier is decoded like the other text fields and is one of only two required
                // properties.
                case "identifier": {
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
                    // Filters are bound by the codec as a whole list, with no entity decoding of
                    // their contents.
                    filters = parser.readValueAs(new TypeReference<List<MissionControlStatsFilter>>() {});
                    break;
                }

                case "visible_columns": {
                    // Column names arrive as raw strings; unlike the single text fields, they are
                    // not HTML-unescaped.
                    visible_columns = parser.readValueAs(new TypeReference<List<String>>() {});
                    break;
                }

                // Unknown keys are skipped. skipChildren jumps past a whole nested object or array
                // and does nothing for a scalar, which keeps the loop aligned on field names.
                default: {
                    parser.skipChildren();
                    break;
                }
            }
        }
        // Names of absent required fields are appended, each with a leading space. If both are
        // absent, the message reads "Missing required properties: item_type identifier". Every
        // other property may stay null.
        String missing = "";
        if (item_type == null) {
            missing += " item_type";
        }
        if (identifier == null) {
            missing = missing + " identifier";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        // Arguments must follow the constructor's exact order.
        return new AutoValue_MissionControlStatsSectionWebsites(
                item_type,
                title,
                sub_title,
                horizontal,
                analytics_name,
                section_header,
                landing_page,
                deep_link,
                tabs_view,
                line_bar_combined_graphs_view,
                stacked_graphs_view,
                paginated_view,
                stacked_listings_view,
                banner_view,
                max_value,
                identifier,
                action,
                request_metadata,
                suggestion,
                filters,
                visible_columns);
    }

}
