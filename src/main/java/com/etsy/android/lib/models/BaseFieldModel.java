package com.etsy.android.lib.models;

import com.etsy.android.lib.R;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * A model that reads its object field by field: parseField gets the parser on each field's
 * value and tells whether it took it; a value it does not take is skipped whole.
 */
public abstract class BaseFieldModel extends BaseModel {

    public abstract boolean parseField(JsonParser jp, String fieldName) throws IOException;

    /**
     * The id of the view that shows this model in a list; models with a view of their own
     * override it.
     */
    public int getViewType() {
        return R.id.view_type_undefined;
    }

    @Override
    public void parseData(JsonParser jp) throws IOException {
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();
            if (!parseField(jp, fieldName)) {
                jp.skipChildren();
            }
        }
    }
}
