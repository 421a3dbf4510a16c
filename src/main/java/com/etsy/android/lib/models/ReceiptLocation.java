/*
 * Holds where an in-person sale took place: a location name and a map URL, both empty strings
 * until parsed. parseField handles one JSON field at a time. It stores location_name or map_url
 * and returns true, and returns false for any other name.
 */
package com.etsy.android.lib.models;

import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

/**
 * Where an in-person sale took place, with a map image of it.
 */
public class ReceiptLocation extends BaseFieldModel {
    protected String locationName = "";
    protected String mapUrl = "";

    public String getLocationName() {
        return locationName;
    }

    public String getMapUrl() {
        return mapUrl;
    }

    @Override
    public boolean parseField(JsonParser jp, String fieldName) throws IOException {
        switch (fieldName) {
            case "location_name":
                locationName = parseString(jp);
                return true;
            case "map_url":
                mapUrl = parseStringURL(jp);
                return true;
            default:
                return false;
        }
    }
}
