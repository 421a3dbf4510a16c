/*
 * A shop-edit row for the structured shop policies that shows as a text row, built from a content
 * row holding only the policies title. A tap hands the stored policies and shop context to
 * ShopEditFragment.openPoliciesEditor. When a result with request code 1080 comes back, the
 * fragment reloads the whole shop home instead of patching this row. The old policy rows it
 * carries are used only when restoring state after unparcelling.
 */
package com.etsy.android.soe.ui.shopedit.mainmenu.model.contentrow;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.lib.models.apiv3.StructuredShopPolicies;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.shopedit.mainmenu.ShopEditFragment;
import com.etsy.android.soe.ui.shopedit.mainmenu.model.EditStructuredPoliciesShopContext;

import java.util.ArrayList;
import java.util.List;

import app.core.android.seller.ui.shopedit.mainmenu.rows.ShopEditRow;
import app.listing.gallery.ContextBaseAdapter;
import app.shopedit.home2.model.text.ShopEditTextRow;
import app.shopedit.home2.rows.ShopEditHost;
import app.shopedit.home2.rows.action.ShopEditActionRow;

/**
 * The entry to the shop's structured policies. A tap opens the policies editor; when it returns the
 * page is fetched again, since any policy may have changed. The shop's old free-text policy rows
 * are kept with it.
 */
public class ShopEditStructuredPoliciesRow implements ShopEditActionRow, ShopEditTextRow {

    /**
     * Sent to the policies editor together with mPolicies.
     */
    public EditStructuredPoliciesShopContext mShopContext;

    public StructuredShopPolicies mPolicies;

    /**
     * Starts empty so a row made by the no-argument constructor can still be iterated in
     * restoreComplexStateIfNecessary.
     */
    public List<ShopEditRow> mOldPolicyRows = new ArrayList<>();

    public ShopEditContentRow mContentRow;

    /**
     * Used by the Parcelable reader, which sets the fields afterwards.
     */
    public ShopEditStructuredPoliciesRow() {
    }

    public ShopEditStructuredPoliciesRow(EditStructuredPoliciesShopContext shopContext,
                                         StructuredShopPolicies policies, Context context,
                                         List<ShopEditRow> oldPolicyRows) {
        mShopContext = shopContext;
        mPolicies = policies;
        mOldPolicyRows = oldPolicyRows;
        // The view type given here is the one getViewType reports, so the adapter lays this row
        // out as a text row.
        ShopEditContentRow.Builder builder = new ShopEditContentRow.Builder(ShopEditBasicFieldRow.VIEW_TYPE_TEXT);
        builder.title = context.getString(R.string.shop_edit_policies_title);
        mContentRow = builder.build();
    }

    @Override
    public int getViewType() {
        return mContentRow.getViewType();
    }

    @Override
    public ShopEditContentRow getContentRow() {
        return mContentRow;
    }

    @Override
    public boolean linkifyContent() {
        // The content is shown as it is, with no linkifying.
        return false;
    }

    /**
     * The host must be a ShopEditFragment; any other host fails with a ClassCastException.
     */
    @Override
    public void editActionInitiated(int mainPosition, ShopEditHost host,
                                    ContextBaseAdapter<ShopEditRow> adapter, String clickType) {
        ((ShopEditFragment) host).openPoliciesEditor(mPolicies, mShopContext);
    }

    @Override
    public void updateWithEditResult(ShopEditHost host, RecyclerView recyclerView,
                                     ContextBaseAdapter<ShopEditRow> adapter, int requestCode,
                                     int resultCode, Intent data, Context context, int mainPosition) {
        // 1080 is the request the policies editor was opened with.
        if (requestCode == 1080) {
            ((ShopEditFragment) host).loadShopHome();
        }
    }

    @Override
    public void restoreComplexStateIfNecessary(Context context) {
        // Each old policy row rebuilds its own non-parcelled state; nothing else in this row is
        // restored here.
        for (ShopEditRow row : mOldPolicyRows) {
            row.restoreComplexStateIfNecessary(context);
        }
    }
}
