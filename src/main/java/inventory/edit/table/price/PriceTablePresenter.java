/*
 * Fixes the generic table presenter to a price table for the retail channel, so the table shows
 * and saves retail prices only.
 */
package inventory.edit.table.price;

import com.etsy.android.lib.models.apiv3.editable.EditableInventoryChannel;
import com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.edit.price.InventoryPriceEditItem;

import inventory.edit.field.model.TablePresenter;

public class PriceTablePresenter
        extends TablePresenter<InventoryPriceEditItem, PriceInventoryTable> {

    @Override
    public PriceInventoryTable createModel() {
        return new PriceInventoryTable(EditableInventoryChannel.RETAIL_CHANNEL_ID);
    }

}
