/*
 * Builds a StatsOverviewElement from one streamed JSON object, using the same token walk as the
 * currency variant but with plain StatsTotal values. read must start on the object's opening
 * brace. It collects each known key into a local and throws IllegalStateException if link, total,
 * compare_total or delta is absent or null. It then passes all six values to
 * AutoValue_StatsOverviewElement, where the two year totals are optional.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.etsy.auto.value.jackson.ModelParser;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import org.apache.commons.lang3.StringEscapeUtils;

public abstract class $AutoValue_StatsOverviewElement extends $$AutoValue_StatsOverviewElement {

	public $AutoValue_StatsOverviewElement(
			String link, StatsTotal total,
			StatsTotal compareTotal,
			StatsTotal delta,
			StatsTotal yearcompareTotal,
			StatsTotal yearDelta)
	{
		super(link, total, compareTotal, delta, yearcompareTotal, yearDelta);
	}

	public static StatsOverviewElement read(JsonParser json)
			throws IOException
	{
		// A parser that is not on START_OBJECT gives null rather than an exception, and the parser
		// is not moved.
		if (json.getCurrentToken() != JsonToken.START_OBJECT) {
			return null;
		}
		// Temporary storage for all the properties
		// to be used in the constructor call
		String link = null;
		StatsTotal total = null;
		StatsTotal compareTotal = null;
		StatsTotal delta = null;
		StatsTotal yearcompareTotal = null;
		StatsTotal yearDelta = null;

		String key;

		// The first nextToken lands on a field name and the second on its value; nested values
		// must be fully consumed so that END_OBJECT belongs to this object.
		while (json.nextToken() != JsonToken.END_OBJECT) {
			key = json.getCurrentName();
			json.nextToken();
			// JSON null is treated like an absent key, so a null required field fails the check
			// below.
			if (json.getCurrentToken() == JsonToken.VALUE_NULL) {
				continue;
			}

			switch (key) {
				case "link":
					link = StringEscapeUtils.unescapeHtml4(json.getValueAsString());
					break;
				case "total":
					// Each nested total is delegated to ModelParser as StatsTotal.
					total = ModelParser.parse(json, StatsTotal.class);
					break;
				case "compare_total":
					compareTotal = ModelParser.parse(json, StatsTotal.class);
					break;
				case "delta":
					delta = ModelParser.parse(json, StatsTotal.class);
					break;
				case "yearcompare_total":
					yearcompareTotal = ModelParser.parse(json, StatsTotal.class);
					break;
				case "year_delta":
					yearDelta = ModelParser.parse(json, StatsTotal.class);
					break;
				default:
					// skipChildren jumps past an unknown object or array value and leaves scalars
					// alone.
					json.skipChildren();
					break;
			}
		}
		// Missing names build up space-separated, for example " link compare_total".
		String missingFields = "";
		if (link == null) {
			missingFields = missingFields + " link";
		}
		if (total == null) {
			missingFields = missingFields + " total";
		}
		if (compareTotal == null) {
			missingFields = missingFields + " compare_total";
		}
		if (delta == null) {
			missingFields = missingFields + " delta";
		}
		if (!missingFields.isEmpty()) {
			throw new IllegalStateException("Missing required properties:" + missingFields);
		}
		// The year fields may be null here.
		return new AutoValue_StatsOverviewElement(
				link,
				total,
				compareTotal,
				delta,
				yearcompareTotal,
				yearDelta);
	}
}
