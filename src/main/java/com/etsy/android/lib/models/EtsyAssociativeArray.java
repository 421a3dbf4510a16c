package com.etsy.android.lib.models;

import java.util.HashMap;

/**
 * Named request parameters whose values may be strings, numbers or lists, sent as one JSON object.
 */
public class EtsyAssociativeArray extends HashMap<String, Object> {
    public static final long serialVersionUID = 1L;
}
