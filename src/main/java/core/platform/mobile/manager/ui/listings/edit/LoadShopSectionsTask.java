package core.platform.mobile.manager.ui.listings.edit;

import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;

import com.etsy.android.lib.core.ApiResult;
import com.etsy.android.lib.models.ShopSection;
import com.etsy.android.lib.requests.ShopSectionsRequest;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.edit.EditListingIdFieldFragment;
import com.etsy.android.soe.ui.fentevan.edit.SectionEditListingFragment;

import java.lang.ref.WeakReference;

import app.data.util.ProviderUtils;
import app.etsy.di.Session;
import app.ui.listeners.SafeClickListener;
import app.util.AppHelpers;
import core.platform.mobile.manager.ui.widget.IdOptionViewHolder;

/**
 * Fetches the shop's sections off the main thread and shows them as the options of the listing's
 * section editor: one row per section, the selected one checked. The banner shows while the shop
 * has no sections, and the new-section field only while another section may be added. A failed
 * fetch keeps the options shown and is reported as no connection.
 */
public class LoadShopSectionsTask extends AsyncTask<Void, Void, ApiResult<ShopSection>> {
    public final WeakReference<SectionEditListingFragment> fragmentRef;

    public LoadShopSectionsTask(SectionEditListingFragment fragment) {
        this.fragmentRef = new WeakReference<>(fragment);
    }

    @Override
    public ApiResult<ShopSection> doInBackground(Void... params) {
        try {
            return AppHelpers.runRequestAsSingle(Session.getInstance(), ShopSectionsRequest.getSections()).blockingGet();
        } catch (RuntimeException e) {
            return null;
        }
    }

    @Override
    public void onPostExecute(ApiResult<ShopSection> result) {
        final SectionEditListingFragment fragment = fragmentRef.get();
        if (fragment == null || !fragment.isAdded() || fragment.optionList == null) {
            return;
        }
        if (result == null || !result.success) {
            ProviderUtils.showToastResId(fragment.getActivity(), R.string.no_connection);
            return;
        }
        fragment.options.clear();
        fragment.options.addAll(result.results);

        fragment.optionList.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(fragment.getActivity());
        for (ShopSection section : fragment.options) {
            View row = inflater.inflate(R.layout.list_item_checkmark_row, fragment.optionList, false);
            final IdOptionViewHolder holder = new IdOptionViewHolder(row, section.getShopSectionId(), section.getTitle());
            // A tap makes the row's section the selection.
            row.setOnClickListener(new SafeClickListener() {
                @Override
                public void onViewClick(View view) {
                    EditListingIdFieldFragment.accessSelectedId(fragment).setId(holder.id.getId());
                    EditListingIdFieldFragment.accessUpdateSelection(fragment);
                }
            });
            fragment.optionList.addView(row);
        }

        fragment.bannerView.setVisibility(fragment.options.isEmpty() ? View.VISIBLE : View.GONE);
        fragment.addOptionContainer.setVisibility(fragment.options.size() < fragment.maxOptions ? View.VISIBLE : View.GONE);
        EditListingIdFieldFragment.accessUpdateSelection(fragment);
        // The Edit action shows only while there are sections (onPrepareOptionsMenu).
        fragment.getActivity().invalidateOptionsMenu();
    }
}
