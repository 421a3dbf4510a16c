/*
 * Holds a serializable description of one HTTP request (URL, method code, headers, optional body
 * and two caching flags) that the nested fluent builder fills in and each concrete subclass turns
 * into a request through build(). The constructor reads the builder's fields once and builds the
 * URL at that moment, so URL parameters must be in place on the URL builder before build() runs.
 * The builder maps method names to int codes, and toJobBuilder lets each subclass hand the
 * finished request to its own job-level builder. Most getters forward to the built URL object.
 */
package com.etsy.android.lib.core.http.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.net.response.ApiResponse;
import app.net.response.api.BaseApiRequest;
import com.etsy.android.lib.core.http.body.BaseHttpBody;
import com.etsy.android.lib.core.http.body.ParamBody;
import com.etsy.android.lib.core.http.url.BaseHttpUrl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Base model for an HTTP request.
 */
public abstract class BaseHttpRequest<
        RequestType extends BaseHttpRequest<RequestType, ResultType, UrlBuilderTarget>,
        ResultType extends ApiResponse,
        UrlBuilderTarget extends BaseHttpUrl> implements Serializable {

    /**
     * Fixed so that serialized requests stay matched to this class under Java serialization.
     */
    public static final long serialVersionUID = 3610888062233860277L;

    // HTTP request methods
    public static final String GET = "GET";
    public static final String POST = "POST";
    public static final String PUT = "PUT";
    public static final String PATCH = "PATCH";
    public static final String HEAD = "HEAD";
    public static final String DELETE = "DELETE";
    public static final String OPTIONS = "OPTIONS";
    public static final String TRACE = "TRACE";

    // mapping to int values
    protected static final int GET_METHOD = 0;
    protected static final int POST_METHOD = 1;
    protected static final int PUT_METHOD = 2;
    protected static final int DELETE_METHOD = 3;
    protected static final int HEAD_METHOD = 4;
    protected static final int OPTIONS_METHOD = 5;
    protected static final int TRACE_METHOD = 6;
    protected static final int PATCH_METHOD = 7;

    @NonNull
    public final UrlBuilderTarget mUrl;

    @NonNull
    public final HashMap<String, String> mHeaders;

    public final int mRequestMethod;

    @Nullable
    public final BaseHttpBody mBody;

    /**
     * Reported by cache() and kept separate from mIsCacheable; the builder defaults both to false.
     */
    public final boolean mShouldCache;

    public final boolean mIsCacheable;

    /**
     * The URL is built here, so any parameter added to the URL builder has to be added before this
     * runs.
     */
    public BaseHttpRequest(
            @NonNull RequestBuilder<ResultType, UrlBuilderTarget, ?, RequestType, ?> builder) {
        mUrl = builder.urlBuilder.build();
        mRequestMethod = builder.requestMethod;
        mIsCacheable = builder.cacheable;
        mShouldCache = builder.shouldCache;
        mBody = builder.body;
        mHeaders = builder.headers;
    }

    /**
     * Each subclass shown returns a new job builder constructed from this request.
     */
    public abstract BaseApiRequest.BaseRequestBuilder<RequestType, ResultType, UrlBuilderTarget, ?, ?> toJobBuilder();

    public final boolean cache() {
        return mShouldCache;
    }

    @Nullable
    public final String getBodyContentType() {
        // Null whenever no body was set, for example on a request that kept the default GET with
        // no setBody call.
        return mBody != null ? mBody.getContentTypeHeaderValue() : null;
    }

    @NonNull
    public final String getHost() {
        return mUrl.getHost();
    }

    @NonNull
    public final String getPath() {
        return mUrl.getPath();
    }

    public final String getQueryString() {
        return mUrl.getQueryString();
    }

    @NonNull
    public final String getUrl() {
        return mUrl.getUrl();
    }

    @NonNull
    public final Map<String, ParamBody.ParameterValue> getRequestParameters() {
        return mUrl.getRequestParameters();
    }

    @NonNull
    public final Map<String, String> getHeaders() {
        return mHeaders;
    }

    public final int getRequestMethod() {
        return mRequestMethod;
    }

    public final boolean isCacheable() {
        return mIsCacheable;
    }

    @Nullable
    public final BaseHttpBody getBody() {
        return mBody;
    }

    /**
     * BuilderClass is the concrete builder's own type, so chained setters return it; BuilderTarget
     * is the request type that build() yields.
     */
    public static abstract class RequestBuilder<
            ResultType extends ApiResponse,
            UrlBuilderTarget extends BaseHttpUrl,
            UrlBuilderClass extends BaseHttpUrl.BaseHttpUrlBuilder<UrlBuilderTarget, UrlBuilderClass>,
            BuilderTarget extends BaseHttpRequest<BuilderTarget, ResultType, UrlBuilderTarget>,
            BuilderClass extends RequestBuilder<ResultType, UrlBuilderTarget, UrlBuilderClass, BuilderTarget, BuilderClass>> {

        public final UrlBuilderClass urlBuilder;

        /**
         * Initial capacity 5; the map is handed by reference to the built request rather than
         * copied.
         */
        public final HashMap<String, String> headers = new HashMap<>(5);

        public BaseHttpBody body;

        public int requestMethod;

        public boolean cacheable = false;

        public boolean shouldCache = false;

        public RequestBuilder(@NonNull UrlBuilderClass urlBuilder) {
            this.urlBuilder = urlBuilder;
            // Requests default to GET until setMethod or setRequestMethod changes this.
            this.requestMethod = GET_METHOD;
        }

        @NonNull
        public abstract BuilderTarget build();

        @NonNull
        public abstract BuilderClass self();

        /**
         * A null body leaves the request without one, and getBodyContentType then returns null.
         */
        public BuilderClass setBody(@Nullable BaseHttpBody body) {
            this.body = body;
            return (BuilderClass) this;
        }

        /**
         * Stores the code as given; setMethod routes here after mapping a name to its code.
         */
        public BuilderClass setRequestMethod(int method) {
            this.requestMethod = method;
            return self();
        }

        /**
         * Matching ignores case, so "patch" gives PATCH_METHOD (7); any unrecognized name, and
         * also null because equalsIgnoreCase(null) is false for each constant, falls through to
         * GET_METHOD.
         */
        public BuilderClass setMethod(@NonNull String method) {
            int requestMethodValue;
            if (GET.equalsIgnoreCase(method)) {
                requestMethodValue = GET_METHOD;
            } else if (POST.equalsIgnoreCase(method)) {
                requestMethodValue = POST_METHOD;
            } else if (DELETE.equalsIgnoreCase(method)) {
                requestMethodValue = DELETE_METHOD;
            } else if (PUT.equalsIgnoreCase(method)) {
                requestMethodValue = PUT_METHOD;
            } else if (HEAD.equalsIgnoreCase(method)) {
                requestMethodValue = HEAD_METHOD;
            } else if (OPTIONS.equalsIgnoreCase(method)) {
                requestMethodValue = OPTIONS_METHOD;
            } else if (TRACE.equalsIgnoreCase(method)) {
                requestMethodValue = TRACE_METHOD;
            } else if (PATCH.equalsIgnoreCase(method)) {
                requestMethodValue = PATCH_METHOD;
            } else {
                requestMethodValue = GET_METHOD;
            }
            return setRequestMethod(requestMethodValue);
        }
    }
}
