/*
 * Reads a JSON object into a MissionControlStatsRequestMetadata, collecting three strings and one
 * list of strings by key. Only stats_url and channel_options are required; channel and date_range
 * may stay null. read returns null when the parser is not on an opening brace.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.type.TypeReference;

import java.io.IOException;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;

public abstract class $AutoValue_MissionControlStatsRequestMetadata extends $$AutoValue_MissionControlStatsRequestMetadata {

	/**
	 * The arguments go to the superclass in declaration order, which is the order read passes
	 * them.
	 */
	public $AutoValue_MissionControlStatsRequestMetadata(
			final String statsUrl,
			final String channel,
			final String dateRange,
			final List<String> channelOptions) {
		super(
			statsUrl,
			channel,
			dateRange,
			channelOptions
		);
	}

	public static MissionControlStatsRequestMetadata read(final JsonParser parser) throws IOException {
		String statsUrl = null;
		String channel = null;
		String dateRange = null;
		List<String> channelOptions = null;

		if (parser.getCurrentToken() != JsonToken.START_OBJECT) return null;
		while (parser.nextToken() != JsonToken.END_OBJECT) {
			final String fieldName = parser.getCurrentName();
			parser.nextToken();
			if (parser.getCurrentToken() == JsonToken.VALUE_NULL) continue;
			switch (fieldName) {
				case "stats_url":
					statsUrl = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
					break;
				case "channel":
					channel = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
					break;
				case "date_range":
					dateRange = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
					break;
				case "channel_options":
					// Each array element is bound as a String through the parser's codec;
					// readValueAs fails if the parser has no codec.
					channelOptions = parser.readValueAs(new TypeReference<List<String>>() {});
					break;
				default:
					parser.skipChildren();
			}
		}
		String missing = "";
		if (statsUrl == null) missing = " stats_url";
		// An empty array still counts as present; only a null list, coming from an absent key or a
		// JSON null, is reported.
		if (channelOptions == null) missing = missing + " channel_options";
		if (!missing.isEmpty()) {
			throw new IllegalStateException("Missing required properties:" + missing);
		}

		return new AutoValue_MissionControlStatsRequestMetadata(
			statsUrl,
			channel,
			dateRange,
			channelOptions
		);
	}
}
