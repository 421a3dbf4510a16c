package com.etsy.android.lib.models;

/**
 * A country as the server names it.
 */
public class Country extends BaseModel {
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
}
