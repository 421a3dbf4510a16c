package core.platform.mobile.manager.ui.listings.section;

import android.app.Activity;
import android.content.Intent;

import com.etsy.android.lib.core.ApiResult;
import com.etsy.android.lib.models.EmptyResult;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.section.EditSectionFragment;

import java.util.List;

import org.parceler.Parcels;

import app.data.util.ProviderUtils;
import app.net.response.api.ApiV2Request;

/**
 * The answer to deleting the edited section: a delete that went through closes the editor with
 * result 2 and the section; one that failed is reported and the editor stays open.
 */
public class DeleteSectionCallback extends ApiV2Request.ApiV2Callback<EmptyResult> {
    public final EditSectionFragment fragment;

    public DeleteSectionCallback(EditSectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<EmptyResult> result, int total, ApiResult<EmptyResult> response) {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            Intent data = new Intent();
            data.putExtra("shop_section", Parcels.wrap(EditSectionFragment.accessShopSection(fragment)));
            activity.setResult(2, data);
            activity.finish();
        }
    }

    @Override
    public void onFailure(int statusCode, String errorMessage, ApiResult<EmptyResult> response) {
        ProviderUtils.showToastResId(fragment.getActivity(), R.string.delete_section_error);
    }
}
