/*
 * A model holding one number, parsed from the current JSON token as a long. Its tracked position
 * is always 0, and setting it does nothing.
 */
package com.etsy.android.lib.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

public class IntWrapper extends BaseModel {
    public static final long serialVersionUID = -8397722969199068107L;

    public long value;

    public IntWrapper() {
    }

    @Override
    public void parseData(JsonParser jp) throws IOException {
        // Reads only the current token, with no object walk, so the parser must already be
        // positioned on the value.
        value = jp.getValueAsLong();
    }

    @JsonIgnore
    @Override
    public int getTrackedPosition() {
        return 0;
    }

    @Override
    public void setTrackedPosition(int trackedPosition) {
        // no-op
    }
}
