package com.etsy.android.lib.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The outcome of one API request, typed by the model it carries: the models it returned, and the
 * one model a single-object request returned.
 */
public class ApiResult<T> {
    /** The models the request returned; empty when it returned none. */
    public List<T> results = new ArrayList<>();

    private T value;

    public ApiResult() {
    }

    public ApiResult(List<T> results, T value) {
        this.results = results;
        this.value = value;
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
