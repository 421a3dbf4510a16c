package com.etsy.android.soe.ui.shopedit.mainmenu.model.contentrow;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.lib.models.apiv3.FAQ;
import com.etsy.android.soe.ui.shopedit.mainmenu.ShopEditFragment;

import org.parceler.Parcels;

import app.core.android.seller.ui.shopedit.mainmenu.rows.ShopEditRow;
import app.listing.gallery.ContextBaseAdapter;
import app.shopedit.home2.model.text.ShopEditTextRow;
import app.shopedit.home2.rows.ShopEditHost;
import app.shopedit.home2.rows.action.ShopEditActionRow;

/**
 * One FAQ of the shop: its question over its answer. A tap opens the FAQ editor; a save there
 * updates the row and a delete removes it.
 */
public class ShopEditFAQRow implements ShopEditActionRow, ShopEditTextRow {

    public FAQ mFaq;

    public ShopEditContentRow mContentRow;

    /**
     * Used by the Parcelable reader, which sets both fields afterwards.
     */
    public ShopEditFAQRow() {
    }

    public ShopEditFAQRow(FAQ faq) {
        setFaq(faq);
    }

    public final void setFaq(FAQ faq) {
        mFaq = faq;
        ShopEditContentRow.Builder builder = new ShopEditContentRow.Builder(ShopEditBasicFieldRow.VIEW_TYPE_TEXT);
        builder.title = faq.getQuestion();
        builder.content = faq.getAnswer();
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
        return true;
    }

    @Override
    public void editActionInitiated(int mainPosition, ShopEditHost host,
                                    ContextBaseAdapter<ShopEditRow> adapter, String clickType) {
        ShopEditFragment shopEditFragment = (ShopEditFragment) host;
        shopEditFragment.createNavigator(1088).openFaqEditor(mFaq, shopEditFragment.shopId);
    }

    /**
     * The FAQ editor answers 1089 with the saved FAQ, or 1090 when the FAQ was deleted.
     */
    @Override
    public void updateWithEditResult(ShopEditHost host, RecyclerView recyclerView,
                                     ContextBaseAdapter<ShopEditRow> adapter, int requestCode,
                                     int resultCode, Intent data, Context context, int mainPosition) {
        if (requestCode != 1088) {
            return;
        }
        if (resultCode == 1089 && data.hasExtra("FAQ")) {
            FAQ faq = Parcels.unwrap(data.getParcelableExtra("FAQ"));
            if (faq != null) {
                setFaq(faq);
                adapter.notifyItemChanged(mainPosition);
            }
        } else if (resultCode == 1090) {
            adapter.items.remove(mainPosition);
            adapter.notifyItemRangeRemoved(mainPosition, 1);
        }
    }

    @Override
    public void restoreComplexStateIfNecessary(Context context) {
        // The FAQ and its content row come back from the parcel as written.
    }
}
