package app.shopedit.home2.rows.action;

import app.core.android.seller.ui.shopedit.mainmenu.rows.ShopEditRow;
import app.listing.gallery.ContextBaseAdapter;
import app.shopedit.home2.row.EditableShopEditRow;
import app.shopedit.home2.rows.ShopEditHost;

/**
 * A shop-edit row that starts an edit when it is tapped.
 */
public interface ShopEditActionRow extends EditableShopEditRow {

    /**
     * Starts the edit for a tap on this row.
     *
     * @param mainPosition the row's position in the adapter's items
     * @param clickType    which part of the row was tapped, e.g. "click_type_default"
     */
    void editActionInitiated(int mainPosition, ShopEditHost host,
                             ContextBaseAdapter<ShopEditRow> adapter, String clickType);

    /** A row whose action is off ignores taps. */
    default boolean isActionEnabled() {
        return true;
    }
}
