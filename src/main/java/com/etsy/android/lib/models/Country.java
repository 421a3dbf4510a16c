package com.etsy.android.lib.models;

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

    /** The name, as lists and labels show it. */
    @Override
    public String toString() {
        return name;
    }

    /** Countries sort by name, ignoring case; one without a name comes first. */
    @Override
    public int compareTo(Country other) {
        String a = name == null ? "" : name;
        String b = other.name == null ? "" : other.name;
        return a.compareToIgnoreCase(b);
    }
}
