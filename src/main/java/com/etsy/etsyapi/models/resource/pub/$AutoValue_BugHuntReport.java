/*
 * Reads one bug report from a JSON object into its ten fields, then builds it only when all ten
 * are present. user_id and task_id are parsed as EtsyId through ModelParser, create_date is read
 * as an int, and the seven text fields are HTML-unescaped, so "a &lt; b" is stored as "a < b".
 */
package com.etsy.etsyapi.models.resource.pub;

import com.etsy.auto.value.jackson.ModelParser;
import com.etsy.etsyapi.models.EtsyId;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import org.apache.commons.lang3.StringEscapeUtils;

public abstract class $AutoValue_BugHuntReport extends $$AutoValue_BugHuntReport {

	public $AutoValue_BugHuntReport(EtsyId userId, EtsyId taskId, String state, String message, String platform, String etsyVersion, String platformVersion, String deviceType, String jiraKey, Integer createDate) {
		super(userId, taskId, state, message, platform, etsyVersion, platformVersion, deviceType, jiraKey, createDate);
	}

	public static BugHuntReport read(JsonParser json) throws IOException {
		// Returns null, reading nothing, unless the current token is the start of the object.
		if (json.getCurrentToken() != JsonToken.START_OBJECT) {
			return null;
		}
		EtsyId userId = null;
		EtsyId taskId = null;
		String state = null;
		String message = null;
		String platform = null;
		String etsyVersion = null;
		String platformVersion = null;
		String deviceType = null;
		String jiraKey = null;
		Integer createDate = null;

		String key;

		while (json.nextToken() != JsonToken.END_OBJECT) {
			key = json.getCurrentName();
			// Moves from the key to its value; a JSON null then leaves the field unset.
			json.nextToken();
			if (json.getCurrentToken() == JsonToken.VALUE_NULL) {
				continue;
			}

			switch (key) {
				case "user_id":
					userId = ModelParser.parse(json, EtsyId.class);
					break;
				case "task_id":
					taskId = ModelParser.parse(json, EtsyId.class);
					break;
				case "state":
					state = StringEscapeUtils.unescapeHtml4(json.getValueAsString());
					break;
				case "message":
					message = StringEscapeUtils.unescapeHtml4(json.getValueAsString());
					break;
				case "platform":
					platform = StringEscapeUtils.unescapeHtml4(json.getValueAsString());
					break;
				case "etsy_version":
					etsyVersion = StringEscapeUtils.unescapeHtml4(json.getValueAsString());
					break;
				case "platform_version":
					platformVersion = StringEscapeUtils.unescapeHtml4(json.getValueAsString());
					break;
				case "device_type":
					deviceType = StringEscapeUtils.unescapeHtml4(json.getValueAsString());
					break;
				case "jira_key":
					jiraKey = StringEscapeUtils.unescapeHtml4(json.getValueAsString());
					break;
				case "create_date":
					createDate = json.getValueAsInt();
					break;
				default:
					// Unlisted keys are skipped along with their whole nested value, which keeps
					// the loop aligned on this object's keys.
					json.skipChildren();
					break;
			}
		}
		// Every field is required, and missing names are gathered in field order under their JSON
		// keys; for example, a report lacking message and platform throws "Missing required
		// properties: message platform".
		String missingFields = "";
		if (userId == null) {
			missingFields = missingFields + " user_id";
		}
		if (taskId == null) {
			missingFields = missingFields + " task_id";
		}
		if (state == null) {
			missingFields = missingFields + " state";
		}
		if (message == null) {
			missingFields = missingFields + " message";
		}
		if (platform == null) {
			missingFields = missingFields + " platform";
		}
		if (etsyVersion == null) {
			missingFields = missingFields + " etsy_version";
		}
		if (platformVersion == null) {
			missingFields = missingFields + " platform_version";
		}
		if (deviceType == null) {
			missingFields = missingFields + " device_type";
		}
		if (jiraKey == null) {
			missingFields = missingFields + " jira_key";
		}
		if (createDate == null) {
			missingFields = missingFields + " create_date";
		}
		// A non-empty list aborts the read with an IllegalStateException, so a partial report is
		// never built.
		if (!missingFields.isEmpty()) {
			throw new IllegalStateException("Missing required properties:" + missingFields);
		}
		// Arguments are passed in constructor order, which matches the declaration order of the
		// locals above.
		return new AutoValue_BugHuntReport(userId, taskId, state, message, platform, etsyVersion, platformVersion, deviceType, jiraKey, createDate);
	}
}
