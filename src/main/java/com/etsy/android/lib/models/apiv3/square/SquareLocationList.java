/*
 * Lists the Square locations a shop can choose from. The list is read from either of two keys, and
 * other fields are passed back to BaseFieldModel.
 */
package com.etsy.android.lib.models.apiv3.square;

import com.etsy.android.lib.models.BaseFieldModel;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The Square locations a shop can sell in person from.
 */
public class SquareLocationList extends BaseFieldModel {
    /**
     * Starts empty, so the getter returns a list, not null, before any parse.
     */
    private List<SquareLocation> availableLocations = new ArrayList<>();

    public List<SquareLocation> getAvailableLocations() {
        return availableLocations;
    }

    @Override
    public boolean parseField(JsonParser jp, String fieldName) throws IOException {
        // Either key is accepted. If both appear, the one read last replaces the earlier list.
        if ("available_locations".equals(fieldName) || "locations".equals(fieldName)) {
            availableLocations = parseArray(jp, SquareLocation.class);
            return true;
        }
        return false;
    }
}
