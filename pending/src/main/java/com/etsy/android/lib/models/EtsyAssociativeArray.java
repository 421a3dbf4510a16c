package com.etsy.android.lib.models;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Named values sent as a JSON object body. Values may be strings, numbers, booleans, lists or
 * nested maps; toJSON writes them in insertion order.
 */
public class EtsyAssociativeArray extends LinkedHashMap<String, Object> {

    public static final long serialVersionUID = 1L;

    public EtsyAssociativeArray() {
        super();
    }

    public EtsyAssociativeArray(Map<String, ?> values) {
        super(values);
    }

    public String toJSON() {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, Object> entry : entrySet()) {
            try {
                json.put(entry.getKey(), JSONObject.wrap(entry.getValue()));
            } catch (org.json.JSONException e) {
                // Only a non-finite number fails; it is left out of the body.
            }
        }
        return json.toString();
    }
}
