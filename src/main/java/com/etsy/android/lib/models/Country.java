package com.etsy.android.lib.models;

/**
 * A country as the server names it.
 */
public class Country extends BaseModel {
    protected String name;
    protected int countryId;

    public String getName() {
        return name;
    }

    public int getCountryId() {
        return countryId;
    }

    /** The name, as lists and labels show it. */
    @Override
    public String toString() {
        return name;
    }
}
