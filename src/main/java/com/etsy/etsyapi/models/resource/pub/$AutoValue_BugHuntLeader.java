/*
 * Reads one leader entry from a JSON object by key, HTML-unescaping its strings, and builds it
 * only when fullname, score and username are all present.
 */
package com.etsy.etsyapi.models.resource.pub;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import org.apache.commons.lang3.StringEscapeUtils;

public abstract class $AutoValue_BugHuntLeader extends $$AutoValue_BugHuntLeader {

	public $AutoValue_BugHuntLeader(String fullname, String avatarUrl, Integer score, String username) {
		super(fullname, avatarUrl, score, username);
	}

	public static BugHuntLeader read(JsonParser json) throws IOException {
		// The parser must already sit on the object's opening brace; any other token yields null
		// without consuming input.
		if (json.getCurrentToken() != JsonToken.START_OBJECT) {
			return null;
		}
		String fullname = null;
		String avatarUrl = null;
		Integer score = null;
		String username = null;

		String key;

		while (json.nextToken() != JsonToken.END_OBJECT) {
			key = json.getCurrentName();
			json.nextToken();
			// A JSON null is skipped, so the field stays null and counts as missing if it is
			// required.
			if (json.getCurrentToken() == JsonToken.VALUE_NULL) {
				continue;
			}

			switch (key) {
				case "fullname":
					fullname = StringEscapeUtils.unescapeHtml4(json.getValueAsString());
					break;
				case "avatar_url":
					avatarUrl = StringEscapeUtils.unescapeHtml4(json.getValueAsString());
					break;
				case "score":
					score = json.getValueAsInt();
					break;
				case "username":
					username = StringEscapeUtils.unescapeHtml4(json.getValueAsString());
					break;
				default:
					// Unknown keys are skipped whole, including nested objects or arrays, so the
					// loop resumes at the next key of this object.
					json.skipChildren();
					break;
			}
		}
		// Collects every missing name before throwing; for example, an object with only fullname
		// gives "Missing required properties: score username".
		String missingFields = "";
		if (fullname == null) {
			missingFields = missingFields + " fullname";
		}
		if (score == null) {
			missingFields = missingFields + " score";
		}
		if (username == null) {
			missingFields = missingFields + " username";
		}
		if (!missingFields.isEmpty()) {
			throw new IllegalStateException("Missing required properties:" + missingFields);
		}
		return new AutoValue_BugHuntLeader(fullname, avatarUrl, score, username);
	}
}
