package app.network.v3;

import app.etsy.di.HttpResponse;

/**
 * The result of an APIv3 (or token) request. Its body is read the way the base result reads every
 * body: a "results" envelope, a bare array or a bare model.
 */
public class ApiResult<T> extends com.etsy.android.lib.core.ApiResult<T> {

    public ApiResult(HttpResponse response, Class<T> responseClass) {
        super(response, responseClass);
    }

    public ApiResult(Exception error, HttpResponse response, Class<T> responseClass) {
        super(error, response, responseClass);
    }
}
