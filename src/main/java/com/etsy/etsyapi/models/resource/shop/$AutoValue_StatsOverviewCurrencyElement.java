/*
 * Builds a StatsOverviewCurrencyElement from one streamed JSON object, reading one token at a
 * time. read expects the parser to be sitting on the object's opening brace. It fills local
 * variables from the keys it knows and then checks that link, total, compare_total and delta are
 * all present. Every value then goes to the AutoValue_StatsOverviewCurrencyElement constructor.
 * The nested totals are parsed by ModelParser as StatsCurrencyTotal, and the two year fields may
 * stay null.
 */
package com.etsy.etsyapi.models.resource.shop;

import com.etsy.auto.value.jackson.ModelParser;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import org.apache.commons.lang3.StringEscapeUtils;

public abstract class $AutoValue_StatsOverviewCurrencyElement extends $$AutoValue_StatsOverviewCurrencyElement {

	/**
	 * Passes all six values unchanged to the superclass, in the same order that read supplies
	 * them.
	 */
	public $AutoValue_StatsOverviewCurrencyElement(
			String link,
			StatsCurrencyTotal total,
			StatsCurrencyTotal compareTotal,
			StatsCurrencyTotal delta,
			StatsCurrencyTotal yearcompareTotal,
			StatsCurrencyTotal yearDelta)
	{
		super(link, total, compareTotal, delta, yearcompareTotal, yearDelta);
	}

	public static StatsOverviewCurrencyElement read(JsonParser json)
			throws IOException
	{
		// Returns null instead of throwing when the current token does not open an object, and
		// leaves the parser where it is, so callers must handle a null result.
		if (json.getCurrentToken() != JsonToken.START_OBJECT) {
			return null;
		}
		// Temporary storage for all the properties
		// to be used in the constructor call
		String link = null;
		StatsCurrencyTotal total = null;
		StatsCurrencyTotal compareTotal = null;
		StatsCurrencyTotal delta = null;
		StatsCurrencyTotal yearcompareTotal = null;
		StatsCurrencyTotal yearDelta = null;

		String key;

		// Each pass reads a field name and then steps onto its value; the loop stops at this
		// object's END_OBJECT once every value has been consumed.
		while (json.nextToken() != JsonToken.END_OBJECT) {
			key = json.getCurrentName();
			json.nextToken();
			// An explicit JSON null keeps the local at null, so a null for any of the four
			// required keys is reported as missing below.
			if (json.getCurrentToken() == JsonToken.VALUE_NULL) {
				continue;
			}

			switch (key) {
				case "link":
					// HTML entities in the link are decoded, so "a&amp;b" becomes "a&b".
					link = StringEscapeUtils.unescapeHtml4(json.getValueAsString());
					break;
				case "total":
					total = ModelParser.parse(json, StatsCurrencyTotal.class);
					break;
				case "compare_total":
					compareTotal = ModelParser.parse(json, StatsCurrencyTotal.class);
					break;
				case "delta":
					delta = ModelParser.parse(json, StatsCurrencyTotal.class);
					break;
				case "yearcompare_total":
					yearcompareTotal = ModelParser.parse(json, StatsCurrencyTotal.class);
					break;
				case "year_delta":
					yearDelta = ModelParser.parse(json, StatsCurrencyTotal.class);
					break;
				default:
					// Unknown keys are ignored; for an object or array value skipChildren moves to
					// its closing token so the loop stays at this level, and for a scalar it does
					// nothing.
					json.skipChildren();
					break;
			}
		}
		// Each absent name is added with a leading space, so missing total and delta give "Missing
		// required properties: total delta".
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
		// yearcompareTotal and yearDelta may be null here, because they are never checked.
		return new AutoValue_StatsOverviewCurrencyElement(
				link,
				total,
				compareTotal,
				delta,
				yearcompareTotal,
				yearDelta);
	}
}
