package app.net.response.api;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.etsy.android.lib.core.http.body.BaseHttpBody;
import com.etsy.android.lib.core.http.request.BaseHttpRequest;
import com.etsy.android.lib.core.http.url.BaseHttpUrl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import app.etsy.di.HttpResponse;
import app.log.Logger;
import app.net.response.ApiResponse;

/**
 * Runs one BaseHttpRequest on the Volley queue. The raw response (or error) is turned into a
 * result by parseResponse (or parseError) on the network thread; the result then goes to every
 * registered callback through that callback's dispatcher, which picks the thread it is delivered on.
 *
 * @param <RequestType>      the request it runs
 * @param <ResultType>       the result its responses are turned into
 * @param <UrlBuilderTarget> the URL type of the request
 */
public abstract class BaseApiRequest<
        RequestType extends BaseHttpRequest<RequestType, ResultType, UrlBuilderTarget>,
        ResultType extends ApiResponse,
        UrlBuilderTarget extends BaseHttpUrl> extends Request<ResultType> {

    /** Delivers a result to a callback, on whatever thread the dispatcher chooses. */
    public interface ResponseDispatcher {
        <RequestResult extends ApiResponse> void dispatch(ResponseCallback<RequestResult> callback, RequestResult result);
    }

    /** Delivers on the thread that has the result. */
    public static final ResponseDispatcher DEFAULT_CALLBACK_OPTION = new ResponseDispatcher() {
        @Override
        public <RequestResult extends ApiResponse> void dispatch(ResponseCallback<RequestResult> callback,
                                                                RequestResult result) {
            callback.deliver(result);
        }
    };

    /** Receives a request's result: onSuccess for a successful response, onError otherwise. */
    public abstract static class ResponseCallback<RequestResult extends ApiResponse> {

        public void deliver(RequestResult result) {
            if (result.isSuccess()) {
                onSuccess(result);
            } else {
                onError(result);
            }
        }

        /** The same as deliver; for dispatchers that hand the result over later. */
        public void onResult(RequestResult result) {
            deliver(result);
        }

        public void onSuccess(RequestResult result) {
        }

        public void onError(RequestResult result) {
        }
    }

    /**
     * Collects what a BaseApiRequest is made of: the request, and the callbacks with their
     * dispatchers.
     */
    public abstract static class BaseRequestBuilder<
            RequestType extends BaseHttpRequest<RequestType, ResultType, UrlBuilderTarget>,
            ResultType extends ApiResponse,
            UrlBuilderTarget extends BaseHttpUrl,
            BuilderTarget extends BaseApiRequest<RequestType, ResultType, UrlBuilderTarget>,
            BuilderClass extends BaseRequestBuilder<RequestType, ResultType, UrlBuilderTarget, BuilderTarget, BuilderClass>> {

        public final RequestType request;

        /** Each callback with the dispatcher that delivers to it, in the order added. */
        public final Map<ResponseCallback<ResultType>, ResponseDispatcher> callbacks = new LinkedHashMap<>();

        public BaseRequestBuilder(RequestType request) {
            this.request = request;
        }

        public abstract BuilderTarget build();
    }

    public final RequestType request;

    private final Map<ResponseCallback<ResultType>, ResponseDispatcher> callbacks;

    public BaseApiRequest(BaseRequestBuilder<RequestType, ResultType, UrlBuilderTarget, ?, ?> builder) {
        // BaseHttpRequest's method numbers are Volley's Request.Method values.
        super(builder.request.getRequestMethod(), builder.request.getUrl(), null);
        this.request = builder.request;
        this.callbacks = new LinkedHashMap<>(builder.callbacks);
        setShouldCache(request.cache());
    }

    /** The result of a response that came back. */
    public abstract ApiResponse parseResponse(HttpResponse response);

    /** The result of a request that failed; response is what came back, if anything. */
    public abstract ApiResponse parseError(Exception e, HttpResponse response);

    @Override
    public Map<String, String> getHeaders() {
        return new HashMap<>(request.getHeaders());
    }

    @Override
    public String getBodyContentType() {
        String contentType = request.getBodyContentType();
        return contentType != null ? contentType : super.getBodyContentType();
    }

    @Override
    public byte[] getBody() {
        BaseHttpBody body = request.getBody();
        if (body == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            body.writeBody(out);
        } catch (IOException e) {
            Logger.DEFAULT.logWarningWithCause("Could not write the request body", e);
            return null;
        }
        return out.toByteArray();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Response<ResultType> parseNetworkResponse(NetworkResponse response) {
        ResultType result = (ResultType) parseResponse(HttpResponse.fromNetworkResponse(response));
        return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(ResultType result) {
        dispatch(result);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void deliverError(VolleyError error) {
        dispatch((ResultType) parseError(error, HttpResponse.fromVolleyError(error)));
    }

    private void dispatch(ResultType result) {
        for (Map.Entry<ResponseCallback<ResultType>, ResponseDispatcher> entry : callbacks.entrySet()) {
            ResponseDispatcher dispatcher = entry.getValue() != null ? entry.getValue() : DEFAULT_CALLBACK_OPTION;
            dispatcher.dispatch(entry.getKey(), result);
        }
    }
}
