/*
 * An "add seller details" row that opens the seller details screen and, when a result comes back,
 * rebuilds the details row just above it and then removes itself from the list.
 * updateWithEditResult acts only on request code 1085 with result code 1086 and a "seller_details"
 * extra; any other result leaves the list as it is.
 */
package com.etsy.android.soe.ui.shopedit.mainmenu.model.drawableandtextrow;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.lib.models.apiv3.SellerDetails;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.shopedit.mainmenu.ShopEditFragment;
import com.etsy.android.soe.ui.shopedit.mainmenu.model.contentrow.ShopEditSellerDetailsRow;

import app.listing.gallery.ContextBaseAdapter;
import app.shopedit.home2.rows.ShopEditHost;
import app.core.android.seller.ui.shopedit.mainmenu.rows.ShopEditRow;
import app.shopedit.home2.rows.action.ShopEditActionRow;

import org.parceler.Parcels;

public class ShopEditAddSellerDetailsRow extends ShopEditDrawableAndTextRow implements ShopEditActionRow {

    /**
     * No-argument constructor for the Parcelable reader, which sets the text afterwards.
     */
    public ShopEditAddSellerDetailsRow() {
    }

    public ShopEditAddSellerDetailsRow(Context context) {
        super(R.string.seller_details_add, context);
    }

    /**
     * Opens seller details with null; the host must be a ShopEditFragment, or the cast throws a
     * ClassCastException.
     */
    @Override
    public void editActionInitiated(int mainPosition,
                                    ShopEditHost host,
                                    ContextBaseAdapter<ShopEditRow> adapter,
                                    String userId) {
        ((ShopEditFragment) host).openSellerDetails(null);
    }

    @Override
    public void updateWithEditResult(ShopEditHost host, RecyclerView recyclerView,
                                     ContextBaseAdapter<ShopEditRow> adapter,
                                     int requestCode, int resultCode, Intent data,
                                     Context context, int mainPosition) {
        if (requestCode == 1085 &&
                resultCode == 1086) {
            // Without the "seller_details" extra, nothing changes.
            if (data.hasExtra("seller_details")) {
                SellerDetails sellerDetails = Parcels.unwrap(
                        data.getParcelableExtra("seller_details"));

                // mainPosition must be at least 1, and the row above must already be a
                // ShopEditSellerDetailsRow; otherwise the result is ignored and this add row stays
                // in the list.
                if (!(adapter.items.get(mainPosition - 1) instanceof ShopEditSellerDetailsRow)) {
                    return;
                }
                // Replaces the row above with one built from the returned details, so it is
                // redrawn in place.
                adapter.items.set(mainPosition - 1,
                        new ShopEditSellerDetailsRow(sellerDetails, context));
                // The update comes before the removal below; removing index mainPosition shifts
                // only later rows, so mainPosition - 1 stays valid. For example, with details at 2
                // and this row at 3, row 2 is replaced, then row 3 is removed.
                adapter.notifyItemChanged(mainPosition - 1);

                // removes the "add" seller details row
                adapter.items.remove(mainPosition);
                // Reports one removed item so only that row is animated out.
                adapter.notifyItemRangeRemoved(mainPosition, 1);
            }
        }
    }
}
