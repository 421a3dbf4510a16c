/*
 * Edit model for a listing's inventory variations, backed by an InventoryDataSource. setFormatter
 * takes the listing id and edit items from the source and lets the enable item be edited only if
 * the source allows toggling visibility. saveState and restoreState carry the source through a
 * Bundle with Parceler, and restoreState runs setFormatter again. getPlaceholder reports when a
 * quantity edit would bring a positive total to zero or below. refresh gathers each item's content
 * provider operations, refreshes the source from the items, adds one update of the listing row for
 * a changed quantity and the new price range, and passes everything to SOEProvider.runBatch.
 */
package listing.inventory.variations;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.etsy.android.lib.models.apiv3.editable.EditableInventoryValue;
import com.etsy.android.soe.R;
import com.etsy.android.soe.contentprovider.SOEProvider;
import com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.edit.quantity.InventoryQuantityEditItem;
import com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.edit.variation.InventoryVariationEnabledItem;
import com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.variation.InventoryPQSVariationData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util.AppHelpers;
import app.log.Logger;
import inventory.edit.field.model.BaseInventoryEditModel;
import inventory.edit.field.model.InventoryEditItem;

import org.apache.commons.lang3.ObjectUtils;

import org.parceler.Parcels;

public class InventoryEditPresenter extends BaseInventoryEditModel<InventoryEditItem> {
    /**
     * Used as the min and max when a price list is empty, and checked before any price column is
     * written.
     */
    public static final BigDecimal DEFAULT_PRICE = new BigDecimal("-1.0");

    /**
     * Set by setFormatter; the title, hint, placeholder and refresh methods read it, so they need
     * setFormatter or restoreState to have run first.
     */
    public InventoryDataSource inventoryData;

    @Override
    public String getTitle(Context context) {
        // Returns null when visibility can be toggled, so a title shows only when toggling is
        // blocked.
        return !inventoryData.canToggleVisibility() ? context.getString(R.string.must_be_at_least_one_variation_for_sale): null;
    }

    @Override
    public void setFormatter(InventoryDataSource inventoryData) {
        listingId = inventoryData.getListingId();
        items = inventoryData.getEditItems();
        InventoryVariationEnabledItem enableItem = InventoryPQSVariationData.getEnableItem(items);
        if (enableItem != null) {
            enableItem.setCanEdit(inventoryData.canToggleVisibility());
        }
        this.inventoryData = inventoryData;
    }

    @Override
    public void setValue(EditableInventoryValue tree) {
        // Unsupported here: the exception is only created, never thrown
        new IllegalArgumentException("Inventory tree argument not supported");
        Logger.Companion companion = Logger.Companion;
    }

    @Override
    public void saveState(Bundle outState) {
        // The key must match the one restoreState reads.
        outState.putParcelable("data_provider", Parcels.wrap(inventoryData));
    }

    @Override
    public void restoreState(Bundle savedState) {
        // The parent restores its state first; setFormatter then rebuilds listingId, items and the
        // enable item's edit flag from the unwrapped source.
        super.restoreState(savedState);
        InventoryDataSource inventoryDataSource = (InventoryDataSource) Parcels.unwrap(savedState.getParcelable("data_provider"));
        setFormatter(inventoryDataSource);
    }

    @Override
    public String getHint(Context context) {
        return inventoryData.getTitle();
    }

    @Override
    public String getPlaceholder(Context context) {
        // Stays empty when there is no quantity item, the total is not positive, or the quantity
        // item is disabled.
        String errorMsg = "";

        // The quantity edit must not bring a positive total quantity down to zero or below
        InventoryQuantityEditItem quantityEditItem = null;
        List<InventoryEditItem> items = this.items;
        for (int i = 0, count = items.size(); i < count; i++) {
            InventoryEditItem item = items.get(i);
            if (item instanceof InventoryQuantityEditItem) {
                quantityEditItem = (InventoryQuantityEditItem) item;
                break;
            }
        }

        if (quantityEditItem != null) {
            InventoryDataSource data = inventoryData;
            long totalQuantity = data.getTotalQuantity();
            boolean quantityEnabled = quantityEditItem.isEnabled();
            if (totalQuantity > 0 && quantityEnabled) {
                // An item that was enabled at the start counts only its change. With total 5,
                // original 5 and edited 0, the adjustment is -5 and 5 + -5 = 0 gives the error;
                // with original 3 the sum is 2 and no error shows. An item enabled only now adds
                // its whole edited quantity.
                long adjustmentValue =  (quantityEditItem.wasOriginallyEnabled())
                            ? quantityEditItem.getEditedQuantity() - quantityEditItem.getOriginalQuantity()
                            :  quantityEditItem.getEditedQuantity();

                if ((totalQuantity + adjustmentValue) <= 0) {
                    errorMsg = context.getString(R.string.total_quantity_error);
                }
            }
        }
        return errorMsg;
    }

