/*
 * Holds the heading of an explore results list: a title and whether to show a filter button.
 * parseField fills both from JSON, and the getters read them.
 */
package com.etsy.android.lib.models.apiv3;

import com.etsy.android.lib.models.BaseFieldModel;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

public class ExploreResultsHeader extends BaseFieldModel {

    public static final long serialVersionUID = 4210953403014713477L;

    /**
     * These defaults, an empty title and no filter button, remain when the JSON lacks those keys.
     */
    public String mTitle = "";
    public boolean mShowFilterButton = false;

    public String getTitle() {
        return mTitle;
    }

    /**
     * Always returns 0 and is ignored by Jackson. setTrackedPosition below discards its argument.
     */
    @Override
    @JsonIgnore
    public int getTrackedPosition() {
        return 0;
    }

    @Override
    public void setTrackedPosition(final int index) {
    }

    /**
     * Returns false for unrecognised names, leaving both fields unchanged, and true once a value
     * is stored.
     */
    @Override
    public boolean parseField(final JsonParser json, final String name) throws IOException {
        if ("title".equals(name)) {
            mTitle = parseString(json);
        } else if ("show_filter_button".equals(name)) {
            // Takes the current JSON token as a boolean.
            mShowFilterButton = json.getBooleanValue();
        } else {
            return false;
        }
        return true;
    }

    public boolean shouldShowFilterButton() {
        return mShowFilterButton;
    }
}
