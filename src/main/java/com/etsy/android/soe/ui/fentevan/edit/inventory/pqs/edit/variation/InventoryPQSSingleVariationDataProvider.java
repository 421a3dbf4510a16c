/*
 * Holds the data of a single inventory variation for the variation edit screen: its edit items,
 * full title, listing id, whether visibility can be toggled, and lists of price and quantity
 * values that refresh keeps in step with edits. refresh uses the enabled item to decide whether to
 * swap individual edited values or to add or remove the whole variation's values. The getters
 * return the stored lists themselves, so changes made by refresh reach anyone holding them. Those
 * lists must be mutable, since refresh calls add and remove on them.
 */
package com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.edit.variation;

import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.edit.price.InventoryPriceEditItem;
import com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.edit.quantity.InventoryQuantityEditItem;
import com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.variation.InventoryPQSVariationData;

import java.math.BigDecimal;
import java.util.List;

import inventory.edit.field.model.InventoryEditItem;
import listing.inventory.variations.InventoryDataSource;
import fentevan.inventory.pqs.variation.view.PqsVariationRow;
import app.util.AppHelpers;

/**
 * {@link InventoryDataSource} implementation for single variations
 *
 */
public class InventoryPQSSingleVariationDataProvider implements InventoryDataSource {

    public List<InventoryEditItem> mEditItems;

    public String mTitle;

    public List<BigDecimal> mPriceValues;

    public List<Long> mQuantities;

    public boolean mCanToggleVisibility;

    public EtsyId mListingId;

    /** For {@link org.parceler.Parceler}. */
    public InventoryPQSSingleVariationDataProvider() {}

    /**
     * Keeps the given lists and the row's edit items by reference rather than copying them; row
     * must be non-null.
     */
    public InventoryPQSSingleVariationDataProvider(
            PqsVariationRow row,
            List<BigDecimal> pricesMinusVariation,
            List<Long> quantitiesMinusVariation,
            boolean canToggleVisibility,
            EtsyId listingId) {
        mEditItems = row.getEditItems();
        mTitle = row.getFullTitle();
        mPriceValues = pricesMinusVariation;
        mQuantities = quantitiesMinusVariation;
        mCanToggleVisibility = canToggleVisibility;
        mListingId = listingId;
    }

    @Override
    public List<InventoryEditItem> getEditItems() {
        return mEditItems;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public List<BigDecimal> getPriceValues() {
        return mPriceValues;
    }

    @Override
    public List<Long> getQuantities() {
        return mQuantities;
    }

    @Override
    public boolean canToggleVisibility() {
        return mCanToggleVisibility;
    }

    @Override
    public EtsyId getListingId() {
        return mListingId;
    }

    @Override
    public long getTotalQuantity() {
        // Sums the current quantity list through AppHelpers.sumLongs, so the total reflects edits
        // already applied by refresh.
        return AppHelpers.sumLongs(mQuantities);
    }

    /**
     * Used when the variation has been disabled: removes the original prices and quantities.
     *
     * @param editItems - List of {@link InventoryEditItem}'s of the variation
     */
    public void handleDisabled(List<InventoryEditItem> editItems) {
        for (int i = 0; i < editItems.size(); i++) {
            InventoryEditItem item = editItems.get(i);
            if (item instanceof InventoryPriceEditItem) {
                InventoryPriceEditItem priceItem = (InventoryPriceEditItem)item;
                // List.remove(Object) drops only the first element equal to the original value and
                // leaves the list unchanged if none matches; prices [10, 12] with an original of
                // 12 become [10].
                mPriceValues.remove(priceItem.getOriginalPriceValue());
            }
            if (item instanceof InventoryQuantityEditItem) {
                InventoryQuantityEditItem quantityItem = (InventoryQuantityEditItem)item;
                // Boxing to Long makes remove match an element by value instead of treating the
                // number as an index.
                mQuantities.remove(Long.valueOf(quantityItem.getOriginalQuantity()));
            }
        }
    }

    /**
     * Used when the variation has been enabled: adds the edited prices and quantities.
     *
     * @param editItems {@link InventoryEditItem}'s of the variation
     */
    public void handleEnabled(List<InventoryEditItem> editItems) {
        for (int i = 0; i < editItems.size(); i++) {
            InventoryEditItem item = editItems.get(i);
            if (item instanceof InventoryPriceEditItem) {
                InventoryPriceEditItem priceItem = (InventoryPriceEditItem)item;
                // Edited values are appended at the end for every price and quantity item, whether
                // or not that item itself has edits.
                mPriceValues.add(priceItem.getEditedPriceValue());
            }
            if (item instanceof InventoryQuantityEditItem) {
                InventoryQuantityEditItem quantityItem = (InventoryQuantityEditItem)item;
                mQuantities.add(Long.valueOf(quantityItem.getEditedQuantity()));
            }
        }
    }

    @Override
    public void refresh(List<InventoryEditItem> editItems) {
        mEditItems = editItems;
        // The enable item found among the edit items decides the branch below; a missing one is
        // treated like an unchanged toggle.
        InventoryVariationEnabledItem enableItem = InventoryPQSVariationData.getEnableItem(editItems);
        if (enableItem == null || !enableItem.hasEdits()) {
            // the enabled state is unchanged, so apply the price and quantity edits one by one
            for (int i = 0; i < editItems.size(); i++) {
                InventoryEditItem item = editItems.get(i);
                if (item.hasEdits()) {
                    // only update price if it has edits
                    if (item instanceof InventoryPriceEditItem) {
                        InventoryPriceEditItem priceItem = (InventoryPriceEditItem) item;
                        // Replaces one value by removing the first match of the original and
                        // appending the edited one, so the new value moves to the end: prices [12,
                        // 10] with 12 edited to 15 become [10, 15].
                        mPriceValues.remove(priceItem.getOriginalPriceValue());
                        mPriceValues.add(priceItem.getEditedPriceValue());
                    }
                    if (item instanceof InventoryQuantityEditItem) {
                        // only update quantity if it has edits
                        InventoryQuantityEditItem quantityItem = (InventoryQuantityEditItem) item;
                        // Same replace-by-value as for prices; quantities [5, 3] with 5 edited to
                        // 8 become [3, 8].
                        mQuantities.remove(Long.valueOf(quantityItem.getOriginalQuantity()));
                        mQuantities.add(Long.valueOf(quantityItem.getEditedQuantity()));
                    }
                }
            }
        } else {
            // When the toggle changed, edits are not swapped one by one; enabling adds each item's
            // edited value and disabling removes each item's original value.
            if (enableItem.isEnabled()) {
                handleEnabled(editItems);
            } else {
                handleDisabled(editItems);
            }
        }
    }
}
