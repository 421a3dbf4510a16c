/*
 * Describes one explore segment: a display title, a key and a selected flag. parseField fills them
 * from JSON, and setSelected can change the flag afterwards. The parcel wrapper carries all three
 * fields plus trackingName.
 */
package com.etsy.android.lib.models.apiv3;

import com.etsy.android.lib.models.BaseFieldModel;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

public class ExploreSegment extends BaseFieldModel {

    public static final long serialVersionUID = 8449013538448797573L;

    public String title = "";
    public String key = "";
    public boolean isSelected = false;

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Returns false for unknown names and leaves the fields as they were. Returns true once a
     * value is stored.
     */
    @Override
    public boolean parseField(final JsonParser json, final String name) throws IOException {
        if ("title".equals(name)) {
            title = parseString(json);
        } else if ("key".equals(name)) {
            // Unlike title, key is read with parseStringURL.
            key = parseStringURL(json);
        } else if ("is_selected".equals(name)) {
            isSelected = json.getBooleanValue();
        } else {
            return false;
        }
        return true;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * Always returns 0 and is ignored by Jackson. setTrackedPosition below discards its index.
     */
    @Override
    @JsonIgnore
    public int getTrackedPosition() {
        return 0;
    }

    @Override
    public void setTrackedPosition(final int index) {
    }
}
