package com.etsy.android.soe.ui.fentevan.section;

import android.view.View;

import com.etsy.android.lib.core.ApiResult;
import com.etsy.android.lib.models.ShopSection;

import java.util.ArrayList;
import java.util.List;

import app.net.response.api.ApiV2Request;

/**
 * Shows the loaded sections, or the no-connection view with its retry button when the load
 * failed. Nothing is done once the fragment has left its activity.
 */
public class LoadSectionsCallback extends ApiV2Request.ApiV2Callback<ShopSection> {
    public final SectionsFragment fragment;

    public LoadSectionsCallback(SectionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<ShopSection> result, int total, ApiResult<ShopSection> response) {
        if (fragment.isAdded()) {
            fragment.showSections(new ArrayList<>(result));
        }
    }

    @Override
    public void onFailure(int statusCode, String errorMessage, ApiResult<ShopSection> response) {
        if (fragment.isAdded()) {
            fragment.mLoadingView.setVisibility(View.GONE);
            fragment.mRecyclerView.setVisibility(View.GONE);
            fragment.mNoInternetView.setVisibility(View.VISIBLE);
        }
    }
}
