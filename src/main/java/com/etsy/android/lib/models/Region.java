package com.etsy.android.lib.models;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.Objects;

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

    /** Reads the region's code and name; its other fields are skipped. */
    @Override
    public void parseData(JsonParser jp) throws IOException {
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();
            switch (fieldName) {
                case ResponseConstants.REGION_CODE:
                    regionCode = parseString(jp);
                    break;
                case "region_name":
                    regionName = parseString(jp);
                    break;
                default:
                    jp.skipChildren();
            }
        }
    }

    /**
     * Regions are the same region by code: the shipping editor finds an entry's region in the
     * destination list (getPosition) and marks the regions its entries ship to (a HashSet).
     */
    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && Objects.equals(((Region) other).regionCode, regionCode);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(regionCode);
    }

    /** Regions sort by name, ignoring case; one without a name comes first. */
    @Override
    public int compareTo(Region other) {
        String a = regionName == null ? "" : regionName;
        String b = other.regionName == null ? "" : other.regionName;
        return a.compareToIgnoreCase(b);
    }
}
