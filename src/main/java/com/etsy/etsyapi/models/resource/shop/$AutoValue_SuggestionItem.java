/*
 * Builds a SuggestionItem from one streamed JSON object. read must start on the object's opening
 * brace and maps each known key to a local: strings are HTML-unescaped, the id is parsed by
 * ModelParser, image_urls is bound as a list of strings and the payload is read by
 * ListingExpiring. Eight values are required: shop_suggestion_id, title, image_urls, category,
 * type, priority, was_seen and was_clicked. If any is absent or null, read throws
 * IllegalStateException, and the rest may stay null. All fifteen values then go to
 * AutoValue_SuggestionItem, with the payload in the final expiring position.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.etsy.auto.value.jackson.ModelParser;
import com.etsy.etsyapi.models.EtsyId;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.type.TypeReference;

import java.io.IOException;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;

public abstract class $AutoValue_SuggestionItem extends $$AutoValue_SuggestionItem {

	/**
	 * The parameter order here must match the order read uses when it calls the
	 * AutoValue_SuggestionItem constructor.
	 */
	public $AutoValue_SuggestionItem(
			EtsyId shopSuggestionId,
			String title,
			String description,
			String actionText,
			String actionUrl,
			String imageUrl,
			String imageUrl2,
			List<String> imageUrls,
			String badgeUrl,
			String category,
			String type,
			String priority,
			Boolean wasSeen,
			Boolean wasClicked,
			ListingExpiring expiring)
	{
		super(shopSuggestionId,
				title,
				description,
				actionText,
				actionUrl,
				imageUrl,
				imageUrl2,
				imageUrls,
				badgeUrl,
				category,
				type,
				priority,
				wasSeen,
				wasClicked,
				expiring);
	}

	public static SuggestionItem read(JsonParser json)
			throws IOException
	{
		// Returns null without advancing when the parser is not on an object start.
		if (json.getCurrentToken() != JsonToken.START_OBJECT) {
			return null;
		}
		// Temporary storage for all the properties
		// to be used in the constructor call
		EtsyId shopSuggestionId = null;
		String title = null;
		String description = null;
		String actionText = null;
		String actionUrl = null;
		String imageUrl = null;
		String imageUrl2 = null;
		List<String> imageUrls = null;
		String badgeUrl = null;
		String category = null;
		String type = null;
		String priority = null;
		Boolean wasSeen = null;
		Boolean wasClicked = null;
		// This local is filled from the JSON key "payload" but is passed as the constructor's
		// expiring argument.
		ListingExpiring payload = null;

		String key;

		// Each pass consumes a field name and its value, and ends at this object's END_OBJECT.
		while (json.nextToken() != JsonToken.END_OBJECT) {
			key = json.getCurrentName();
			json.nextToken();
			// An explicit null skips the key entirely, so a null required field is reported as
			// missing and a null payload leaves it null.
			if (json.getCurrentToken() == JsonToken.VALUE_NULL) {
				continue;
			}

			switch (key) {
				case "shop_suggestion_id":
					// The id is parsed by ModelParser into EtsyId rather than read as a raw string
					// or number.
					shopSuggestionId = ModelParser.parse(json, EtsyId.class);
					break;
				case "title":
					// Each text field is HTML-unescaped, so "Tom &amp; Co" becomes "Tom & Co".
					title = StringEscapeUtils.unescapeHtml4(json.getValueAsString());
					break;
				case "description":
					description = StringEscapeUtils.unescapeHtml4(json.getValueAsString());
					break;
				case "action_text":
					actionText = StringEscapeUtils.unescapeHtml4(json.getValueAsString());
					break;
				case "action_url":
					actionUrl = StringEscapeUtils.unescapeHtml4(json.getValueAsString());
					break;
				case "image_url":
					imageUrl = StringEscapeUtils.unescapeHtml4(json.getValueAsString());
					break;
				case "image_url_2":
					imageUrl2 = StringEscapeUtils.unescapeHtml4(json.getValueAsString());
					break;
				case "image_urls":
					// readValueAs binds the whole JSON array through the parser's codec, so the
					// parser must have an ObjectCodec set, and the cursor ends on the array's
					// closing token.
					imageUrls = (List<String>) json.readValueAs(new TypeReference<List<String>>() {});
					break;
				case "badge_url":
					badgeUrl = StringEscapeUtils.unescapeHtml4(json.getValueAsString());
					break;
				case "category":
					category = StringEscapeUtils.unescapeHtml4(json.getValueAsString());
					break;
				case "type":
					type = StringEscapeUtils.unescapeHtml4(json.getValueAsString());
					break;
				case "priority":
					priority = StringEscapeUtils.unescapeHtml4(json.getValueAsString());
					break;
				case "was_seen":
					// getValueAsBoolean never returns null, so a present flag of any type counts
					// as supplied.
					wasSeen = json.getValueAsBoolean();
					break;
				case "was_clicked":
					wasClicked = json.getValueAsBoolean();
					break;
				case "payload":
					// the expiring listings the suggestion offers to renew
					payload = ListingExpiring.read(json);
					break;
				default:
					// Unknown object or array values are skipped whole so the loop stays at this
					// level.
					json.skipChildren();
					break;
			}
		}
		String missingFields = "";
		if (shopSuggestionId == null) {
			missingFields = missingFields + " shop_suggestion_id";
		}
		if (title == null) {
			missingFields = missingFields + " title";
		}
		// An empty array counts as present; only a key that is absent or null is reported.
		if (imageUrls == null) {
			missingFields = missingFields + " image_urls";
		}
		if (category == null) {
			missingFields = missingFields + " category";
		}
		if (type == null) {
			missingFields = missingFields + " type";
		}
		if (priority == null) {
			missingFields = missingFields + " priority";
		}
		if (wasSeen == null) {
			missingFields = missingFields + " was_seen";
		}
		if (wasClicked == null) {
			missingFields = missingFields + " was_clicked";
		}
		if (!missingFields.isEmpty()) {
			throw new IllegalStateException("Missing required properties:" + missingFields);
		}
		// description, actionText, actionUrl, imageUrl, imageUrl2, badgeUrl and payload may be
		// null here.
		return new AutoValue_SuggestionItem(
				shopSuggestionId,
				title,
				description,
				actionText,
				actionUrl,
				imageUrl,
				imageUrl2,
				imageUrls,
				badgeUrl,
				category,
				type,
				priority,
				wasSeen,
				wasClicked,
				payload);
	}
}
