/*
 * Collects query parameters, body parameters and optional listeners around one EtsyRequest, then
 * turns them into an ApiJob through createJob. The returned DefaultRequestJob is an inner class.
 * It reads the builder's maps and listener fields when its callbacks run, not when it is created,
 * so fields set after createJob still take effect. When the job builds its request, it copies the
 * maps onto the wrapped request. On completion it routes the result to whichever listeners are
 * non-null.
 */
package app.etsy.di;

import androidx.collection.ArrayMap;

import com.etsy.android.lib.core.ApiResult;
import com.etsy.android.lib.models.BaseModel;
import com.etsy.android.lib.requests.EtsyRequest;

import java.util.LinkedHashMap;
import java.util.Map;

@Deprecated
public class RequestBuilder<Result extends BaseModel> {

    public final Map<String, String> params = new ArrayMap<>(0);
    /**
     * LinkedHashMap keeps body params in insertion order.
     */
    public final Map<String, String> bodyParams = new LinkedHashMap<>(0);
    public ResultListener<Result> resultListener;
    public ListResultListener<Result> listSuccessListener;
    public FailureListener failureListener;
    public CancelListener cancelListener;
    public ApiErrorListener errorListener;

    public final EtsyRequest<Result> request;

    public RequestBuilder(EtsyRequest<Result> request) {
        if (request == null) {
            throw new IllegalArgumentException("request arg can not be null");
        }
        this.request = request;
    }

    public ApiJob<Result> createJob() {
        return new DefaultRequestJob();
    }

    public interface ResultListener<Result extends BaseModel> {
        void onResult(ApiResult<Result> result);
    }

    public interface CancelListener {
        void onCancel();
    }

    public class DefaultRequestJob extends ApiJob<Result> {

        @Override
        public void finish() {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
        }

        @Override
        public EtsyRequest<Result> createEtsyRequest() {
            // Body params and a payload are mutually exclusive. When bodyParams is empty, the
            // payload check is skipped entirely.
            if (bodyParams.size() > 0) {
                if (request.getPayload() != null) {
                    throw new IllegalStateException("EtsyRequest can't have body params when you also set the payload via setPayLoad();");
                }
                request.addBodyParams(bodyParams);
            }
            request.addParams(params);
            return request;
        }

        @Override
        public void deliverResult(ApiResult<Result> result) {
            if (result.success) {
                if (result.isListResult()) {
                    if (listSuccessListener != null) {
                        listSuccessListener.onListResult(result.data, result.total, result);
                    }
                } else {
                    if (RequestBuilder.this.errorListener != null) {
                        RequestBuilder.this.errorListener.onApiError(result);
                    }
                }
            } else {

                // Failures carry the HTTP status code from the result. With a null
                // failureListener, failures are dropped without notice.
                if (failureListener != null) {
                    failureListener.onHttpFailure(result.getStatusCode(), result.errorMessage, result);
                }
            }
        }

        @Override
        public void onResponseReady(final ApiResult<Result> result) {
            // Receives every result, success or failure, whereas deliverResult splits results by
            // outcome.
            if (resultListener != null) {
                resultListener.onResult(result);
            }
        }
    }

}
