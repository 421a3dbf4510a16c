package com.etsy.android.soe.screens.listings.editing;

import com.etsy.android.lib.core.ApiResult;
import com.etsy.android.lib.models.apiv3.editable.ShopListingForm;
import com.etsy.android.soe.ui.fentevan.edit.EditListingFragment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Sends the call built for an action of the edit screen and hands the result to the fragment's
 * callbacks: ListingCallback stores the returned listing and logs the action, then ActionCallback
 * updates the screen. A call that fails, or an action with nothing to send, ends the saving state
 * through ActionCallback's error path.
 */
public class ListingRequestCallback implements ListingRequester.Callback {
    public final EditListingFragment fragment;
    public final int action;

    public ListingRequestCallback(EditListingFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onRequest(Single<ApiResult<ShopListingForm>> request) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onResult, this::onError);
    }

    public void onResult(ApiResult<ShopListingForm> result) {
        ApiResult<Object> item = (ApiResult<Object>) (ApiResult) result;
        List<Object> listings = new ArrayList<Object>(result.results);
        fragment.new ListingCallback(action).onSuccess(listings, 0, item);
        fragment.new ActionCallback(action).onSuccess(listings, 0, item);
    }

    @Override
    public void onNoRequest() {
        fragment.new ActionCallback(action).onRequestFinished();
    }

    @Override
    public void onError(Throwable error) {
        fragment.new ListingCallback(action).onFailure(0, error.getMessage(), null);
        fragment.new ActionCallback(action).onFailure(0, error.getMessage(), null);
    }
}
