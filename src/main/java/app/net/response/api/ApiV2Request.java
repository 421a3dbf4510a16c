/*
 * Request type for the v2 API. Responses and errors are parsed into ApiResult instances typed by
 * the wrapped EtsyApiV2Request's result class. Signed requests get OAuth 1.0 headers computed on
 * each call. Builder produces instances, and ApiV2Callback inherits the success/failure split from
 * ApiCallbackBase.
 */
package app.net.response.api;

import android.text.TextUtils;

import com.etsy.android.lib.core.http.request.EtsyApiV2Request;
import com.etsy.android.lib.models.BaseModel;
import com.github.scribejava.core.model.OAuth1AccessToken;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import com.etsy.android.lib.core.ApiResult;
import app.etsy.di.HttpResponse;
import app.net.response.ApiResponse;
import app.log.DebugFlags;
import app.util.AppHelpers;

@SuppressWarnings("unchecked")
public class ApiV2Request<ResultType extends BaseModel> extends TypedApiRequest {

    public ApiV2Request(Builder<ResultType> builder) {
        super(builder);
    }

    @Override
    public ApiResponse parseResponse(HttpResponse response) {
        return new ApiResult(response, ((EtsyApiV2Request) request).getResultClass());
    }

    @Override
    public ApiResponse parseError(Exception e, HttpResponse response) {
        return new ApiResult(e, response, ((EtsyApiV2Request) request).getResultClass());
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> params = new HashMap<>();
        // Unsigned requests skip all oauth_ entries and get only the superclass headers.
        if (((EtsyApiV2Request) request).isSigned()) {
            params.put("oauth_version", "1.0");
            // A fresh random nonce on each call means repeated getHeaders calls yield different
            // signatures.
            params.put("oauth_nonce", UUID.randomUUID().toString());
            params.put("oauth_signature_method", "HMAC-SHA1");
            params.put("oauth_consumer_key", AppHelpers.getApiKey());
            params.put("oauth_timestamp", String.valueOf(AppHelpers.getOAuthTimestamp()));

            OAuth1AccessToken accessToken = AppHelpers.getAccessToken();
            // Without a non-empty access token, neither oauth_token nor oauth_signature is added,
            // but the Authorization header is still built from the remaining entries.
            if (accessToken != null && !TextUtils.isEmpty(accessToken.getToken())) {
                params.put("oauth_token", accessToken.getToken());
                String oauth_signature = AppHelpers.buildOAuthSignature(getUrl(), ((EtsyApiV2Request) request).getQueryString(), getMethod(),
                        accessToken.getTokenSecret(), params);
                // A null signature is left out rather than stored as a null value.
                if (oauth_signature != null) {
                    params.put("oauth_signature", oauth_signature);
                }
            }
            // Put last so that AppHelpers.buildOAuthHeader receives every oauth_ entry added above.
            params.put("Authorization", AppHelpers.buildOAuthHeader(params));
        }
        // Superclass headers are added last, so they overwrite any entry with the same key set
        // above.
        params.putAll(super.getHeaders());
        DebugFlags.isDebug();
        return params;
    }

    public static class Builder<ResultType extends BaseModel> extends TypedApiRequest.BaseBuilder {

        public Builder(EtsyApiV2Request<ResultType> apiRequest) {
            super(apiRequest);
        }

        @Override
        public BaseApiRequest build() {
            return new ApiV2Request(this);
        }
    }

    public static abstract class ApiV2Callback<ResultType extends BaseModel> extends ApiCallbackBase<ResultType, ApiResult<ResultType>> {
    }
}
