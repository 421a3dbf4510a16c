package com.etsy.android.lib.models;

/**
 * A region (a group of countries) a shop can ship to.
 */
public class Region extends BaseModel implements Comparable<Region> {
    protected String regionCode;
    protected String regionName;

    public Region() {
    }

    public Region(String regionCode, String regionName) {
        this.regionCode = regionCode;
        this.regionName = regionName;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public String getRegionName() {
        return regionName;
    }

    /** Regions sort by name, ignoring case; one without a name comes first. */
    @Override
    public int compareTo(Region other) {
        String a = regionName == null ? "" : regionName;
        String b = other.regionName == null ? "" : other.regionName;
        return a.compareToIgnoreCase(b);
    }
}
