package com.etsy.android.lib.core.posts;

import android.content.Context;

import com.etsy.android.lib.core.ApiResult;
import com.etsy.android.lib.models.BaseModel;

import app.etsy.di.BaseApplication;
import app.etsy.di.Session;
import app.util.AppHelpers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Sends each post as soon as it is added and reports the outcome to the post on the main thread.
 * A failed post that asks to be sent again is added once more. A post that is not valid or has
 * expired is dropped.
 */
public class EtsyPostQueue {
    public static EtsyPostQueue instance;

    public static synchronized EtsyPostQueue getInstance() {
        if (instance == null) {
            instance = new EtsyPostQueue();
        }
        return instance;
    }

    public <T extends BaseModel> void add(final EtsyRequestPost<T> post) {
        final Context context = BaseApplication.getInstance();
        // A post that may not be sent (any more) is dropped, whether new or sent again.
        if (!post.isValidRequest() || post.isExpired(System.currentTimeMillis())) {
            return;
        }
        post.onAdded(context);
        AppHelpers.runRequestAsSingle(Session.getInstance(), post.request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result != null && result.isSuccessful()) {
                        post.onSuccess(context, result);
                    } else if (post.onError(context, result)) {
                        add(post);
                    }
                }, error -> {
                    if (post.onError(context, (ApiResult<T>) null)) {
                        add(post);
                    }
                });
    }
}
