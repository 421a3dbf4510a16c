/*
 * Turns one JSON object into a MissionControlStatsPageList. read walks the object's keys with a
 * streaming JsonParser and stores each known value in a local. It then checks the five required
 * properties and passes all nine values to AutoValue_MissionControlStatsPageList, which reaches
 * the constructor below. The parser must sit on the opening brace before the call and sits on the
 * closing brace after it.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.etsy.auto.value.jackson.ModelParser;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.type.TypeReference;

import java.io.IOException;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;

public abstract class $AutoValue_MissionControlStatsPageList extends $$AutoValue_MissionControlStatsPageList {

	/**
	 * Passes the nine values to the superclass in the same order that read supplies them, so
	 * adding or reordering a property means changing both lists together.
	 */
	public $AutoValue_MissionControlStatsPageList(
			final List<MissionControlStatsPage> pages,
			final List<MissionControlStatsFilter> filters,
			final Float startTs,
			final Float endTs,
			final String title,
			final String dateRangeExplanation,
			final String dateRange,
			final String resolution,
			final MissionControlStatsOnboardingTakeover onboardingTakeover) {
		super(
			pages,
			filters,
			startTs,
			endTs,
			title,
			dateRangeExplanation,
			dateRange,
			resolution,
			onboardingTakeover
		);
	}

	public static MissionControlStatsPageList read(final JsonParser parser) throws IOException {
		List<MissionControlStatsPage> pages = null;
		List<MissionControlStatsFilter> filters = null;
		Float startTs = null;
		Float endTs = null;
		String title = null;
		String dateRangeExplanation = null;
		String dateRange = null;
		String resolution = null;
		MissionControlStatsOnboardingTakeover onboardingTakeover = null;

		// Any other starting token, such as a JSON null, yields null and leaves the parser where
		// it was.
		if (parser.getCurrentToken() != JsonToken.START_OBJECT) return null;
		while (parser.nextToken() != JsonToken.END_OBJECT) {
			final String fieldName = parser.getCurrentName();
			parser.nextToken();
			// A JSON null leaves the local null, so a required key sent as null is reported the
			// same way as an absent one.
			if (parser.getCurrentToken() == JsonToken.VALUE_NULL) continue;
			switch (fieldName) {
				case "pages":
					pages = parser.readValueAs(new TypeReference<List<MissionControlStatsPage>>() {});
					break;
				case "filters":
					filters = parser.readValueAs(new TypeReference<List<MissionControlStatsFilter>>() {});
					break;
				case "start_ts":
					// getFloatValue needs a numeric token; Jackson throws on a quoted value such
					// as "12" rather than converting it.
					startTs = parser.getFloatValue();
					break;
				case "end_ts":
					endTs = parser.getFloatValue();
					break;
				case "title":
					title = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
					break;
				case "date_range_explanation":
					dateRangeExplanation = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
					break;
				case "date_range":
					dateRange = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
					break;
				case "resolution":
					resolution = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
					break;
				case "onboarding_takeover":
					onboardingTakeover = ModelParser.parse(parser, MissionControlStatsOnboardingTakeover.class);
					break;
				default:
					// Unknown keys are skipped together with any nested object or array under
					// them.
					parser.skipChildren();
			}
		}
		String missing = "";
		// Names are appended in a fixed order; with start_ts and title absent the message reads
		// "Missing required properties: start_ts title".
		if (startTs == null) missing = " start_ts";
		if (endTs == null) missing = (missing + " end_ts");
		if (title == null) missing = (missing + " title");
		if (dateRange == null) missing = (missing + " date_range");
		if (resolution == null) missing = (missing + " resolution");
		if (!missing.isEmpty()) {
			throw new IllegalStateException(("Missing required properties:" + missing));
		}

		return new AutoValue_MissionControlStatsPageList(
			pages,
			filters,
			startTs,
			endTs,
			title,
			dateRangeExplanation,
			dateRange,
			resolution,
			onboardingTakeover
		);
	}
}
