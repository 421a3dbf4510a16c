/*
 * Model for a titled group of deep-link segments laid out in a given number of rows, filled from
 * JSON through parseField and exposed through the ILinkCollection getters. Fields start as an
 * empty title, one row and an empty list, so a response that omits a field keeps these values.
 */
package com.etsy.android.lib.models.apiv3;

import com.etsy.android.lib.models.BaseFieldModel;
import com.etsy.android.lib.models.BaseModel;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.resources.ViewIds;

public class DeepLinkSegmentList extends BaseFieldModel implements ILinkCollection {
    public static final long serialVersionUID = 9220968466583979633L;

    public String title = "";

    public int numberOfRows = 1;

    /**
     * getLinks returns this same list, not a copy; a parcel read sets it to null when a null list
     * was written.
     */
    public List<Segment> segments = new ArrayList<>();

    @Override
    public List<? extends ILink> getLinks() {
        return segments;
    }

    @Override
    public int getNumberOfRows() {
        return numberOfRows;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public DeepLinkSegmentList() {
    }

    @Override
    public int getViewType() {
        return ViewIds.view_type_deep_link_segment_list;
    }

    @Override
    public boolean parseField(JsonParser parser, String field) throws IOException {
        if ("segments".equals(field)){
            segments = BaseModel.parseArray(parser, Segment.class);
            return true;
        } else if ("number_of_rows".equals(field)) {
            // Reads the current token as an int, so the parser must already sit on the value of
            // number_of_rows.
            numberOfRows = parser.getIntValue();
            return true;
        } else if ("title".equals(field)) {
            title = BaseModel.parseString(parser);
            return true;
        }
        return false;
    }

    @Override
    @JsonIgnore
    public int getTrackedPosition() {
        // The tracked position is fixed at 0, and setTrackedPosition ignores its argument, so the
        // value never changes.
        return 0;
    }

    @Override
    public void setTrackedPosition(int trackedPosition) { }
}
