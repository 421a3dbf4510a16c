/*
 * Reads one JSON object into a MissionControlStatsSectionBanner using the same key-by-key walk as
 * MissionControlStatsSectionAllListings. Strings, booleans and one float are read inline, nested
 * objects go to ModelParser.parse, arrays go to readValueAs, and unknown keys are skipped. Only
 * item_type and identifier are required; every other property may be absent. The parser must start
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

public abstract class $AutoValue_MissionControlStatsSectionBanner extends $$AutoValue_MissionControlStatsSectionBanner {

	/**
	 * Forwards its 21 arguments to the superclass in order; read calls
	 * AutoValue_MissionControlStatsSectionBanner with the same order.
	 */
	public $AutoValue_MissionControlStatsSectionBanner(
			final String itemType,
			final String title,
			final String subTitle,
			final Boolean horizontal,
			final String analyticsName,
			final ServerDrivenLayoutSectionHeader sectionHeader,
			final ServerDrivenLayoutLandingPageLink landingPage,
			final ServerDrivenLayoutDeepLink deepLink,
			final List<MissionControlStatsModuleContainer> tabsView,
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
		super(
			itemType,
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

	public static MissionControlStatsSectionBanner read(final JsonParser parser) throws IOException {
		String itemType = null;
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

		// A start that is not an object returns null with the parser unmoved, so a caller reading
		// a JSON null gets null rather than an exception.
		if (parser.getCurrentToken() != JsonToken.START_OBJECT) return null;
		while (parser.nextToken() != JsonToken.END_OBJECT) {
			final String fieldName = parser.getCurrentName();
			// This moves from the key to its value; without it the switch would read the key token
			// itself.
			parser.nextToken();
			// JSON nulls are skipped, so the local stays null and a required key sent as null is
			// then reported as missing.
			if (parser.getCurrentToken() == JsonToken.VALUE_NULL) continue;
			switch (fieldName) {
				case "item_type":
					itemType = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
					break;
				case "title":
					title = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
					break;
				case "sub_title":
					subTitle = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
					break;
				case "horizontal":
					// The value is coerced, not checked: an integer 0 gives false, 5 gives true,
					// and any string other than "true" gives false.
					horizontal = parser.getValueAsBoolean();
					break;
				case "analytics_name":
					analyticsName = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
					break;
				case "section_header":
					// ModelParser.parse receives the parser while it is still on the nested
					// value's first token.
					sectionHeader = ModelParser.parse(parser, ServerDrivenLayoutSectionHeader.class);
					break;
				case "landing_page":
					landingPage = ModelParser.parse(parser, ServerDrivenLayoutLandingPageLink.class);
					break;
				case "deep_link":
					deepLink = ModelParser.parse(parser, ServerDrivenLayoutDeepLink.class);
					break;
				case "tabs_view":
					// readValueAs reads the full array into a List of module containers through
					// the parser's codec; the five other view lists below work the same way.
					tabsView = parser.readValueAs(new TypeReference<List<MissionControlStatsModuleContainer>>() {});
					break;
				case "line_bar_combined_graphs_view":
					lineBarCombinedGraphsView = parser.readValueAs(new TypeReference<List<MissionControlStatsModuleContainer>>() {});
					break;
				case "stacked_graphs_view":
					stackedGraphsView = parser.readValueAs(new TypeReference<List<MissionControlStatsModuleContainer>>() {});
					break;
				case "paginated_view":
					paginatedView = parser.readValueAs(new TypeReference<List<MissionControlStatsModuleContainer>>() {});
					break;
				case "stacked_listings_view":
					stackedListingsView = parser.readValueAs(new TypeReference<List<MissionControlStatsModuleContainer>>() {});
					break;
				case "banner_view":
					bannerView = parser.readValueAs(new TypeReference<List<MissionControlStatsModuleContainer>>() {});
					break;
				case "max_value":
					// This needs a numeric token; Jackson throws on a string such as "10".
					maxValue = parser.getFloatValue();
					break;
				case "identifier":
					identifier = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
					break;
				case "action":
					action = ModelParser.parse(parser, MissionControlStatsAction.class);
					break;
				case "request_metadata":
					requestMetadata = ModelParser.parse(parser, MissionControlStatsRequestMetadata.class);
					break;
				case "suggestion":
					suggestion = ModelParser.parse(parser, SuggestionItem.class);
					break;
				case "filters":
					filters = parser.readValueAs(new TypeReference<List<MissionControlStatsFilter>>() {});
					break;
				case "visible_columns":
					// Each array element is bound as a String.
					visibleColumns = parser.readValueAs(new TypeReference<List<String>>() {});
					break;
				default:
					// Keys this type has no slot for, such as pagination or is_sortable_by_user,
					// land here and are skipped along with their nested content.
					parser.skipChildren();
			}
		}
		String missing = "";
		// The first assignment needs no concatenation because missing starts empty; with both keys
		// absent the message is "Missing required properties: item_type identifier".
		if (itemType == null) missing = " item_type";
		if (identifier == null) missing = missing + " identifier";
		if (!missing.isEmpty()) {
			throw new IllegalStateException("Missing required properties:" + missing);
		}

		// Optional values that never appeared in the JSON are passed as null.
		return new AutoValue_MissionControlStatsSectionBanner(
			itemType,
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
