/*
 * Model for a set of explore segments laid out over a configurable number of rows. parseField
 * fills it from JSON, and it always reports one fixed view type. Its tracked position is fixed at
 * 0.
 */
package com.etsy.android.lib.models.apiv3;

import com.etsy.android.lib.models.BaseModel;
import com.etsy.android.lib.models.apiv3.vespa.BaseActionableItem;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.resources.ViewIds;

public class ExploreSegmentList extends BaseActionableItem {
    public static final long serialVersionUID = 9220968466583979633L;

    public List<ExploreSegment> exploreSegments = new ArrayList<>();

    /**
     * Stays 1 when the JSON has no number_of_rows field.
     */
    public int numberOfRows = 1;

    public List<ExploreSegment> getExploreSegments() {
        return exploreSegments;
    }

    public int getNumberOfRows() {
        return numberOfRows;
    }

    @Override
    public int getViewType() {
        return ViewIds.view_type_explore_segment_list;
    }

    /**
     * ExploreSegmentList is not tracked
     */
    @JsonIgnore
    @Override
    public int getTrackedPosition() {

        // Always 0, and @JsonIgnore keeps this value out of JSON.
        return 0;
    }

    /**
     * Ignoring the value keeps getTrackedPosition at 0.
     */
    @Override
    public void setTrackedPosition(int trackedPosition) {
        //do nothing
    }

    @Override
    public boolean parseField(JsonParser jp, String fieldName) throws IOException {
        boolean hasField = true;
        if ("explore_segments".equals(fieldName)) {
            // The parsed array replaces the default empty list.
            exploreSegments = BaseModel.parseArray(jp, ExploreSegment.class);
        } else if ("number_of_rows".equals(fieldName)) {
            numberOfRows = jp.getIntValue();
        } else {
            // Returning false signals that this method did not consume the field name.
            hasField = false;
        }
        return hasField;
    }
}
