package app.shopedit.home2.row;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.core.android.seller.ui.shopedit.mainmenu.rows.ShopEditRow;
import app.listing.gallery.ContextBaseAdapter;
import app.shopedit.home2.rows.ShopEditHost;

/**
 * A shop-edit row that opens an editor and takes the editor's result back.
 */
public interface EditableShopEditRow extends ShopEditRow {

    /**
     * Called when the editor this row opened returns. A result of an unknown type is ignored.
     *
     * @param mainPosition the row's position in the adapter's items
     */
    void updateWithEditResult(ShopEditHost host, RecyclerView recyclerView,
                              ContextBaseAdapter<ShopEditRow> adapter,
                              int requestCode, int resultCode, Intent data,
                              Context context, int mainPosition);
}
