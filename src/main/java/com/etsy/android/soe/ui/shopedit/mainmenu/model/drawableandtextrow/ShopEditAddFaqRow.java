/*
 * An "add FAQ" row in the shop edit list that opens the FAQ editor and, when the editor returns,
 * inserts the new FAQ as a row in its place. editActionInitiated starts the editor under request
 * code 1088, and updateWithEditResult acts only on that code paired with result code 1089, so the
 * two must stay in step.
 */
package com.etsy.android.soe.ui.shopedit.mainmenu.model.drawableandtextrow;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.lib.models.apiv3.FAQ;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.shopedit.mainmenu.ShopEditFragment;
import com.etsy.android.soe.ui.shopedit.mainmenu.model.contentrow.ShopEditFAQRow;

import app.listing.gallery.ContextBaseAdapter;
import app.shopedit.home2.rows.ShopEditHost;
import app.core.android.seller.ui.shopedit.mainmenu.rows.ShopEditRow;
import app.shopedit.home2.rows.action.ShopEditActionRow;

import org.parceler.Parcels;

/**
 * Takes its plus-icon-and-text look from the parent row and adds the action-row callbacks.
 */
public class ShopEditAddFaqRow extends ShopEditDrawableAndTextRow implements ShopEditActionRow {

    /**
     * No-argument constructor used when the row is read back from a Parcel, leaving the text for
     * the reader to set.
     */
    public ShopEditAddFaqRow() {
    }

    public ShopEditAddFaqRow(Context context) {
        super(R.string.faq_add, context);
    }

    @Override
    public void editActionInitiated(int mainPosition,
                                    final ShopEditHost host,
                                    ContextBaseAdapter<ShopEditRow> adapter,
                                    String userId) {

        // The host must be a ShopEditFragment; any other ShopEditHost fails this cast with a
        // ClassCastException.
        ShopEditFragment shopEditFragment = (ShopEditFragment) host;
        // 1088 is the request code answered in updateWithEditResult
        shopEditFragment.createNavigator(1088).openFaqEditor(null, shopEditFragment.shopId);
    }

    @Override
    public void updateWithEditResult(ShopEditHost host, RecyclerView recyclerView,
                                     ContextBaseAdapter<ShopEditRow> adapter,
                                     int requestCode, int resultCode, Intent data,
                                     Context context, int mainPosition) {
        if (requestCode == 1088 &&
                resultCode == 1089) {
            // A result without the "FAQ" extra leaves the list unchanged.
            if (data.hasExtra("FAQ")) {
                FAQ faq = Parcels.unwrap(data.getParcelableExtra("FAQ"));
                // Inserting at mainPosition puts the FAQ where this row was and pushes this row
                // down one; for example, with the add row at 4, the FAQ lands at 4 and the add row
                // moves to 5.
                adapter.items.add(mainPosition, new ShopEditFAQRow(faq));
                // Reports exactly one inserted item so the RecyclerView animates that row instead
                // of rebinding the whole list.
                adapter.notifyItemRangeInserted(mainPosition, 1);
            }
        }
    }
}
