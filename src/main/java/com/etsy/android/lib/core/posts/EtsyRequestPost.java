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
     * @return true when the post should be sent again; a post that does not override this is not
     * sent again
     */
    public boolean onError(Context context, ApiResult<T> result) {
        return false;
    }
}
