/*
 * Builds requests against the v3 API in the same way as the v2 request but with no API key step.
 * The builder pairs the result class with a v3 URL builder for the endpoint, build() constructs
 * the request, and toJobBuilder hands it to a v3 job builder.
 */
package com.etsy.android.lib.core.http.request;

import androidx.annotation.NonNull;
import app.network.v3.ApiResult;
import app.net.response.api.ApiV3Request;
import app.net.response.api.BaseApiRequest;
import com.etsy.android.lib.core.http.url.EtsyApiV3Url;

public final class EtsyApiV3Request<ResultType>
        extends EtsyApiRequest<ResultType, EtsyApiV3Request<ResultType>, ApiResult<ResultType>, EtsyApiV3Url> {

    public static final long serialVersionUID = -910265234532373384L;

    /**
     * Private, so ApiV3Builder.build() is the only way to create an instance.
     */
    private EtsyApiV3Request(ApiV3Builder<ResultType> builder) {
        super(builder);
    }

    @Override
    public BaseApiRequest.BaseRequestBuilder<EtsyApiV3Request<ResultType>, ApiResult<ResultType>, EtsyApiV3Url, ?, ?>
    toJobBuilder() {
        return new ApiV3Request.Builder<>(this);
    }

    public static final class ApiV3Builder<ResultType>
            extends EtsyApiRequest.ApiRequestBuilder {

        public ApiV3Builder(Class<ResultType> classType, String endpoint) {
            super(classType, new EtsyApiV3Url.EtsyApiV3UrlBuilder(endpoint));
        }

        @NonNull
        @Override
        public BaseHttpRequest build() {
            return new EtsyApiV3Request<>(this);
        }

        @Override
        public BaseHttpRequest.RequestBuilder self() {
            return this;
        }
    }
}
