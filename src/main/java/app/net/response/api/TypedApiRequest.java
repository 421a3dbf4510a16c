/*
 * Generic base that ties an EtsyApiRequest type to its ApiResult type and URL builder, shared by
 * the versioned request classes. BaseBuilder passes the request object through to the
 * BaseApiRequest builder. Its last type parameter refers to the builder itself, so chained calls
 * keep the concrete type. ApiCallbackBase turns any delivered ApiResponse into an onSuccess or
 * onFailure call.
 */
package app.net.response.api;

import com.etsy.android.lib.core.http.request.EtsyApiRequest;
import com.etsy.android.lib.core.http.url.EtsyApiUrl;

import java.util.ArrayList;
import java.util.List;

import com.etsy.android.lib.core.ApiResult;
import app.net.response.ApiResponse;

public abstract class TypedApiRequest<RequestType extends EtsyApiRequest<ResultType, RequestType, ResultVersion, UrlBuilderTarget>,
        ResultType, ResultVersion extends ApiResult<ResultType>, UrlBuilderTarget extends EtsyApiUrl>
        extends BaseApiRequest<RequestType, ResultVersion, UrlBuilderTarget> {

    public TypedApiRequest(BaseBuilder<RequestType, ResultType, ResultVersion, UrlBuilderTarget, ?, ?> builder) {
        super(builder);
    }

    abstract public static class BaseBuilder<RequestType extends EtsyApiRequest<ResultType, RequestType, ResultVersion, UrlBuilderTarget>,
            ResultType, ResultVersion extends ApiResult<ResultType>, UrlBuilderTarget extends EtsyApiUrl,
            BuilderTarget extends TypedApiRequest<RequestType, ResultType, ResultVersion, UrlBuilderTarget>,
            BuilderClass extends BaseBuilder<RequestType, ResultType, ResultVersion, UrlBuilderTarget, BuilderTarget, BuilderClass>>
            extends BaseApiRequest.BaseRequestBuilder<RequestType, ResultVersion, UrlBuilderTarget, BuilderTarget, BuilderClass>{
        public BaseBuilder(RequestType request) {
            super(request);
        }
    }

    abstract public static class ApiCallbackBase<ResultType, ResultVersion extends ApiResult<ResultType>> extends BaseApiRequest.ResponseCallback {

        @Override
        public void deliver(ApiResponse apiResponse) {
            // The cast assumes every response delivered here is an ApiResult; any other
            // ApiResponse would throw ClassCastException.
            ApiResult response = (ApiResult) apiResponse;
            if (response.success) {
                // Non-list successes still call onSuccess, with an empty list and the result's
                // total, so subclasses read single objects from the response argument.
                onSuccess(response.isListResult() ? response.data : new ArrayList<>(), response.total, (ResultVersion) response);
            } else {
                onFailure(response.getStatusCode(), response.errorMessage, (ResultVersion) response);
            }
        }

        abstract public void onFailure(int statusCode, String errorMessage, ResultVersion response);

        abstract public void onSuccess(List<ResultType> result, int total, ResultVersion response);
    }
}
