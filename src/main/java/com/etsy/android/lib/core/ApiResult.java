package com.etsy.android.lib.core;

import java.util.Collections;
import java.util.List;

/**
 * The outcome of one API request, typed by the model it carries: the models it returned, and the
 * one model a single-object request returned.
 */
public class ApiResult<T> {
    private final List<T> results;
    private final T value;

    public ApiResult() {
        this(Collections.<T>emptyList(), null);
    }

    public ApiResult(List<T> results, T value) {
        this.results = results;
        this.value = value;
    }

    /** Every model of the response, in order; empty when it had none. */
    public List<T> getResults() {
        return results;
    }

    /** The response's one model (for a list, its first), or null when it had none. */
    public T getValue() {
        return value;
    }

    /** The parsed model; the same as getValue(). */
    public T getModel() {
        return value;
    }
}
