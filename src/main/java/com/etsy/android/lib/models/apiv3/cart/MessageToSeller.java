package com.etsy.android.lib.models.apiv3.cart;

import com.etsy.android.lib.models.BaseModel;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * The note a buyer may leave the seller at checkout: the hint shown in the empty box and the
 * message written.
 */
public class MessageToSeller extends BaseModel {
    private static final long serialVersionUID = 1L;

    String mHint;
    String mMessage;

    @Override
    public void parseData(JsonParser jp) throws IOException {
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String key = jp.getCurrentName();
            JsonToken token = jp.nextToken();
            if (token == JsonToken.VALUE_NULL) {
                continue;
            }
            switch (key) {
                case "hint":
                    mHint = parseString(jp);
                    break;
                case "message":
                    mMessage = parseString(jp);
                    break;
                default:
                    jp.skipChildren();
            }
        }
    }
}
