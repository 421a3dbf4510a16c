/*
 * Reads a JSON object into a MissionControlStatsPageMetadata whose only property, page_id, is
 * required. read returns null when the parser is not on an opening brace, and throws when page_id
 * is absent or null.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import org.apache.commons.lang3.StringEscapeUtils;

public abstract class $AutoValue_MissionControlStatsPageMetadata extends $$AutoValue_MissionControlStatsPageMetadata {

	public $AutoValue_MissionControlStatsPageMetadata(
			final String pageId) {
		super(
			pageId
		);
	}

	public static MissionControlStatsPageMetadata read(final JsonParser parser) throws IOException {
		String pageId = null;

		if (parser.getCurrentToken() != JsonToken.START_OBJECT) return null;
		while (parser.nextToken() != JsonToken.END_OBJECT) {
			final String fieldName = parser.getCurrentName();
			parser.nextToken();
			// An explicit null is skipped, so {"page_id": null} fails the check below.
			if (parser.getCurrentToken() == JsonToken.VALUE_NULL) continue;
			switch (fieldName) {
				case "page_id":
					// A numeric id such as 42 is kept as the text "42", because getValueAsString
					// renders scalar tokens as text.
					pageId = StringEscapeUtils.unescapeHtml4(parser.getValueAsString());
					break;
				default:
					parser.skipChildren();
			}
		}
		String missing = "";
		if (pageId == null) missing = " page_id";
		if (!missing.isEmpty()) {
			throw new IllegalStateException("Missing required properties:" + missing);
		}

		return new AutoValue_MissionControlStatsPageMetadata(
			pageId
		);
	}
}
