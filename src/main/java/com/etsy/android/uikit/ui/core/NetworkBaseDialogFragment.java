package com.etsy.android.uikit.ui.core;

import android.util.SparseArray;

import com.etsy.android.lib.core.http.request.BaseHttpRequest;

import app.di.network.ServiceLocator;
import app.net.response.ApiResponse;
import app.net.response.api.BaseApiRequest;

/**
 * A tracked dialog fragment that makes network requests. The requests it adds under its own tag
 * are cancelled when it is destroyed (BaseDialogFragment.onDestroy), so no answer arrives at a
 * dialog that is gone.
 */
public abstract class NetworkBaseDialogFragment extends TrackingBaseDialogFragment {

    /** The request last sent under each id, until its answer has been delivered. */
    public final SparseArray<BaseApiRequest> runningRequests = new SparseArray<>();

    /**
     * Sends the request under this fragment's tag; its answer goes to the callback. A request
     * still running under the same id is cancelled first, so only the latest answer for an id
     * arrives.
     */
    public void runRequest(final int requestId, BaseHttpRequest request, final BaseApiRequest.ResponseCallback callback) {
        BaseApiRequest running = runningRequests.get(requestId);
        if (running != null) {
            running.cancel();
        }
        BaseApiRequest.BaseRequestBuilder builder = request.toJobBuilder();
        builder.callbacks.put(new BaseApiRequest.ResponseCallback() {
            @Override
            public void deliver(ApiResponse result) {
                runningRequests.remove(requestId);
                callback.deliver(result);
            }
        }, BaseApiRequest.DEFAULT_CALLBACK_OPTION);
        BaseApiRequest job = builder.build();
        runningRequests.put(requestId, job);
        ServiceLocator.requestManager.addRequest(this, job);
    }
}
