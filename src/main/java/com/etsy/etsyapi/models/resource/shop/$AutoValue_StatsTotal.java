/*
 * Reads a StatsTotal from a JSON object made of a numeric count, a display string and a
 * large-count flag. All three values are required: read throws IllegalStateException naming each
 * one that is absent or null, and returns null if the parser is not on an object start.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import org.apache.commons.lang3.StringEscapeUtils;

public abstract class $AutoValue_StatsTotal extends $$AutoValue_StatsTotal {

	public $AutoValue_StatsTotal(final Float count, final String formattedCount, final Boolean isLargeCount) {
		super(count, formattedCount, isLargeCount);
	}

	public static StatsTotal read(JsonParser json)
			throws IOException
	{
		if (json.getCurrentToken() != JsonToken.START_OBJECT) {
			return null;
		}
		// Temporary storage for all the properties
		// to be used in the constructor call
		Float count = null;
		String formattedCount = null;
		Boolean isLargeCount = null;

		String key;

		while (json.nextToken() != JsonToken.END_OBJECT) {
			key = json.getCurrentName();
			json.nextToken();
			if (json.getCurrentToken() == JsonToken.VALUE_NULL) {
				continue;
			}

			switch (key) {
				case "count":
					// getFloatValue needs a numeric token, and the result is boxed into Float so
					// that null can still mean "not seen".
					count = json.getFloatValue();
					break;
				case "formatted_count":
					// HTML entities in the display text are decoded, so "1&#44;200" becomes
					// "1,200".
					formattedCount = StringEscapeUtils.unescapeHtml4(json.getValueAsString());
					break;
				case "is_large_count":
					// getValueAsBoolean never yields null, so a present but non-boolean value
					// becomes a boolean instead of being reported missing.
					isLargeCount = json.getValueAsBoolean();
					break;
				default:
					json.skipChildren();
					break;
			}
		}
		// For example, an object with only count gives "Missing required properties:
		// formatted_count is_large_count".
		String missingFields = "";
		if (count == null) {
			missingFields = missingFields + " count";
		}
		if (formattedCount == null) {
			missingFields = missingFields + " formatted_count";
		}
		if (isLargeCount == null) {
			missingFields = missingFields + " is_large_count";
		}
		if (!missingFields.isEmpty()) {
			throw new IllegalStateException("Missing required properties:" + missingFields);
		}
		return new AutoValue_StatsTotal(count, formattedCount, isLargeCount);
	}
}
