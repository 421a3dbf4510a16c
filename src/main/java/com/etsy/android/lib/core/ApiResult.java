package com.etsy.android.lib.core;

/**
 * The outcome of one API request, typed by the model it carries.
 */
public class ApiResult<T> {
}
