package com.etsy.android.lib.models;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * A country as the server names it.
 */
public class Country extends BaseModel implements Comparable<Country> {
    protected String name;
    protected int countryId;
    protected String isoCountryCode;

    public String getName() {
        return name;
    }

    public int getCountryId() {
        return countryId;
    }

    /** The two-letter ISO code of the country ("US"). */
    public String getIsoCountryCode() {
        return isoCountryCode;
    }

    /** Reads the country's name, id and ISO code; its other fields are skipped. */
    @Override
    public void parseData(JsonParser jp) throws IOException {
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();
            switch (fieldName) {
                case "name":
                    name = parseString(jp);
                    break;
                case "country_id":
                    countryId = jp.getValueAsInt();
                    break;
                case "iso_country_code":
                    isoCountryCode = parseString(jp);
                    break;
                default:
                    jp.skipChildren();
            }
        }
    }

    /** The name, as lists and labels show it. */
    @Override
    public String toString() {
        return name;
    }

    /**
     * Countries are the same country by id: the shipping editor finds a loaded profile's origin in
     * the country list (getPosition) and marks the countries its entries ship to (a HashSet).
     */
    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && ((Country) other).countryId == countryId;
    }

    @Override
    public int hashCode() {
        return countryId;
    }

    /** Countries sort by name, ignoring case; one without a name comes first. */
    @Override
    public int compareTo(Country other) {
        String a = name == null ? "" : name;
        String b = other.name == null ? "" : other.name;
        return a.compareToIgnoreCase(b);
    }
}
