package core.platform.mobile.manager.ui.listings.section;

import android.app.Activity;
import android.content.Intent;

import com.etsy.android.lib.core.ApiResult;
import com.etsy.android.lib.models.EmptyResult;
import com.etsy.android.lib.models.ShopSection;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.section.EditSectionFragment;

import java.util.List;

import org.parceler.Parcels;

import app.data.util.ProviderUtils;
import app.net.response.api.ApiV2Request;

/**
 * The answer to renaming the edited section: a rename that went through gives the section the
 * title that was sent and closes the editor with result 3; one that failed is reported and the
 * editor stays open.
 */
public class UpdateSectionCallback extends ApiV2Request.ApiV2Callback<EmptyResult> {
    public final EditSectionFragment fragment;

    public UpdateSectionCallback(EditSectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<EmptyResult> result, int total, ApiResult<EmptyResult> response) {
        ShopSection section = EditSectionFragment.accessShopSection(fragment);
        section.setTitle(EditSectionFragment.accessTitleText(fragment));
        Activity activity = fragment.getActivity();
        if (activity != null) {
            Intent data = new Intent();
            data.putExtra("shop_section", Parcels.wrap(section));
            activity.setResult(3, data);
            activity.finish();
        }
    }

    @Override
    public void onFailure(int statusCode, String errorMessage, ApiResult<EmptyResult> response) {
        ProviderUtils.showToastResId(fragment.getActivity(), R.string.update_section_error);
    }
}
