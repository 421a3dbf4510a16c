/*
 * Inventory data read by InventoryEditPresenter: listing id, edit items, quantities, prices and
 * title, plus a refresh that takes the edited items.
 */
package listing.inventory.variations;

import com.etsy.android.lib.models.datatypes.EtsyId;

import java.math.BigDecimal;
import java.util.List;

import inventory.edit.field.model.InventoryEditItem;

public interface InventoryDataSource {
    List<BigDecimal> getPriceValues();
    EtsyId getListingId();
    List<Long> getQuantities();
    long getTotalQuantity();
    List<InventoryEditItem> getEditItems();
    boolean canToggleVisibility();
    String getTitle();

    /**
     * The presenter reads the total quantity and prices before and after this call, and writes the
     * listing row only for values that differ or are present.
     */
    void refresh(List<InventoryEditItem> items);
}
