/*
 * Reads one JSON object into a MissionControlStatsSectionAllListings holding text, links, six
 * lists of module containers, an action, request metadata, a suggestion, filters, visible columns
 * and pagination. read walks the keys once and stores each recognised value in a local, passing
 * nested objects to ModelParser.parse and arrays to readValueAs. It then requires item_type,
 * identifier and pagination before building an AutoValue_MissionControlStatsSectionAllListings.
 * The caller must place the parser on the opening brace, and on a normal return the parser sits on
 * the matching closing brace.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.etsy.auto.value.jackson.ModelParser;
import com.etsy.etsyapi.models.resource.pub.Pagination;
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutDeepLink;
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutLandingPageLink;
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutSectionHeader;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.type.TypeReference;

import java.io.IOException;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;

public abstract class $AutoValue_MissionControlStatsSectionAllListings extends $$AutoValue_MissionControlStatsSectionAllListings {

	/**
	 * The 23 parameters go to the superclass in the same order that read passes them, so a new
	 * property means changing all three lists together.
	 */
	public $AutoValue_MissionControlStatsSectionAllListings(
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
			final List<String> visibleColumns,
			final Pagination pagination,
			final Boolean isSortableByUser) {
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
			visibleColumns,
			pagination,
			isSortableByUser
		);
	}

	public static MissionControlStatsSectionAllListings read(final JsonParser parser) throws IOException {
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
		Pagination pagination = null;
		Boolean isSortableByUser = null;

		// Any other token, including a JSON null where a section was expected, makes read return
		// null instead of throwing, and the parser is left where it was.
		if (parser.getCurrentToken() != JsonToken.START_OBJECT) return null;
		// Each turn starts on a key token; once the value is consumed, the next nextToken moves to
		// the following key or to the closing brace.
		while (parser.nextToken() != JsonToken.END_OBJECT) {
			final String fieldName = parser.getCurrentName();
			parser.nextToken();
			// Skipping a null value keeps the local null, so the key counts as absent, which
			// matters for the three required ones.
			if (parser.getCurrentToken() == JsonToken.VALUE_NULL) continue;
			switch (fieldName) {
				case "item_type":
					// unescapeHtml4 decodes HTML entities in every string property, so "&amp;"
					// becomes "&".
					itemType = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
					break;
				case "title":
					title = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
					break;
				case "sub_title":
					subTitle = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
					break;
				case "horizontal":
					// getValueAsBoolean coerces rather than rejects: true, the string "true" and
					// non-zero integers give true, and other scalars give false. So horizontal is
					// never null once a non-null value is present.
					horizontal = parser.getValueAsBoolean();
					break;
				case "analytics_name":
					analyticsName = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
					break;
				case "section_header":
					// ModelParser.parse is handed the parser positioned on the value's first
					// token, the same position the inline cases read from.
					sectionHeader = ModelParser.parse(parser, ServerDrivenLayoutSectionHeader.class);
					break;
				case "landing_page":
					landingPage = ModelParser.parse(parser, ServerDrivenLayoutLandingPageLink.class);
					break;
				case "deep_link":
					deepLink = ModelParser.parse(parser, ServerDrivenLayoutDeepLink.class);
					break;
				case "tabs_view":
					// The six view lists are all read this way: readValueAs binds the whole JSON
					// array through the parser's codec and leaves the parser on its closing
					// bracket.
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
					// getFloatValue requires a numeric token; a string such as "3.5" makes Jackson
					// throw instead of converting it.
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
					visibleColumns = parser.readValueAs(new TypeReference<List<String>>() {});
					break;
				case "pagination":
					pagination = ModelParser.parse(parser, Pagination.class);
					break;
				case "is_sortable_by_user":
					// This uses the same coercion as horizontal, so a value of 1 yields true.
					isSortableByUser = parser.getValueAsBoolean();
					break;
				default:
					// Unlisted keys are skipped together with any nested object or array, so extra
					// fields in the response are ignored.
					parser.skipChildren();
			}
		}
		String missing = "";
		// Names are appended in a fixed order; with identifier and pagination absent the message
		// is "Missing required properties: identifier pagination".
		if (itemType == null) missing = " item_type";
		if (identifier == null) missing = missing + " identifier";
		if (pagination == null) missing = missing + " pagination";
		if (!missing.isEmpty()) {
			throw new IllegalStateException("Missing required properties:" + missing);
		}

		// Any optional value that did not appear in the JSON arrives here as null.
		return new AutoValue_MissionControlStatsSectionAllListings(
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
			visibleColumns,
			pagination,
			isSortableByUser
		);
	}
}
