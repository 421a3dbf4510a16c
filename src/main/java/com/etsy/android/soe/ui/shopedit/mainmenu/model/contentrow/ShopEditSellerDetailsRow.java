package com.etsy.android.soe.ui.shopedit.mainmenu.model.contentrow;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.lib.models.apiv3.SellerDetails;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.shopedit.mainmenu.ShopEditFragment;

import org.parceler.Parcels;

import app.core.android.seller.ui.shopedit.mainmenu.rows.ShopEditRow;
import app.listing.gallery.ContextBaseAdapter;
import app.shopedit.home2.model.text.ShopEditTextRow;
import app.shopedit.home2.rows.ShopEditHost;
import app.shopedit.home2.rows.action.ShopEditActionRow;

/**
 * The shop's seller details (name, address and contact) as one text row. A tap opens the seller
 * details editor, whose saved details come back into the row.
 */
public class ShopEditSellerDetailsRow implements ShopEditActionRow, ShopEditTextRow {

    public SellerDetails mSellerDetails;

    public ShopEditContentRow mContentRow;

    /**
     * Used by the Parcelable reader, which sets both fields afterwards.
     */
    public ShopEditSellerDetailsRow() {
    }

    public ShopEditSellerDetailsRow(SellerDetails sellerDetails, Context context) {
        setSellerDetails(sellerDetails, context);
    }

    public final void setSellerDetails(SellerDetails sellerDetails, Context context) {
        mSellerDetails = sellerDetails;
        ShopEditContentRow.Builder builder = new ShopEditContentRow.Builder(ShopEditBasicFieldRow.VIEW_TYPE_TEXT);
        builder.title = context.getString(R.string.seller_details_title);
        builder.content = sellerDetails != null ? sellerDetails.getFormattedDetails() : null;
        builder.contentMaxLines = Integer.MAX_VALUE;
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
        return false;
    }

    @Override
    public void editActionInitiated(int mainPosition, ShopEditHost host,
                                    ContextBaseAdapter<ShopEditRow> adapter, String clickType) {
        ((ShopEditFragment) host).openSellerDetails(mSellerDetails);
    }

    /**
     * The seller details editor answers request 1085 with 1086 or 1087, both carrying the details
     * as they now stand.
     */
    @Override
    public void updateWithEditResult(ShopEditHost host, RecyclerView recyclerView,
                                     ContextBaseAdapter<ShopEditRow> adapter, int requestCode,
                                     int resultCode, Intent data, Context context, int mainPosition) {
        if (requestCode == 1085 && (resultCode == 1086 || resultCode == 1087)
                && data.hasExtra("seller_details")) {
            SellerDetails sellerDetails = Parcels.unwrap(data.getParcelableExtra("seller_details"));
            setSellerDetails(sellerDetails, context);
            adapter.notifyItemChanged(mainPosition);
        }
    }

    @Override
    public void restoreComplexStateIfNecessary(Context context) {
        // The details and the content row come back from the parcel as written.
    }
}
