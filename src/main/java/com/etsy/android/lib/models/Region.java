package com.etsy.android.lib.models;

/**
 * A region (a group of countries) a shop can ship to.
 */
public class Region extends BaseModel {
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
}
