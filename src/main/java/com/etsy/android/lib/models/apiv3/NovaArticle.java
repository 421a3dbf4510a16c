/*
 * Holds an article's content string, filled from a JSON field named content during field-by-field
 * parsing; the tracked position is fixed at 0 and setting it has no effect.
 */
package com.etsy.android.lib.models.apiv3;

import com.etsy.android.lib.models.BaseFieldModel;
import com.etsy.android.lib.models.BaseModel;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

/**
 * Model representing article response in Nova
 */
public class NovaArticle extends BaseFieldModel {

    public static final long serialVersionUID = -8484771070600193510L;

    /**
     * Starts empty, so getContent returns "" rather than null when the JSON has no content field.
     */
    public String mContent = "";

    public String getContent() {
        return mContent;
    }

    @Override
    public boolean parseField(JsonParser input, String currentName) throws IOException {
        if ("content".equals(currentName)) {
            mContent = BaseModel.parseString(input);
            return true;
        }
        // False reports the field name as not handled by this model.
        return false;
    }

    @Override
    @JsonIgnore
    public int getTrackedPosition() {
        return 0;
    }

    @Override
    public void setTrackedPosition(int position) {
        return;
    }
}