    @Override
    public void refresh(Context context) {
        List<InventoryEditItem> items = this.items;
        int count = items.size();

        // One slot more than the items leaves room for the listing row update.
        ArrayList<ContentProviderOperation> operations = new ArrayList<>(count + 1);

        for (int i = 0; i < count; i++) {
            InventoryEditItem item = items.get(i);

            // Reset the edits of disabled items that have an error
            if (!item.isEnabled() && !TextUtils.isEmpty(item.getError())) {
                item.setEditContent(item.getOriginalContent());
            }

            List<ContentProviderOperation> itemOps = item.getUpdateOperations();
            operations.addAll(itemOps);
        }

        InventoryDataSource inventoryDataSource = this.inventoryData;
        List<InventoryEditItem> inventoryEditItems = this.items;

        // Read before inventoryDataSource.refresh, which may change it; the quantity column is
        // written only if the value after refresh differs.
        long oldTotalQuantity = inventoryDataSource.getTotalQuantity();
        List<BigDecimal> oldPriceValues = inventoryDataSource.getPriceValues();
        BigDecimal oldMinPrice, oldMaxPrice;

        oldMinPrice = AppHelpers.isNotEmptyList(oldPriceValues)
                ? Collections.min(oldPriceValues)
                : DEFAULT_PRICE;

        oldMaxPrice = AppHelpers.isNotEmptyList(oldPriceValues)
                ? Collections.max(oldPriceValues)
                : DEFAULT_PRICE;

        // Must run after the item loop and before the new totals and prices are read, so those
        // reflect the edited items.
        inventoryDataSource.refresh(inventoryEditItems);

        ContentValues value = new ContentValues();
        // For example, an old total 10 and a new total 12 put quantity 12 into the update.
        if (inventoryDataSource.getTotalQuantity() != oldTotalQuantity) {
            value.put("quantity", inventoryDataSource.getTotalQuantity());
        }

        List<BigDecimal> newPriceValues = inventoryDataSource.getPriceValues();
        BigDecimal newMinPrice;
        if (AppHelpers.isNotEmptyList(newPriceValues)) {
            newMinPrice = Collections.min(newPriceValues);
        } else {
            newMinPrice = DEFAULT_PRICE;
        }

        // Written whenever the new price list is not empty, as the listing row's range may not hold
        // the old one. The listing's price column follows the minimum.
        if (!DEFAULT_PRICE.equals(newMinPrice)) {
            value.put("inventory_min_price", newMinPrice.toString());
            value.put("price", newMinPrice.toString());
        }

        BigDecimal newMaxPrice;
        if (AppHelpers.isNotEmptyList(newPriceValues)) {
            newMaxPrice = Collections.max(newPriceValues);
        } else {
            newMaxPrice = DEFAULT_PRICE;
        }

        // Uses the same test as the minimum, so the min, max and price columns are written
        // together or not at all.
        if (!DEFAULT_PRICE.equals(newMinPrice)) {
            value.put("inventory_max_price", newMaxPrice.toString());
        }

        ContentProviderOperation op = null;
        // With no changed quantity and no prices, no listing update is added and only the item
        // operations run.
        if (value.size() != 0) {
            // Updates the edit-listing rows whose listing_id equals this model's listing id.
            op = ContentProviderOperation.newUpdate(SOEProvider.EditListingUri.contentUri).withSelection("listing_id = ?", new String[] { this.listingId.getId() }).withValues(value).build();
        }

        if (op != null) {
            operations.add(op);
        }

        ContentResolver r = context.getContentResolver();
        // The item operations come first in the batch and the listing update comes last.
        SOEProvider.runBatch(r, operations);
    }
}
