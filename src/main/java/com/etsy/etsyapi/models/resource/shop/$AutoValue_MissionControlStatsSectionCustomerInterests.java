/*
 * Turns one JSON object from a Jackson token stream into a
 * MissionControlStatsSectionCustomerInterests value. The static read method walks the object's
 * keys once and routes each known key into a local variable. Text is HTML-unescaped, nested models
 * go through ModelParser.parse, lists go through Jackson data binding, and unknown keys are
 * skipped. After the closing brace it requires item_type and identifier, then passes all
 * twenty-one values in a fixed order to AutoValue_MissionControlStatsSectionCustomerInterests.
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
 * Adds no fields of its own; its only members are a pass-through constructor and the static read
 * factory.
 */
public abstract class $AutoValue_MissionControlStatsSectionCustomerInterests extends $$AutoValue_MissionControlStatsSectionCustomerInterests {



    /**
     * Argument order must match the super call exactly: six parameters share
     * List<MissionControlStatsModuleContainer> and several are String, so a swap compiles silently
     * and misassigns fields.
     */
    public $AutoValue_MissionControlStatsSectionCustomerInterests(final String item_type, final String title, final String sub_title, final Boolean horizontal, final String analytics_name, final ServerDrivenLayoutSectionHeader section_header, final ServerDrivenLayoutLandingPageLink landing_page, final ServerDrivenLayoutDeepLink deep_link, final List<MissionControlStatsModuleContainer> tabs_view, final List<MissionControlStatsModuleContainer> line_bar_combined_graphs_view, final List<MissionControlStatsModuleContainer> stacked_graphs_view, final List<MissionControlStatsModuleContainer> paginated_view, final List<MissionControlStatsModuleContainer> stacked_listings_view, final List<MissionControlStatsModuleContainer> banner_view, final Float max_value, final String identifier, final MissionControlStatsAction action, final MissionControlStatsRequestMetadata request_metadata, final SuggestionItem suggestion, final List<MissionControlStatsFilter> filters, final List<String> visible_columns) {
        super(item_type, title, sub_title, horizontal, analytics_name, section_header, landing_page, deep_link, tabs_view, line_bar_combined_graphs_view, stacked_graphs_view, paginated_view, stacked_listings_view, banner_view, max_value, identifier, action, request_metadata, suggestion, filters, visible_columns);
    }

    /**
     * The parser must sit on the object's START_OBJECT token, and on return it sits on the
     * matching END_OBJECT. Throws IllegalStateException when a required key is absent or null, and
     * lets parser IOExceptions escape.
     */
    public static MissionControlStatsSectionCustomerInterests read(final JsonParser parser) throws IOException {
        // Any other current token, or no token at all, yields null without consuming input.
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            return null;
        }

        // Keys that are absent, or sent as JSON null, leave these at null in the built value; only
        // item_type and identifier are checked later.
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
        // Each pass starts on a key; every case fully consumes its value, so the next nextToken()
        // lands on the following key or on the closing brace.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String _currentName = parser.getCurrentName();

            parser.nextToken();
            // An explicit null is skipped, not stored: for "title": "a" followed later by "title":
            // null, title stays "a".
            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                continue;
            }

            // A repeated key overwrites its earlier value, because each case just assigns.
            switch(_currentName) {
                case "item_type": {
                    // HTML entities are decoded, e.g. "Rugs &amp; Mats" becomes "Rugs & Mats".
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
                    // getValueAsBoolean coerces instead of failing: an integer is true unless
                    // zero, the string "true" is true, and other non-boolean tokens give false.
                    horizontal = parser.getValueAsBoolean();
                    break;
                }
                case "analytics_name": {
                    analytics_name = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
                    break;
                }
                case "section_header": {
                    // The loop relies on ModelParser.parse leaving the parser on the nested
                    // value's last token, or the next key would be misread.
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
                    // readValueAs binds the whole array through the parser's ObjectCodec and fails
                    // if none is set. The anonymous TypeReference keeps the element type that
                    // erasure would drop.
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
                    // Needs a numeric token: 3 or 2.5 is accepted, but a quoted "2.5" makes
                    // Jackson throw instead of converting.
                    max_value = parser.getFloatValue();
                    break;
                }
                case "identifier": {
                    // An empty string counts as present for the required check below, since only
                    // null is tested.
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
                    // Unlike the single text fields, these strings are stored as bound, without
                    // HTML unescaping.
                    visible_columns = parser.readValueAs((new TypeReference<List<String>>(){}));

                    break;
                }
                default: {
                    // skipChildren jumps to the closing token of a nested object or array and does
                    // nothing for a scalar, which keeps the loop aligned on keys.
                    parser.skipChildren();
                    break;
                }
            }
        }

        // Gathers all missing keys before failing, so one message names both: with neither present
        // it reads "Missing required properties: item_type identifier".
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
        return new AutoValue_MissionControlStatsSectionCustomerInterests(item_type, title, sub_title, horizontal, analytics_name, section_header, landing_page, deep_link, tabs_view, line_bar_combined_graphs_view, stacked_graphs_view, paginated_view, stacked_listings_view, banner_view, max_value, identifier, action, request_metadata, suggestion, filters, visible_columns);
    }
}
