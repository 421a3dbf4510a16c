/*
 * Reads a JSON object into a MissionControlStatsParams holding two required strings, field_value
 * and field_name. read throws IllegalStateException naming whichever of them is absent or null.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import org.apache.commons.lang3.StringEscapeUtils;

public abstract class $AutoValue_MissionControlStatsParams extends $$AutoValue_MissionControlStatsParams {

	public $AutoValue_MissionControlStatsParams(
			final String fieldValue,
			final String fieldName) {
		super(
			fieldValue,
			fieldName
		);
	}

	public static MissionControlStatsParams read(final JsonParser parser) throws IOException {
		String fieldValue = null;
		String fieldName = null;

		if (parser.getCurrentToken() != JsonToken.START_OBJECT) return null;
		while (parser.nextToken() != JsonToken.END_OBJECT) {
			// The key is held in fieldName_ because fieldName already names the local for the
			// field_name value.
			final String fieldName_ = parser.getCurrentName();
			parser.nextToken();
			if (parser.getCurrentToken() == JsonToken.VALUE_NULL) continue;
			switch (fieldName_) {
				case "field_value":
					fieldValue = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
					break;
				case "field_name":
					fieldName = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
					break;
				default:
					// Any other key is skipped, together with any nested object or array under it.
					parser.skipChildren();
			}
		}
		String missing = "";
		if (fieldValue == null) missing = " field_value";
		// With both keys absent the message is "Missing required properties: field_value
		// field_name".
		if (fieldName == null) missing = missing + " field_name";
		if (!missing.isEmpty()) {
			throw new IllegalStateException("Missing required properties:" + missing);
		}

		return new AutoValue_MissionControlStatsParams(
			fieldValue,
			fieldName
		);
	}
}
