package com.etsy.android.lib.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The outcome of one API request, typed by the model it carries.
 */
public class ApiResult<T> {
    /** The models the request returned; empty when it returned none. */
    public List<T> results = new ArrayList<>();
}
