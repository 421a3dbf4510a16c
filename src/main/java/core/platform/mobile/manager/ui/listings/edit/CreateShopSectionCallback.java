package core.platform.mobile.manager.ui.listings.edit;

import com.etsy.android.lib.core.ApiResult;
import com.etsy.android.lib.models.ShopSection;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.edit.EditListingIdFieldFragment;
import com.etsy.android.soe.ui.fentevan.edit.SectionEditListingFragment;

import android.text.TextUtils;

import app.data.util.ProviderUtils;
import app.etsy.di.RequestBuilder;

/**
 * The answer to creating a section from the listing's section editor: the new section becomes
 * the selection, the name field is cleared and the sections are loaded again. A failure is
 * reported with the server's message, or as no connection when there is none.
 */
public class CreateShopSectionCallback implements RequestBuilder.ResultListener<ShopSection> {
    public final SectionEditListingFragment fragment;

    public CreateShopSectionCallback(SectionEditListingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiResult<ShopSection> result) {
        if (!fragment.isAdded()) {
            return;
        }
        if (result.success && !result.results.isEmpty()) {
            EditListingIdFieldFragment.accessSelectedId(fragment).setId(result.results.get(0).getShopSectionId().getId());
            fragment.inputField.setText("");
            fragment.loadOptions();
        } else if (!TextUtils.isEmpty(result.errorMessage)) {
            ProviderUtils.showToastText(fragment.getActivity(), result.errorMessage);
        } else {
            ProviderUtils.showToastResId(fragment.getActivity(), R.string.no_connection);
        }
    }
}
