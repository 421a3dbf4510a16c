/*
 * Adapts an HttpRequest to BaseApiRequest with ApiResponse results: parseResponse wraps a received
 * response and parseError wraps the exception together with the response passed alongside it. The
 * nested builder's build creates a new request from itself.
 */
package app.net.response.api;

import app.etsy.di.HttpResponse;
import app.net.response.ApiResponse;

import com.etsy.android.lib.core.http.request.HttpRequest;
import com.etsy.android.lib.core.http.url.HttpUrl;

/**
 * Request around an HttpRequest that produces ApiResponse results.
 */
public class HttpRequestFactory extends BaseApiRequest<HttpRequest, ApiResponse, HttpUrl> {
    public HttpRequestFactory(HttpRequestBuilder builder) {
        super(builder);
    }

    @Override
    public ApiResponse parseResponse(HttpResponse response) {
        return new ApiResponse(response);
    }

    @Override
    public ApiResponse parseError(Exception e, HttpResponse response) {
        return new ApiResponse(e, response);
    }

    /**
     * Builder that creates an HttpRequestFactory.
     */
    public static final class HttpRequestBuilder extends BaseRequestBuilder {

        public HttpRequestBuilder(HttpRequest request) {
            super(request);
        }

        @Override
        public BaseApiRequest build() {
            // Each call makes a new request from this builder's current state.
            return new HttpRequestFactory(this);
        }
    }
}
