/*
 * A model with no content: parsing reads nothing from the JSON parser, the tracked position is
 * always zero and setting it has no effect.
 */
package com.etsy.android.lib.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

public class EmptyResult extends BaseModel
{
    @JsonIgnore
    @Override
    public int getTrackedPosition() {
        return 0;
    }

    @Override
    public void setTrackedPosition(int trackedPosition) {
    }

    @Override
    public void parseData(JsonParser jp) throws IOException
    {
    }

    public static final long serialVersionUID = 6455657745519203505L;
}
