package com.etsy.android.soe.ui.fentevan.section;

import com.etsy.android.lib.core.ApiResult;
import com.etsy.android.lib.models.EmptyResult;
import com.etsy.android.lib.models.ShopSection;
import com.etsy.android.soe.R;

import java.util.List;

import app.data.util.ProviderUtils;
import app.net.response.api.ApiV2Request;

/**
 * The answer to deleting one section. Either way the section's delete is no longer pending. A
 * delete that went through tells the opener that the sections changed (result 1); one that
 * failed is reported and the list is loaded again, so the section shows once more.
 */
public class RemoveSectionCallback extends ApiV2Request.ApiV2Callback<EmptyResult> {
    public final SectionsFragment fragment;
    public final ShopSection section;

    public RemoveSectionCallback(SectionsFragment fragment, ShopSection section) {
        this.fragment = fragment;
        this.section = section;
    }

    @Override
    public void onSuccess(List<EmptyResult> result, int total, ApiResult<EmptyResult> response) {
        fragment.mDeletedSections.remove(section);
        if (fragment.isAdded()) {
            fragment.getActivity().setResult(1);
        }
    }

    @Override
    public void onFailure(int statusCode, String errorMessage, ApiResult<EmptyResult> response) {
        fragment.mDeletedSections.remove(section);
        if (fragment.isAdded()) {
            ProviderUtils.showToastResId(fragment.getActivity(), R.string.delete_section_error);
            fragment.loadSections();
        }
    }
}
