package com.etsy.android.lib.models;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Named request parameters whose values may be strings, numbers or lists, sent as one JSON object.
 */
public class EtsyAssociativeArray extends HashMap<String, Object> {
    public static final long serialVersionUID = 1L;

    /** The values as one JSON object; lists and maps become JSON arrays and objects. */
    public String toJSON() {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, Object> entry : entrySet()) {
            try {
                json.put(entry.getKey(), JSONObject.wrap(entry.getValue()));
            } catch (JSONException e) {
                // Only a non-finite number fails; it is left out of the body.
            }
        }
        return json.toString();
    }
}
