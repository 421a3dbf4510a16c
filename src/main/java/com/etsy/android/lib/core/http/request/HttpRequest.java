/*
 * Describes a request to any host rather than to a versioned API. The builder makes a plain URL
 * builder from host and endpoint, and build() creates the request with ApiResponse as its result
 * type. toJobBuilder passes the request to the factory's job builder.
 */
package com.etsy.android.lib.core.http.request;

import androidx.annotation.NonNull;
import app.net.response.ApiResponse;
import app.net.response.api.BaseApiRequest;
import app.net.response.api.HttpRequestFactory;
import com.etsy.android.lib.core.http.url.HttpUrl;

public class HttpRequest extends BaseHttpRequest<HttpRequest, ApiResponse, HttpUrl> {

    public static final long serialVersionUID = -1657606998651307094L;

    /**
     * Public, unlike the v2 and v3 request constructors, so callers may also construct one
     * directly from a builder.
     */
    public HttpRequest(HttpRequestBuilder builder) {
        super(builder);
    }

    @Override
    public BaseApiRequest.BaseRequestBuilder<HttpRequest, ApiResponse, HttpUrl, ?, ?> toJobBuilder() {
        return new HttpRequestFactory.HttpRequestBuilder(this);
    }

    public static class HttpRequestBuilder
            extends BaseHttpRequest.RequestBuilder {

        /**
         * The method starts as GET and both caching flags as false until the inherited setters
         * change them.
         */
        public HttpRequestBuilder(@NonNull String host, @NonNull String endPoint) {
            super(new HttpUrl.HttpUrlBuilder(host, endPoint));
        }

        @NonNull
        @Override
        public BaseHttpRequest build() {
            return new HttpRequest(this);
        }

        @Override
        public BaseHttpRequest.RequestBuilder self() {
            return this;
        }
    }
}
