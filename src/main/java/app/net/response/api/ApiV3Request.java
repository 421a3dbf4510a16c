/*
 * Request type for the v3 API. It parses responses and errors into ApiResult typed by the
 * EtsyApiV3Request's result class. It sends an API key and, when an access token exists, a bearer
 * token. Unlike the v2 type, it adds these headers to every request, with no signing step.
 */
package app.net.response.api;

import android.text.TextUtils;

import com.etsy.android.lib.core.http.request.EtsyApiV3Request;
import com.github.scribejava.core.model.OAuth1AccessToken;

import java.util.HashMap;
import java.util.Map;

import app.etsy.di.HttpResponse;
import app.net.response.ApiResponse;
import com.etsy.android.lib.core.ApiResult;
import app.log.DebugFlags;
import app.util.AppHelpers;

public final class ApiV3Request<ResultType> extends TypedApiRequest {

    public ApiV3Request(Builder<ResultType> builder) {
        super(builder);
    }

    @Override
    public ApiResponse parseResponse(HttpResponse response) {
        return new ApiResult<>(response, ((EtsyApiV3Request) request).getResultClass());
    }

    @Override
    public ApiResponse parseError(Exception e, HttpResponse response) {
        return new ApiResult<>(e, response, ((EtsyApiV3Request) request).getResultClass());
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> params = new HashMap<>();
        params.put("oauth_version", "2.0");
        params.put("x-api-key", AppHelpers.getApiKey());

        OAuth1AccessToken accessToken = AppHelpers.getAccessToken();
        // A null token or an empty token string leaves out Authorization, so the request goes out
        // with only the API key.
        if (accessToken != null && !TextUtils.isEmpty(accessToken.getToken())) {
            params.put("Authorization", String.format("Bearer %s", accessToken.getToken()));
        }
        // Superclass headers go last and override same-named entries above.
        params.putAll(super.getHeaders());
        DebugFlags.isDebug();
        return params;
    }

    public static final class Builder<ResultType> extends TypedApiRequest.BaseBuilder {

        public Builder(EtsyApiV3Request<ResultType> apiRequest) {
            super(apiRequest);
        }

        @Override
        public BaseApiRequest build() {
            return new ApiV3Request<>(this);
        }
    }

    public static abstract class ApiV3Callback<ResultType> extends ApiCallbackBase<ResultType, ApiResult<ResultType>> { }
}
