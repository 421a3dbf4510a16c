package com.etsy.android.lib.convos;

import android.content.Context;

import app.convo.draft.provider.DraftStorage;
import app.etsy.di.BaseApplication;
import app.etsy.di.RequestBuilder;
import app.etsy.di.Session;
import app.util.AppHelpers;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Sends queued conversation messages, each as soon as it is added. The stored draft of a message
 * follows it: SENDING while the request runs, then SENT, or FAILED so it can be tried again.
 */
public class ConvoPostQueue {

    public void add(ConvoPost post) {
        Context context = BaseApplication.getInstance();
        post.draft.sendStatus = Draft.Status.SENDING;
        DraftStorage.saveDraft(context, post.draft);
        AppHelpers.runJobAsSingle(Session.getInstance(), new RequestBuilder(post.request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    post.draft.sendStatus = ((com.etsy.android.lib.core.ApiResult) result).isSuccess()
                            ? Draft.Status.SENT : Draft.Status.FAILED;
                    DraftStorage.saveDraft(context, post.draft);
                }, error -> {
                    post.draft.sendStatus = Draft.Status.FAILED;
                    DraftStorage.saveDraft(context, post.draft);
                });
    }
}
