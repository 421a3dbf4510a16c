/*
 * Models a shipping destination that adds no data of its own to BaseModel: JSON parsing reads
 * nothing, the tracked position is always 0, and setting it is ignored.
 */
package com.etsy.android.lib.models.apiv3.cart;

import com.etsy.android.lib.models.BaseModel;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

public class ShippingDestination extends BaseModel {

    public static final long serialVersionUID = 4747835517561958404L;

    @JsonIgnore @Override public int getTrackedPosition() { return 0; }
    @Override public void parseData(JsonParser jp) throws IOException { }
    @Override public void setTrackedPosition(int trackedPosition) { }
}
