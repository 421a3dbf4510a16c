package com.etsy.android.lib.core.posts;

import android.content.Context;

import com.etsy.android.lib.core.ApiResult;
import com.etsy.android.lib.models.BaseModel;
import com.etsy.android.lib.requests.EtsyRequest;

/**
 * A request sent in the background by the post queue, so that it completes after the screen that
 * made it is gone. The post hears when it is queued and how its request ended.
 */
public abstract class EtsyRequestPost<T extends BaseModel> {
    public EtsyRequest<T> request;

    public EtsyRequestPost() {
    }

    public EtsyRequestPost(EtsyRequest<T> request) {
        this.request = request;
    }

    /**
     * A post whose request is sent with the given options (a timeout above 0 replaces the
     * request's own).
     */
    public EtsyRequestPost(EtsyRequest<T> request, PostOptions options) {
        this(request);
        if (request != null && options != null && options.timeout > 0) {
            request.setTimeout((int) options.timeout);
        }
    }

    /**
     * The version of this kind of post; raised when its fields change.
     */
    public abstract int getVersionCode();

    /**
     * Called when the post is queued, before its request is sent.
     */
    public void onAdded(Context context) {
    }

    /**
     * Called with the successful result; a post that needs nothing done on success keeps this.
     */
    public void onSuccess(Context context, ApiResult<T> result) {
    }

    /**
     * @param result the failed result; null when the request could not be sent
     * @return true when the post should be sent again; by default, what isResultRetriable says
     */
    public boolean onError(Context context, ApiResult<T> result) {
        return isResultRetriable(result);
    }

    /**
     * Whether a post that failed with result (null when it could not be sent) is worth sending
     * again; by default it is not.
     */
    public boolean isResultRetriable(ApiResult<T> result) {
        return false;
    }

    /**
     * Whether the post is too old to send at currentTimeMillis; the queue drops it then. Posts do
     * not expire by default.
     */
    public boolean isExpired(long currentTimeMillis) {
        return false;
    }

    /**
     * Whether the post may be sent now; the queue drops it when not.
     */
    public boolean isValidRequest() {
        return true;
    }
}
