/*
 * Wraps an EtsyRequest for an issue result in a post object that reports version code 1. Its
 * success handler only passes the result to the parent class and adds no handling of its own.
 */
package com.etsy.android.lib.requests;

import android.content.Context;

import com.etsy.android.lib.core.ApiResult;
import com.etsy.android.lib.core.posts.EtsyRequestPost;
import com.etsy.android.lib.models.bughunt.IssueResult;

public class BugHuntRequestPost extends EtsyRequestPost<IssueResult> {

    public BugHuntRequestPost() {
    }

    public BugHuntRequestPost(EtsyRequest request) {
        super(request);
    }

    @Override
    public int getVersionCode() {
        return 1;
    }

    @Override
    public void onSuccess(Context context, final ApiResult<IssueResult> result) {

        super.onSuccess(context, result);
    }
}
