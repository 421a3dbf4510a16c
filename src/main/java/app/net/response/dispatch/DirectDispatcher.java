package app.net.response.dispatch;

import app.net.response.ApiResponse;
import app.net.response.api.BaseApiRequest;

/**
 * Delivers the result directly on the calling thread.
 * No activity state or thread context is checked, so whatever callback is attached
 * has to be defensive.
 */
public class DirectDispatcher implements BaseApiRequest.ResponseDispatcher {

    @Override
    public <RequestResult extends ApiResponse> void dispatch(BaseApiRequest.ResponseCallback<RequestResult> callback, RequestResult result) {
        // Runs synchronously. deliver finishes before dispatch returns, and any exception it
        // throws reaches the caller.
        callback.deliver(result);
    }
}
