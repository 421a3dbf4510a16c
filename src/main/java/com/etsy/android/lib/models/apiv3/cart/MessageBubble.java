/*
 * Adds no state to BaseMessage: parsing is delegated unchanged, and the tracked position is never
 * stored, so getTrackedPosition always returns 0 and @JsonIgnore keeps it out of Jackson output.
 */
package com.etsy.android.lib.models.apiv3.cart;

import com.etsy.android.lib.models.cardviewelement.BaseMessage;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

public class MessageBubble extends BaseMessage {
    public static final long serialVersionUID = 6439797631362249870L;

    @JsonIgnore
    @Override
    public int getTrackedPosition() {
        return 0;
    }

    @Override
    public void setTrackedPosition(int trackedPosition) {

    }

    @Override
    public boolean parseField(JsonParser parser, String fieldName) throws IOException {
        return super.parseField(parser, fieldName);
    }
}
