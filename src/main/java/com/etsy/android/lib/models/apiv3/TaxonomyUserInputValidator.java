package com.etsy.android.lib.models.apiv3;

import com.etsy.android.lib.models.BaseModel;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * The userInputValidator of a taxonomy property: its type (e.g. "DataType_Int") tells how a typed
 * value is checked.
 */
public class TaxonomyUserInputValidator extends BaseModel {

    private String mType;

    public String getType() {
        return mType;
    }

    @Override
    public void parseData(JsonParser jp) throws IOException {
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String field = jp.getCurrentName();
            jp.nextToken();
            if (jp.getCurrentToken() == JsonToken.VALUE_NULL) {
                continue;
            }
            if ("type".equals(field)) {
                mType = parseString(jp);
            } else {
                jp.skipChildren();
            }
        }
    }
}
