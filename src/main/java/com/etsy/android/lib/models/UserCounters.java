/*
 * Holds the member's open-order and unread-conversation counts read from one JSON object; each
 * stays 0 when its key is missing, null or not readable as an integer.
 */
package com.etsy.android.lib.models;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * The member's counts shown as badges: open orders and unread conversations.
 */
public class UserCounters extends BaseModel {
    private static final long serialVersionUID = 1L;

    private int mOpenOrdersCount;
    private int mUnreadConvosCount;

    public int getOpenOrdersCount() {
        return mOpenOrdersCount;
    }

    public int getUnreadConvosCount() {
        return mUnreadConvosCount;
    }

    @Override
    public void parseData(JsonParser jp) throws IOException {
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String key = jp.getCurrentName();
            JsonToken token = jp.nextToken();
            if (token == JsonToken.VALUE_NULL) {
                continue;
            }
            switch (key) {
                case "open_orders_count":
                    mOpenOrdersCount = jp.getValueAsInt();
                    break;
                // The unread-conversation count arrives under "new_convo_count"; renaming the key
                // or the field must keep this mapping.
                case "new_convo_count":
                    mUnreadConvosCount = jp.getValueAsInt();
                    break;
                default:
                    jp.skipChildren();
            }
        }
    }
}
