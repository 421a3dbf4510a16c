/*
 * Queued request post that fetches conversation snippets through the snippet request and only logs
 * its outcome; it reports version 1.
 */
package com.etsy.android.lib.convos.snippets;

import android.content.Context;

import com.etsy.android.lib.core.ApiResult;
import com.etsy.android.lib.core.posts.EtsyRequestPost;
import com.etsy.android.lib.logger.EtsyLogger;
import com.etsy.android.lib.models.Snippet;
import com.etsy.android.lib.requests.SnippetRequest;

public class SnippetPost extends EtsyRequestPost<Snippet> {
    private static final String logTag = EtsyLogger.makeLogTag(SnippetPost.class);

    public SnippetPost() {
        super(SnippetRequest.getConvoSnippets());
    }

    @Override
    public int getVersionCode() {
        return 1;
    }

    @Override
    public void onAdded(Context context) {
        super.onAdded(context);

        EtsyLogger.info(logTag, "Snippet added to database.  Can't call toaster from here though.");
    }

    @Override
    public boolean onError(Context context, ApiResult<Snippet> result) {
        EtsyLogger.info(logTag, "Snippet request failed.  Can't call toaster from here though.");
        return false;
    }

    @Override
    public void onSuccess(Context context, ApiResult<Snippet> result) {

    }
}
