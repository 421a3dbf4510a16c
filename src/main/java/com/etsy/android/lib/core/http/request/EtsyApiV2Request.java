/*
 * Builds requests against the v2 API. The builder pairs the result class with a v2 URL builder for
 * the endpoint, and build() constructs the request. toJobBuilder then passes the finished request
 * to a v2 job builder. buildWithApiKey is an alternative to build() that may first add an api_key
 * query parameter.
 */
package com.etsy.android.lib.core.http.request;

import androidx.annotation.NonNull;
import app.config.AppConfig;
import app.config.ConfigKeys;
import com.etsy.android.lib.core.ApiResult;
import app.net.response.api.ApiV2Request;
import app.net.response.api.BaseApiRequest;
import app.util.AppHelpers;
import com.etsy.android.lib.core.http.url.EtsyApiV2Url;
import com.etsy.android.lib.models.BaseModel;
import com.etsy.android.lib.requests.HttpUtil;

public final class EtsyApiV2Request<ResultType extends BaseModel>
        extends EtsyApiRequest<ResultType, EtsyApiV2Request<ResultType>, ApiResult<ResultType>, EtsyApiV2Url> {

    public static final long serialVersionUID = 8149115637481319648L;

    /**
     * Private, so instances come only from ApiV2Builder.
     */
    private EtsyApiV2Request(ApiV2Builder<ResultType> builder) {
        super(builder);
    }

    @Override
    public BaseApiRequest.BaseRequestBuilder<EtsyApiV2Request<ResultType>, ApiResult<ResultType>, EtsyApiV2Url, ?, ?>
    toJobBuilder() {
        return new ApiV2Request.Builder<>(this);
    }

    public static final class ApiV2Builder<ResultType extends BaseModel>
            extends EtsyApiRequest.ApiRequestBuilder {

        public ApiV2Builder(Class<ResultType> classType, String endpoint) {
            super(classType, new EtsyApiV2Url.EtsyApiV2UrlBuilder(endpoint));
        }

        @NonNull
        @Override
        public BaseHttpRequest build() {
            return new EtsyApiV2Request<>(this);
        }

        @Override
        public BaseHttpRequest.RequestBuilder self() {
            return this;
        }

        /**
         * Builds the request, adding the v2 API key as a query parameter when the request
         * is not OAuth-signed or there is no access token.
         */
        public EtsyApiV2Request<ResultType> buildWithApiKey() {
            if (!useOauth || AppHelpers.getAccessToken() == null) {
                String v2ApiKey = AppConfig.getInstance().configMap.getString(ConfigKeys.V2_API_KEY);
                // The parameter is added to the URL builder before build(), because the request
                // constructor builds its URL from the URL builder at that point; this way the key
                // is present in the built URL.
                HttpUtil.addQueryParamAsList(urlBuilder.requestParameters, "api_key", v2ApiKey);
                urlBuilder.invalidate();
            }
            // build() is declared to return BaseHttpRequest, so the cast narrows it to the v2
            // request type it actually constructs.
            return (EtsyApiV2Request) build();
        }
    }
}
